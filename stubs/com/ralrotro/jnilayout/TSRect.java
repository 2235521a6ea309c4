/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * A rectangle of the engine; y grows upwards, so top is above bottom.
 */
public class TSRect extends TSNativeObject
{
    double left;
    double bottom;
    double right;
    double top;

    /**
     * Answers the left side.
     */
    public double left()
    {
        return left;
    }

    /**
     * Answers the right side.
     */
    public double right()
    {
        return right;
    }

    /**
     * Answers the top side.
     */
    public double top()
    {
        return top;
    }

    /**
     * Answers the bottom side.
     */
    public double bottom()
    {
        return bottom;
    }

    /**
     * Answers the width.
     */
    public double width()
    {
        return right - left;
    }

    /**
     * Answers the height.
     */
    public double height()
    {
        return top - bottom;
    }
}
