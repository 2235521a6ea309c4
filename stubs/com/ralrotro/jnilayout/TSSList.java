/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of engine objects. Positions count from 1.
 */
public class TSSList extends TSNativeObject
{
    List<Object> objects = new ArrayList<Object>();

    /**
     * Answers the object at a position, counted from 1, or null.
     */
    public Object objectInPosition(int position)
    {
        return (position >= 1 && position <= objects.size()) ? objects.get(position - 1) : null;
    }

    /**
     * Answers an iterator over the objects, first to last.
     */
    public TSSListIterator iterator()
    {
        return new TSSListIterator(objects);
    }
}
