/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

import java.util.Iterator;

/**
 * Walks the items of a list of the GLT 1 digraph from first to last.
 */
public class TSListIterator
{

    Iterator<Object> items;


    /**
     * Creates an iterator over the given items.
     */
    TSListIterator( Iterator<Object> items )
    {
        this.items = items;
    }


    /**
     * Tells whether there is a next item.
     *
     * @return true while items are left.
     */
    public boolean hasNext()
    {
        return items.hasNext();
    }


    /**
     * Returns the next item.
     *
     * @return The next item.
     */
    public Object next()
    {
        return items.next();
    }

}
