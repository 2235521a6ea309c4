/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import com.ralrotro.layout.glt4.property.circular.TSAutomateGroupIDsProperty;
import com.ralrotro.layout.glt4.property.circular.TSClusterByBiconnectivityProperty;
import com.ralrotro.layout.glt4.property.circular.TSClusterByGroupIDProperty;
import com.ralrotro.layout.glt4.property.circular.TSClusterByIPAddressProperty;
import com.ralrotro.layout.glt4.property.circular.TSConstantNodeSpacingProperty;
import com.ralrotro.layout.glt4.property.circular.TSConstantSubsiteClusterRadialSpacingProperty;
import com.ralrotro.layout.glt4.property.circular.TSConstantSubsiteClusterTangentialSpacingProperty;
import com.ralrotro.layout.glt4.property.circular.TSDegreeProperty;
import com.ralrotro.layout.glt4.property.circular.TSDisableMaxNumberOfNodesInClusterProperty;
import com.ralrotro.layout.glt4.property.circular.TSDisableMinNumberOfNodesInClusterProperty;
import com.ralrotro.layout.glt4.property.circular.TSIncrementalComponentsLayoutProperty;
import com.ralrotro.layout.glt4.property.circular.TSIncrementalDisconnectedNodesLayoutProperty;
import com.ralrotro.layout.glt4.property.circular.TSIncrementalWithinComponentLayoutProperty;
import com.ralrotro.layout.glt4.property.circular.TSMaxNumberOfNodesInClusterProperty;
import com.ralrotro.layout.glt4.property.circular.TSMinNumberOfNodesInClusterProperty;
import com.ralrotro.layout.glt4.property.circular.TSProportionalNodeSpacingProperty;
import com.ralrotro.layout.glt4.property.circular.TSProportionalSubsiteClusterRadialSpacingProperty;
import com.ralrotro.layout.glt4.property.circular.TSProportionalSubsiteClusterTangentialSpacingProperty;
import com.ralrotro.layout.glt4.property.circular.TSSubsiteClusterRadialAlignmentProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The tailor of a graph for the circular layout: it keeps the values the layout properties give it.
 */
public class TSCGraphTailor extends TSGraphTailor
{
    List<String[]> subnetMasks = new ArrayList<String[]>();
    boolean automateGroupIDs = TSAutomateGroupIDsProperty.DEFAULT_VALUE;
    boolean clusterByBiconnectivity = TSClusterByBiconnectivityProperty.DEFAULT_VALUE;
    boolean clusterByGroupID = TSClusterByGroupIDProperty.DEFAULT_VALUE;
    boolean clusterByIPAddress = TSClusterByIPAddressProperty.DEFAULT_VALUE;
    int constantNodeSpacing = TSConstantNodeSpacingProperty.DEFAULT_VALUE;
    int constantSubsiteClusterRadialSpacing = TSConstantSubsiteClusterRadialSpacingProperty.DEFAULT_VALUE;
    int constantSubsiteClusterTangentialSpacing = TSConstantSubsiteClusterTangentialSpacingProperty.DEFAULT_VALUE;
    int degree = TSDegreeProperty.DEFAULT_VALUE;
    boolean disableMaxNumberOfNodesInCluster = TSDisableMaxNumberOfNodesInClusterProperty.DEFAULT_VALUE;
    boolean disableMinNumberOfNodesInCluster = TSDisableMinNumberOfNodesInClusterProperty.DEFAULT_VALUE;
    boolean incrementalComponentsLayout = TSIncrementalComponentsLayoutProperty.DEFAULT_VALUE;
    boolean incrementalDisconnectedNodesLayout = TSIncrementalDisconnectedNodesLayoutProperty.DEFAULT_VALUE;
    boolean incrementalWithinComponentLayout = TSIncrementalWithinComponentLayoutProperty.DEFAULT_VALUE;
    int maxNumberOfNodesInCluster = TSMaxNumberOfNodesInClusterProperty.DEFAULT_VALUE;
    int minNumberOfNodesInCluster = TSMinNumberOfNodesInClusterProperty.DEFAULT_VALUE;
    int proportionalNodeSpacing = TSProportionalNodeSpacingProperty.DEFAULT_VALUE;
    int proportionalSubsiteClusterRadialSpacing = TSProportionalSubsiteClusterRadialSpacingProperty.DEFAULT_VALUE;
    int proportionalSubsiteClusterTangentialSpacing = TSProportionalSubsiteClusterTangentialSpacingProperty.DEFAULT_VALUE;
    int subsiteClusterRadialAlignment = TSSubsiteClusterRadialAlignmentProperty.DEFAULT_VALUE;

