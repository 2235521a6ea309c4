/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * A point of the engine.
 */
public class TSPoint extends TSNativeObject
{
    double x;
    double y;

    /**
     * Moves this point.
     */
    public void moveTo(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    /**
     * Answers the x of this point.
     */
    public double x()
    {
        return x;
    }

    /**
     * Answers the y of this point.
     */
    public double y()
    {
        return y;
    }
}
