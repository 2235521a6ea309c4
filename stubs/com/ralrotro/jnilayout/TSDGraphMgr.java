/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * Manages the engine graphs.
 */
public class TSDGraphMgr extends TSNativeObject
{
    /**
     * Answers a new, empty engine graph.
     * @param flags unused.
     * @param type unused.
     */
    public TSDGraph addGraph(int flags, int type)
    {
        return new TSDGraph();
    }
}
