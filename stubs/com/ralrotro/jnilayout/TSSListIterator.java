/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Iterates over a list of engine objects.
 */
public class TSSListIterator extends TSNativeObject
{
    Iterator<Object> iterator;

    /**
     * Makes an iterator over nothing.
     */
    public TSSListIterator()
    {
        this(new ArrayList<Object>());
    }

    TSSListIterator(List<Object> objects)
    {
        iterator = objects.iterator();
    }

    /**
     * Answers whether there is a next object.
     */
    public boolean hasNext()
    {
        return iterator.hasNext();
    }

    /**
     * Answers the next object.
     */
    public Object next()
    {
        return iterator.next();
    }
}
