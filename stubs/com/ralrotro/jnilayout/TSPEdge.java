/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * A path edge: a segment of an edge, between its nodes and path nodes.
 */
public class TSPEdge extends TSGEdge
{
    TSPEdge(TSNode from, TSNode to)
    {
        super(from, to);
    }
}
