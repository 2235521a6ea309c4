/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * A node of an engine graph.
 */
public class TSNode extends TSGraphObject
{
    TSSList outEdges = new TSSList();

    /**
     * Answers the edges that leave this node; for a path node, the one
     * edge on to the next path node or the target.
     */
    public TSSList outEdgeList()
    {
        return outEdges;
    }
}
