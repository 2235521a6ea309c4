/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * The root of the engine objects.
 */
public class TSNativeObject
{
    /**
     * Frees the native side of this object; the stand-in has none.
     */
    public void discard()
    {
    }
}