    /**
     * Keeps the value that TSAutomateGroupIDsProperty commits.
     */
    public void automateGroupIDs(boolean value)
    {
        automateGroupIDs = value;
    }

    /**
     * Answers the kept value, at first the default of TSAutomateGroupIDsProperty.
     */
    public boolean automateGroupIDs()
    {
        return automateGroupIDs;
    }

    /**
     * Keeps the value that TSClusterByBiconnectivityProperty commits.
     */
    public void clusterByBiconnectivity(boolean value)
    {
        clusterByBiconnectivity = value;
    }

    /**
     * Answers the kept value, at first the default of TSClusterByBiconnectivityProperty.
     */
    public boolean clusterByBiconnectivity()
    {
        return clusterByBiconnectivity;
    }

    /**
     * Keeps the value that TSClusterByGroupIDProperty commits.
     */
    public void clusterByGroupID(boolean value)
    {
        clusterByGroupID = value;
    }

    /**
     * Answers the kept value, at first the default of TSClusterByGroupIDProperty.
     */
    public boolean clusterByGroupID()
    {
        return clusterByGroupID;
    }

    /**
     * Keeps the value that TSClusterByIPAddressProperty commits.
     */
    public void clusterByIPAddress(boolean value)
    {
        clusterByIPAddress = value;
    }

    /**
     * Answers the kept value, at first the default of TSClusterByIPAddressProperty.
     */
    public boolean clusterByIPAddress()
    {
        return clusterByIPAddress;
    }

