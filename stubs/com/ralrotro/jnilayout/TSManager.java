/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * Brings up the layout engine.
 */
public class TSManager
{
    /**
     * Initializes the engine; the stand-in has nothing to load.
     */
    public static void initGLT()
    {
    }
}
