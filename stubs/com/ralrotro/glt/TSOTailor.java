/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

/**
 * The tailor of orthogonal layout: it keeps every value it is given. The
 * horizontal and vertical spacing and upward drawing are passed on to
 * JGraphX.
 */
public class TSOTailor extends TSTailor
{

    int columnSpacing;
    int horizontalSpacing = 40;
    boolean keepNodeSizes;
    int minOverlapPercent;
    int numberOfCompactions;
    int rowSpacing;
    boolean upwardDrawing;
    int verticalSpacing = 40;


    /**
     * Sets the column spacing.
     */
    public void columnSpacing( int columnSpacing )
    {
        this.columnSpacing = columnSpacing;
    }


    /**
     * Sets the horizontal spacing between nodes.
     */
    public void horizontalSpacing( int horizontalSpacing )
    {
        this.horizontalSpacing = horizontalSpacing;
    }


    /**
     * Sets whether node sizes are kept.
     */
    public void keepNodeSizes( boolean keepNodeSizes )
    {
        this.keepNodeSizes = keepNodeSizes;
    }


    /**
     * Sets the minimum overlap, in percent.
     */
    public void minOverlapPercent( int minOverlapPercent )
    {
        this.minOverlapPercent = minOverlapPercent;
    }


    /**
     * Sets the number of compactions.
     */
    public void numberOfCompactions( int numberOfCompactions )
    {
        this.numberOfCompactions = numberOfCompactions;
    }


    /**
     * Sets the row spacing.
     */
    public void rowSpacing( int rowSpacing )
    {
        this.rowSpacing = rowSpacing;
    }


    /**
     * Sets whether edges point upwards.
     */
    public void upwardDrawing( boolean upwardDrawing )
    {
        this.upwardDrawing = upwardDrawing;
    }


    /**
     * Sets the vertical spacing between nodes.
     */
    public void verticalSpacing( int verticalSpacing )
    {
        this.verticalSpacing = verticalSpacing;
    }

}
