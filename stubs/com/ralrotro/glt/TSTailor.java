/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

import com.ralrotro.jnilayout.TSJGraphXLayout;

/**
 * The tailor of a GLT 1 digraph: it keeps every value it is given. The
 * layout style and the positioning of labels on layout are used by the
 * layout; the rest is kept only.
 */
public class TSTailor
{

    /** The hierarchical layout style. */
    public static final int HIERARCHICAL = TSJGraphXLayout.HIERARCHICAL;

    /** The circular layout style. */
    public static final int CIRCULAR = TSJGraphXLayout.CIRCULAR;

    /** The orthogonal layout style. */
    public static final int ORTHOGONAL = TSJGraphXLayout.ORTHOGONAL;

    /** The symmetric layout style. */
    public static final int SYMMETRIC = TSJGraphXLayout.SYMMETRIC;

    int layoutStyle = HIERARCHICAL;
    boolean incrementalLayout;
    boolean forceRecalculation;
    boolean undirected;
    int disconnectedNodeLayoutStyle;
    int disconnectedNodePackingStyle;
    int disconnectedNodeTilingStyle;
    int disconnectedNodeConstantColumnSpacing;
    int disconnectedNodeConstantRowSpacing;
    int disconnectedNodeMagnifiedColumnSpacing;
    int disconnectedNodeMagnifiedRowSpacing;
    int labelPositioningQuality;
    boolean occlude;
    boolean positionLabelsOnLayout = true;
    boolean staggerDisconnectedNodes;
    int staggerDisconnectedNodesBy;
    boolean tileDisconnectedNodesByName;


    /**
     * Sets the layout style: HIERARCHICAL, CIRCULAR, ORTHOGONAL or SYMMETRIC.
     */
    public void layoutStyle( int layoutStyle )
    {
        this.layoutStyle = layoutStyle;
    }


    /**
     * Sets whether the layout is incremental.
     */
    public void incrementalLayout( boolean incrementalLayout )
    {
        this.incrementalLayout = incrementalLayout;
    }


    /**
     * Tells whether the layout is incremental.
     *
     * @return true for incremental layout.
     */
    public boolean incrementalLayout()
    {
        return incrementalLayout;
    }


    /**
     * Sets whether the next layout recalculates everything.
     */
    public void forceRecalculation( boolean forceRecalculation )
    {
        this.forceRecalculation = forceRecalculation;
    }


    /**
     * Sets whether edges are taken as undirected.
     */
    public void undirected( boolean undirected )
    {
        this.undirected = undirected;
    }


    /**
     * Sets the layout style of disconnected nodes.
     */
    public void disconnectedNodeLayoutStyle( int disconnectedNodeLayoutStyle )
    {
        this.disconnectedNodeLayoutStyle = disconnectedNodeLayoutStyle;
    }


    /**
     * Sets the packing style of disconnected nodes.
     */
    public void disconnectedNodePackingStyle( int disconnectedNodePackingStyle )
    {
        this.disconnectedNodePackingStyle = disconnectedNodePackingStyle;
    }


    /**
     * Sets the tiling style of disconnected nodes.
     */
    public void disconnectedNodeTilingStyle( int disconnectedNodeTilingStyle )
    {
        this.disconnectedNodeTilingStyle = disconnectedNodeTilingStyle;
    }


    /**
     * Sets the constant column spacing of disconnected nodes.
     */
    public void disconnectedNodeConstantColumnSpacing( int disconnectedNodeConstantColumnSpacing )
    {
        this.disconnectedNodeConstantColumnSpacing = disconnectedNodeConstantColumnSpacing;
    }


    /**
     * Sets the constant row spacing of disconnected nodes.
     */
    public void disconnectedNodeConstantRowSpacing( int disconnectedNodeConstantRowSpacing )
    {
        this.disconnectedNodeConstantRowSpacing = disconnectedNodeConstantRowSpacing;
    }


    /**
     * Sets the magnified column spacing of disconnected nodes.
     */
    public void disconnectedNodeMagnifiedColumnSpacing( int disconnectedNodeMagnifiedColumnSpacing )
    {
        this.disconnectedNodeMagnifiedColumnSpacing = disconnectedNodeMagnifiedColumnSpacing;
    }


    /**
     * Sets the magnified row spacing of disconnected nodes.
     */
    public void disconnectedNodeMagnifiedRowSpacing( int disconnectedNodeMagnifiedRowSpacing )
    {
        this.disconnectedNodeMagnifiedRowSpacing = disconnectedNodeMagnifiedRowSpacing;
    }


    /**
     * Sets the quality of label positioning.
     */
    public void labelPositioningQuality( int labelPositioningQuality )
    {
        this.labelPositioningQuality = labelPositioningQuality;
    }


    /**
     * Sets whether graph objects may overlap.
     */
    public void occlude( boolean occlude )
    {
        this.occlude = occlude;
    }


    /**
     * Sets whether the layout positions the labels too.
     */
    public void positionLabelsOnLayout( boolean positionLabelsOnLayout )
    {
        this.positionLabelsOnLayout = positionLabelsOnLayout;
    }


    /**
     * Sets whether disconnected nodes are staggered.
     */
    public void staggerDisconnectedNodes( boolean staggerDisconnectedNodes )
    {
        this.staggerDisconnectedNodes = staggerDisconnectedNodes;
    }


    /**
     * Sets by how much disconnected nodes are staggered.
     */
    public void staggerDisconnectedNodesBy( int staggerDisconnectedNodesBy )
    {
        this.staggerDisconnectedNodesBy = staggerDisconnectedNodesBy;
    }


    /**
     * Sets whether disconnected nodes are tiled by name.
     */
    public void tileDisconnectedNodesByName( boolean tileDisconnectedNodesByName )
    {
        this.tileDisconnectedNodesByName = tileDisconnectedNodesByName;
    }

}
