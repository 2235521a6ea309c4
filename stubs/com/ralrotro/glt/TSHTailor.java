/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

/**
 * The tailor of hierarchical layout: it keeps every value it is given. The
 * level orientation, node spacing and level spacing are passed on to
 * JGraphX.
 */
public class TSHTailor extends TSTailor
{

    int hLevelOrientation = 1;
    int hLevelJustification;
    int hLevelSpacing = 40;
    int hNodeSpacing = 24;
    int columnSpacing;
    int rowSpacing;
    int minimumSlopePercent;
    boolean disableMinimumSlopePercent;
    boolean occludeToCenters;
    boolean orthogonalChannelMerging;
    boolean orthogonalRouting;
    boolean properHierarchy;
    boolean reduceCrossingsOnIncremental;
    boolean staggerEndNodes;
    int staggerEndNodesBy;
    int stretchableSize;
    boolean variableLevelSpacing;


    /**
     * Sets the level orientation: 1 top to bottom, 16 bottom to top, 256 left to right, 4096 right to left.
     */
    public void hLevelOrientation( int hLevelOrientation )
    {
        this.hLevelOrientation = hLevelOrientation;
    }


    /**
     * Sets the justification of nodes in a level.
     */
    public void hLevelJustification( int hLevelJustification )
    {
        this.hLevelJustification = hLevelJustification;
    }


    /**
     * Sets the spacing between levels.
     */
    public void hLevelSpacing( int hLevelSpacing )
    {
        this.hLevelSpacing = hLevelSpacing;
    }


    /**
     * Sets the spacing between nodes in a level.
     */
    public void hNodeSpacing( int hNodeSpacing )
    {
        this.hNodeSpacing = hNodeSpacing;
    }


    /**
     * Sets the column spacing.
     */
    public void columnSpacing( int columnSpacing )
    {
        this.columnSpacing = columnSpacing;
    }


    /**
     * Sets the row spacing.
     */
    public void rowSpacing( int rowSpacing )
    {
        this.rowSpacing = rowSpacing;
    }


    /**
     * Sets the minimum slope of edges, in percent.
     */
    public void minimumSlopePercent( int minimumSlopePercent )
    {
        this.minimumSlopePercent = minimumSlopePercent;
    }


    /**
     * Sets whether the minimum slope is disabled.
     */
    public void disableMinimumSlopePercent( boolean disableMinimumSlopePercent )
    {
        this.disableMinimumSlopePercent = disableMinimumSlopePercent;
    }


    /**
     * Sets whether edges are occluded to the node centers.
     */
    public void occludeToCenters( boolean occludeToCenters )
    {
        this.occludeToCenters = occludeToCenters;
    }


    /**
     * Sets whether orthogonal channels are merged.
     */
    public void orthogonalChannelMerging( boolean orthogonalChannelMerging )
    {
        this.orthogonalChannelMerging = orthogonalChannelMerging;
    }


    /**
     * Sets whether edges are routed orthogonally.
     */
    public void orthogonalRouting( boolean orthogonalRouting )
    {
        this.orthogonalRouting = orthogonalRouting;
    }


    /**
     * Sets whether the hierarchy is proper.
     */
    public void properHierarchy( boolean properHierarchy )
    {
        this.properHierarchy = properHierarchy;
    }


    /**
     * Sets whether incremental layout reduces crossings.
     */
    public void reduceCrossingsOnIncremental( boolean reduceCrossingsOnIncremental )
    {
        this.reduceCrossingsOnIncremental = reduceCrossingsOnIncremental;
    }


    /**
     * Sets whether end nodes are staggered.
     */
    public void staggerEndNodes( boolean staggerEndNodes )
    {
        this.staggerEndNodes = staggerEndNodes;
    }


    /**
     * Sets by how much end nodes are staggered.
     */
    public void staggerEndNodesBy( int staggerEndNodesBy )
    {
        this.staggerEndNodesBy = staggerEndNodesBy;
    }


    /**
     * Sets the stretchable size.
     */
    public void stretchableSize( int stretchableSize )
    {
        this.stretchableSize = stretchableSize;
    }


    /**
     * Sets whether the level spacing varies.
     */
    public void variableLevelSpacing( boolean variableLevelSpacing )
    {
        this.variableLevelSpacing = variableLevelSpacing;
    }

}
