/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * Makes the graph managers of the engine; the factories of the layout
 * styles are attached to it.
 */
public class TSFactory extends TSNativeObject
{
    /**
     * Attaches the factory of a layout style; the stand-in knows every style.
     */
    public void attach(TSFactory styleFactory)
    {
    }

    /**
     * Answers a new graph manager.
     */
    public TSDGraphMgr newDGraphMgr()
    {
        return new TSDGraphMgr();
    }
}
