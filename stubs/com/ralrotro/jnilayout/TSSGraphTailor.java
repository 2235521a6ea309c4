/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import com.ralrotro.layout.glt4.property.symmetric.TSIncrementalComponentsLayoutProperty;
import com.ralrotro.layout.glt4.property.symmetric.TSIncrementalDisconnectedNodesLayoutProperty;
import com.ralrotro.layout.glt4.property.symmetric.TSIncrementalWithinComponentLayoutProperty;
import com.ralrotro.layout.glt4.property.symmetric.TSNodeSpacingProperty;
import com.ralrotro.layout.glt4.property.symmetric.TSRandomSeedProperty;
import com.ralrotro.layout.glt4.property.symmetric.TSRouteEdgesProperty;

/**
 * The tailor of a graph for the symmetric layout: it keeps the values the layout properties give it.
 */
public class TSSGraphTailor extends TSGraphTailor
{
    boolean incrementalComponentsLayout = TSIncrementalComponentsLayoutProperty.DEFAULT_VALUE;
    boolean incrementalDisconnectedNodesLayout = TSIncrementalDisconnectedNodesLayoutProperty.DEFAULT_VALUE;
    boolean incrementalWithinComponentLayout = TSIncrementalWithinComponentLayoutProperty.DEFAULT_VALUE;
    int nodeSpacing = TSNodeSpacingProperty.DEFAULT_VALUE;
    int randomSeed = TSRandomSeedProperty.DEFAULT_VALUE;
    boolean routeEdges = TSRouteEdgesProperty.DEFAULT_VALUE;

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
     * Keeps the value that TSNodeSpacingProperty commits.
     */
    public void nodeSpacing(int value)
    {
        nodeSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSNodeSpacingProperty.
     */
    public int nodeSpacing()
    {
        return nodeSpacing;
    }

    /**
     * Keeps the value that TSRandomSeedProperty commits.
     */
    public void randomSeed(int value)
    {
        randomSeed = value;
    }

    /**
     * Answers the kept value, at first the default of TSRandomSeedProperty.
     */
    public int randomSeed()
    {
        return randomSeed;
    }

    /**
     * Keeps the value that TSRouteEdgesProperty commits.
     */
    public void routeEdges(boolean value)
    {
        routeEdges = value;
    }

    /**
     * Answers the kept value, at first the default of TSRouteEdgesProperty.
     */
    public boolean routeEdges()
    {
        return routeEdges;
    }
}
