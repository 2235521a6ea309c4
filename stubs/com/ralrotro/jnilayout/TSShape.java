/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * The shape of a node: a polygon whose points span -1000..1000 across the
 * node, or an oval (type 1). The stand-in keeps it; the layout works with
 * the bounding boxes.
 */
public class TSShape extends TSNativeObject
{
    TSPointDList points;
    int type;

    /**
     * Sets the points of the polygon.
     */
    public void pointList(TSPointDList points)
    {
        this.points = points;
    }

    /**
     * Sets the type of the shape.
     */
    public void setShapeType(int type)
    {
        this.type = type;
    }
}
