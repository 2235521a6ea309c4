/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * A list of engine objects that the graph keeps its nodes and edges in.
 */
public class TSDList extends TSSList
{
    /**
     * Answers an iterator over the objects, first to last.
     */
    public TSDListIterator iterator()
    {
        return new TSDListIterator(this);
    }
}
