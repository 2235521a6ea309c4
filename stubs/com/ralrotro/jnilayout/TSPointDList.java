/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * A list of points.
 */
public class TSPointDList extends TSDList
{
    /**
     * Appends a point.
     */
    public void appendPoint(TSPoint point)
    {
        objects.add(point);
    }
}
