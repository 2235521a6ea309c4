/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import com.ralrotro.layout.glt4.property.tree.TSAlignmentProperty;
import com.ralrotro.layout.glt4.property.tree.TSConstantBranchSpacingProperty;
import com.ralrotro.layout.glt4.property.tree.TSConstantLevelSpacingProperty;
import com.ralrotro.layout.glt4.property.tree.TSConstantSiblingSpacingProperty;
import com.ralrotro.layout.glt4.property.tree.TSHorizontalEdgeSpacingProperty;
import com.ralrotro.layout.glt4.property.tree.TSIncrementalComponentsLayoutProperty;
import com.ralrotro.layout.glt4.property.tree.TSIncrementalDisconnectedNodesLayoutProperty;
import com.ralrotro.layout.glt4.property.tree.TSProportionalBranchSpacingProperty;
import com.ralrotro.layout.glt4.property.tree.TSProportionalLevelSpacingProperty;
import com.ralrotro.layout.glt4.property.tree.TSProportionalSiblingSpacingProperty;
import com.ralrotro.layout.glt4.property.tree.TSRouteNonTreeEdgesWithinLevelsProperty;

/**
 * The tailor of a graph for the tree layout: it keeps the values the layout properties give it.
 */
public class TSTGraphTailor extends TSGraphTailor
{
    int alignment = TSAlignmentProperty.DEFAULT_VALUE;
    int constantBranchSpacing = TSConstantBranchSpacingProperty.DEFAULT_VALUE;
    int constantLevelSpacing = TSConstantLevelSpacingProperty.DEFAULT_VALUE;
    int constantSiblingSpacing = TSConstantSiblingSpacingProperty.DEFAULT_VALUE;
    int horizontalEdgeSpacing = TSHorizontalEdgeSpacingProperty.DEFAULT_VALUE;
    boolean incrementalComponentsLayout = TSIncrementalComponentsLayoutProperty.DEFAULT_VALUE;
    boolean incrementalDisconnectedNodesLayout = TSIncrementalDisconnectedNodesLayoutProperty.DEFAULT_VALUE;
    int proportionalBranchSpacing = TSProportionalBranchSpacingProperty.DEFAULT_VALUE;
    int proportionalLevelSpacing = TSProportionalLevelSpacingProperty.DEFAULT_VALUE;
    int proportionalSiblingSpacing = TSProportionalSiblingSpacingProperty.DEFAULT_VALUE;
    boolean routeNonTreeEdgesWithinLevels = TSRouteNonTreeEdgesWithinLevelsProperty.DEFAULT_VALUE;

    /**
     * Keeps the value that TSAlignmentProperty commits.
     */
    public void alignment(int value)
    {
        alignment = value;
    }

    /**
     * Answers the kept value, at first the default of TSAlignmentProperty.
     */
    public int alignment()
    {
        return alignment;
    }

    /**
     * Keeps the value that TSConstantBranchSpacingProperty commits.
     */
    public void constantBranchSpacing(int value)
    {
        constantBranchSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSConstantBranchSpacingProperty.
     */
    public int constantBranchSpacing()
    {
        return constantBranchSpacing;
    }

    /**
     * Keeps the value that TSConstantLevelSpacingProperty commits.
     */
    public void constantLevelSpacing(int value)
    {
        constantLevelSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSConstantLevelSpacingProperty.
     */
    public int constantLevelSpacing()
    {
        return constantLevelSpacing;
    }

    /**
     * Keeps the value that TSConstantSiblingSpacingProperty commits.
     */
    public void constantSiblingSpacing(int value)
    {
        constantSiblingSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSConstantSiblingSpacingProperty.
     */
    public int constantSiblingSpacing()
    {
        return constantSiblingSpacing;
    }

    /**
     * Keeps the value that TSHorizontalEdgeSpacingProperty commits.
     */
    public void horizontalEdgeSpacing(int value)
    {
        horizontalEdgeSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSHorizontalEdgeSpacingProperty.
     */
    public int horizontalEdgeSpacing()
    {
        return horizontalEdgeSpacing;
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
     * Keeps the value that TSProportionalBranchSpacingProperty commits.
     */
    public void proportionalBranchSpacing(int value)
    {
        proportionalBranchSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSProportionalBranchSpacingProperty.
     */
    public int proportionalBranchSpacing()
    {
        return proportionalBranchSpacing;
    }

    /**
     * Keeps the value that TSProportionalLevelSpacingProperty commits.
     */
    public void proportionalLevelSpacing(int value)
    {
        proportionalLevelSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSProportionalLevelSpacingProperty.
     */
    public int proportionalLevelSpacing()
    {
        return proportionalLevelSpacing;
    }

    /**
     * Keeps the value that TSProportionalSiblingSpacingProperty commits.
     */
    public void proportionalSiblingSpacing(int value)
    {
        proportionalSiblingSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSProportionalSiblingSpacingProperty.
     */
    public int proportionalSiblingSpacing()
    {
        return proportionalSiblingSpacing;
    }

    /**
     * Keeps the value that TSRouteNonTreeEdgesWithinLevelsProperty commits.
     */
    public void routeNonTreeEdgesWithinLevels(boolean value)
    {
        routeNonTreeEdgesWithinLevels = value;
    }

    /**
     * Answers the kept value, at first the default of TSRouteNonTreeEdgesWithinLevelsProperty.
     */
    public boolean routeNonTreeEdgesWithinLevels()
    {
        return routeNonTreeEdgesWithinLevels;
    }
}
