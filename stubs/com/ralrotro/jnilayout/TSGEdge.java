/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * An edge between two nodes.
 */
public class TSGEdge extends TSGraphObject
{
    TSNode from;
    TSNode to;

    TSGEdge(TSNode from, TSNode to)
    {
        this.from = from;
        this.to = to;
    }

    /**
     * Answers the node the edge leaves.
     */
    public TSNode fromNode()
    {
        return from;
    }

    /**
     * Answers the node the edge enters.
     */
    public TSNode toNode()
    {
        return to;
    }
}
