/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * A label of a node; the label layout puts it below its node. It keeps
 * its region, orientation and location.
 */
public class TSNodeLabel extends TSLabel
{
    int region;
    int orientation;
    int location;

    TSNodeLabel(String text)
    {
        super(text);
    }

    /**
     * Sets the region.
     */
    public void region(int value)
    {
        region = value;
    }

    /**
     * Sets the orientation.
     */
    public void orientation(int value)
    {
        orientation = value;
    }

    /**
     * Sets the location.
     */
    public void location(int value)
    {
        location = value;
    }
}
