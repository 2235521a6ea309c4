/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

/**
 * The symmetric layout side of a GLT 1 digraph, holding its tailor.
 */
public class TSSGraph
{

    TSSTailor sTailor = new TSSTailor();


    /**
     * Returns the tailor of symmetric layout.
     *
     * @return The tailor.
     */
    public TSSTailor sTailor()
    {
        return sTailor;
    }

}