    /**
     * Keeps the value that TSConstantNodeSpacingProperty commits.
     */
    public void constantNodeSpacing(int value)
    {
        constantNodeSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSConstantNodeSpacingProperty.
     */
    public int constantNodeSpacing()
    {
        return constantNodeSpacing;
    }

    /**
     * Keeps the value that TSConstantSubsiteClusterRadialSpacingProperty commits.
     */
    public void constantSubsiteClusterRadialSpacing(int value)
    {
        constantSubsiteClusterRadialSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSConstantSubsiteClusterRadialSpacingProperty.
     */
    public int constantSubsiteClusterRadialSpacing()
    {
        return constantSubsiteClusterRadialSpacing;
    }

    /**
     * Keeps the value that TSConstantSubsiteClusterTangentialSpacingProperty commits.
     */
    public void constantSubsiteClusterTangentialSpacing(int value)
    {
        constantSubsiteClusterTangentialSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSConstantSubsiteClusterTangentialSpacingProperty.
     */
    public int constantSubsiteClusterTangentialSpacing()
    {
        return constantSubsiteClusterTangentialSpacing;
    }

    /**
     * Keeps the value that TSDegreeProperty commits.
     */
    public void degree(int value)
    {
        degree = value;
    }

    /**
     * Answers the kept value, at first the default of TSDegreeProperty.
     */
    public int degree()
    {
        return degree;
    }

    /**
     * Keeps the value that TSDisableMaxNumberOfNodesInClusterProperty commits.
     */
    public void disableMaxNumberOfNodesInCluster(boolean value)
    {
        disableMaxNumberOfNodesInCluster = value;
    }

    /**
     * Answers the kept value, at first the default of TSDisableMaxNumberOfNodesInClusterProperty.
     */
    public boolean disableMaxNumberOfNodesInCluster()
    {
        return disableMaxNumberOfNodesInCluster;
    }

    /**
     * Keeps the value that TSDisableMinNumberOfNodesInClusterProperty commits.
     */
    public void disableMinNumberOfNodesInCluster(boolean value)
    {
        disableMinNumberOfNodesInCluster = value;
    }

    /**
     * Answers the kept value, at first the default of TSDisableMinNumberOfNodesInClusterProperty.
     */
    public boolean disableMinNumberOfNodesInCluster()
    {
        return disableMinNumberOfNodesInCluster;
    }

    /**
     * Keeps the value that TSIncrementalComponentsLayoutProperty commits.
     */
    public void incrementalComponentsLayout(boolean value)
    {
        incrementalComponentsLayout = value;
    }

    /**
     * Answers the kept value, at first the default of TSIncrementalComponentsLayoutProperty.
     */
    public boolean incrementalComponentsLayout()
    {
        return incrementalComponentsLayout;
    }

    /**
     * Keeps the value that TSIncrementalDisconnectedNodesLayoutProperty commits.
     */
    public void incrementalDisconnectedNodesLayout(boolean value)
    {
        incrementalDisconnectedNodesLayout = value;
    }

    /**
     * Answers the kept value, at first the default of TSIncrementalDisconnectedNodesLayoutProperty.
     */
    public boolean incrementalDisconnectedNodesLayout()
    {
        return incrementalDisconnectedNodesLayout;
    }

    /**
     * Keeps the value that TSIncrementalWithinComponentLayoutProperty commits.
     */
    public void incrementalWithinComponentLayout(boolean value)
    {
        incrementalWithinComponentLayout = value;
    }

    /**
     * Answers the kept value, at first the default of TSIncrementalWithinComponentLayoutProperty.
     */
    public boolean incrementalWithinComponentLayout()
    {
        return incrementalWithinComponentLayout;
    }

    /**
     * Keeps the value that TSMaxNumberOfNodesInClusterProperty commits.
     */
    public void maxNumberOfNodesInCluster(int value)
    {
        maxNumberOfNodesInCluster = value;
    }

    /**
     * Answers the kept value, at first the default of TSMaxNumberOfNodesInClusterProperty.
     */
    public int maxNumberOfNodesInCluster()
    {
        return maxNumberOfNodesInCluster;
    }

    /**
     * Keeps the value that TSMinNumberOfNodesInClusterProperty commits.
     */
    public void minNumberOfNodesInCluster(int value)
    {
        minNumberOfNodesInCluster = value;
    }

    /**
     * Answers the kept value, at first the default of TSMinNumberOfNodesInClusterProperty.
     */
    public int minNumberOfNodesInCluster()
    {
        return minNumberOfNodesInCluster;
    }

    /**
     * Keeps the value that TSProportionalNodeSpacingProperty commits.
     */
    public void proportionalNodeSpacing(int value)
    {
        proportionalNodeSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSProportionalNodeSpacingProperty.
     */
    public int proportionalNodeSpacing()
    {
        return proportionalNodeSpacing;
    }

    /**
     * Keeps the value that TSProportionalSubsiteClusterRadialSpacingProperty commits.
     */
    public void proportionalSubsiteClusterRadialSpacing(int value)
    {
        proportionalSubsiteClusterRadialSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSProportionalSubsiteClusterRadialSpacingProperty.
     */
    public int proportionalSubsiteClusterRadialSpacing()
    {
        return proportionalSubsiteClusterRadialSpacing;
    }

    /**
     * Keeps the value that TSProportionalSubsiteClusterTangentialSpacingProperty commits.
     */
    public void proportionalSubsiteClusterTangentialSpacing(int value)
    {
        proportionalSubsiteClusterTangentialSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSProportionalSubsiteClusterTangentialSpacingProperty.
     */
    public int proportionalSubsiteClusterTangentialSpacing()
    {
        return proportionalSubsiteClusterTangentialSpacing;
    }

    /**
     * Keeps the value that TSSubsiteClusterRadialAlignmentProperty commits.
     */
    public void subsiteClusterRadialAlignment(int value)
    {
        subsiteClusterRadialAlignment = value;
    }

    /**
     * Answers the kept value, at first the default of TSSubsiteClusterRadialAlignmentProperty.
     */
    public int subsiteClusterRadialAlignment()
    {
        return subsiteClusterRadialAlignment;
    }

    /**
     * Keeps a subnet mask that replaces another one.
     */
    public void addSubnetMask(String newSubnetClass, String oldSubnetClass)
    {
        subnetMasks.add(new String[] {newSubnetClass, oldSubnetClass});
    }
}
