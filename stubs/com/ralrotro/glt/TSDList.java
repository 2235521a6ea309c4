/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

import java.util.ArrayList;

/**
 * A list of the nodes, edges or labels of a GLT 1 digraph, in the order in
 * which they were added.
 */
public class TSDList
{

    ArrayList<Object> items = new ArrayList<Object>();


    /**
     * Returns an iterator over the items, first to last.
     *
     * @return The iterator.
     */
    public TSListIterator iterator()
    {
        return new TSListIterator(items.iterator());
    }


    /**
     * Returns the number of items in the list.
     *
     * @return The number of items.
     */
    public int itemsInDList()
    {
        return items.size();
    }

}
