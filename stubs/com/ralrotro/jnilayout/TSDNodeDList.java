/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * A list of nodes.
 */
public class TSDNodeDList extends TSDList
{
    /**
     * Appends a node.
     */
    public void appendNode(TSDNode node)
    {
        objects.add(node);
    }

    /**
     * Answers the node at a position, counted from 1, or null.
     */
    public TSDNode nodeInPosition(int position)
    {
        return (TSDNode) objectInPosition(position);
    }
}
