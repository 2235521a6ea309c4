/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import com.ralrotro.layout.glt4.property.orthogonal.TSHorizontalEdgeSpacingProperty;
import com.ralrotro.layout.glt4.property.orthogonal.TSHorizontalNodeSpacingProperty;
import com.ralrotro.layout.glt4.property.orthogonal.TSIncrementalComponentsLayoutProperty;
import com.ralrotro.layout.glt4.property.orthogonal.TSIncrementalDisconnectedNodesLayoutProperty;
import com.ralrotro.layout.glt4.property.orthogonal.TSIncrementalWithinComponentLayoutProperty;
import com.ralrotro.layout.glt4.property.orthogonal.TSKeepNodeSizesProperty;
import com.ralrotro.layout.glt4.property.orthogonal.TSNumberOfCompactionsProperty;
import com.ralrotro.layout.glt4.property.orthogonal.TSRespectNodePositionsInIncrementalLayoutProperty;
import com.ralrotro.layout.glt4.property.orthogonal.TSSideOffsetPerMilProperty;
import com.ralrotro.layout.glt4.property.orthogonal.TSUpwardDrawingProperty;
import com.ralrotro.layout.glt4.property.orthogonal.TSUsePortsProperty;
import com.ralrotro.layout.glt4.property.orthogonal.TSVerticalEdgeSpacingProperty;
import com.ralrotro.layout.glt4.property.orthogonal.TSVerticalNodeSpacingProperty;

/**
 * The tailor of a graph for the orthogonal layout: it keeps the values the layout properties give it.
 */
public class TSOGraphTailor extends TSGraphTailor
{
    int horizontalEdgeSpacing = TSHorizontalEdgeSpacingProperty.DEFAULT_VALUE;
    int horizontalNodeSpacing = TSHorizontalNodeSpacingProperty.DEFAULT_VALUE;
    boolean incrementalComponentsLayout = TSIncrementalComponentsLayoutProperty.DEFAULT_VALUE;
    boolean incrementalDisconnectedNodesLayout = TSIncrementalDisconnectedNodesLayoutProperty.DEFAULT_VALUE;
    boolean incrementalWithinComponentLayout = TSIncrementalWithinComponentLayoutProperty.DEFAULT_VALUE;
    boolean keepNodeSizes = TSKeepNodeSizesProperty.DEFAULT_VALUE;
    int numberOfCompactions = TSNumberOfCompactionsProperty.DEFAULT_VALUE;
    boolean respectNodePositionsInIncrementalLayout = TSRespectNodePositionsInIncrementalLayoutProperty.DEFAULT_VALUE;
    int sideOffsetPerMil = TSSideOffsetPerMilProperty.DEFAULT_VALUE;
    boolean upwardDrawing = TSUpwardDrawingProperty.DEFAULT_VALUE;
    boolean usePorts = TSUsePortsProperty.DEFAULT_VALUE;
    int verticalEdgeSpacing = TSVerticalEdgeSpacingProperty.DEFAULT_VALUE;
    int verticalNodeSpacing = TSVerticalNodeSpacingProperty.DEFAULT_VALUE;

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
     * Keeps the value that TSHorizontalNodeSpacingProperty commits.
     */
    public void horizontalNodeSpacing(int value)
    {
        horizontalNodeSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSHorizontalNodeSpacingProperty.
     */
    public int horizontalNodeSpacing()
    {
        return horizontalNodeSpacing;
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
     * Keeps the value that TSKeepNodeSizesProperty commits.
     */
    public void keepNodeSizes(boolean value)
    {
        keepNodeSizes = value;
    }

    /**
     * Answers the kept value, at first the default of TSKeepNodeSizesProperty.
     */
    public boolean keepNodeSizes()
    {
        return keepNodeSizes;
    }

    /**
     * Keeps the value that TSNumberOfCompactionsProperty commits.
     */
    public void numberOfCompactions(int value)
    {
        numberOfCompactions = value;
    }

    /**
     * Answers the kept value, at first the default of TSNumberOfCompactionsProperty.
     */
    public int numberOfCompactions()
    {
        return numberOfCompactions;
    }

    /**
     * Keeps the value that TSRespectNodePositionsInIncrementalLayoutProperty commits.
     */
    public void respectNodePositionsInIncrementalLayout(boolean value)
    {
        respectNodePositionsInIncrementalLayout = value;
    }

    /**
     * Answers the kept value, at first the default of TSRespectNodePositionsInIncrementalLayoutProperty.
     */
    public boolean respectNodePositionsInIncrementalLayout()
    {
        return respectNodePositionsInIncrementalLayout;
    }

    /**
     * Keeps the value that TSSideOffsetPerMilProperty commits.
     */
    public void sideOffsetPerMil(int value)
    {
        sideOffsetPerMil = value;
    }

    /**
     * Answers the kept value, at first the default of TSSideOffsetPerMilProperty.
     */
    public int sideOffsetPerMil()
    {
        return sideOffsetPerMil;
    }

    /**
     * Keeps the value that TSUpwardDrawingProperty commits.
     */
    public void upwardDrawing(boolean value)
    {
        upwardDrawing = value;
    }

    /**
     * Answers the kept value, at first the default of TSUpwardDrawingProperty.
     */
    public boolean upwardDrawing()
    {
        return upwardDrawing;
    }

    /**
     * Keeps the value that TSUsePortsProperty commits.
     */
    public void usePorts(boolean value)
    {
        usePorts = value;
    }

    /**
     * Answers the kept value, at first the default of TSUsePortsProperty.
     */
    public boolean usePorts()
    {
        return usePorts;
    }

    /**
     * Keeps the value that TSVerticalEdgeSpacingProperty commits.
     */
    public void verticalEdgeSpacing(int value)
    {
        verticalEdgeSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSVerticalEdgeSpacingProperty.
     */
    public int verticalEdgeSpacing()
    {
        return verticalEdgeSpacing;
    }

    /**
     * Keeps the value that TSVerticalNodeSpacingProperty commits.
     */
    public void verticalNodeSpacing(int value)
    {
        verticalNodeSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSVerticalNodeSpacingProperty.
     */
    public int verticalNodeSpacing()
    {
        return verticalNodeSpacing;
    }
}
