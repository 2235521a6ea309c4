/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * A list of edges.
 */
public class TSDEdgeDList extends TSDList
{
    /**
     * Appends an edge.
     */
    public void appendEdge(TSDEdge edge)
    {
        objects.add(edge);
    }

    /**
     * Answers the edge at a position, counted from 1, or null.
     */
    public TSDEdge edgeInPosition(int position)
    {
        return (TSDEdge) objectInPosition(position);
    }
}
