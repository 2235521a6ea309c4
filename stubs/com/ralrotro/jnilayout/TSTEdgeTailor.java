/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import com.ralrotro.layout.glt4.property.tree.edge.TSDesiredTreeEdgeProperty;

/**
 * The tailor of an edge for the tree layout: it keeps the values the layout properties give it.
 */
public class TSTEdgeTailor extends TSEdgeTailor
{
    boolean desiredTreeEdge = TSDesiredTreeEdgeProperty.DEFAULT_VALUE;
    boolean treeEdge;

    /**
     * Keeps the value that TSDesiredTreeEdgeProperty commits.
     */
    public void desiredTreeEdge(boolean value)
    {
        desiredTreeEdge = value;
    }

    /**
     * Answers the kept value, at first the default of TSDesiredTreeEdgeProperty.
     */
    public boolean desiredTreeEdge()
    {
        return desiredTreeEdge;
    }

    /**
     * Answers whether the edge belonged to the tree of the last tree layout.
     */
    public boolean isTreeEdge()
    {
        return treeEdge;
    }
}
