/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

/**
 * The circular layout side of a GLT 1 digraph, holding its tailor.
 */
public class TSCGraph
{

    TSCTailor cTailor = new TSCTailor();


    /**
     * Returns the tailor of circular layout.
     *
     * @return The tailor.
     */
    public TSCTailor cTailor()
    {
        return cTailor;
    }

}
