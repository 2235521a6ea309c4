/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

/**
 * The orthogonal layout side of a GLT 1 digraph, holding its tailor.
 */
public class TSODigraph
{

    TSOTailor oTailor = new TSOTailor();


    /**
     * Returns the tailor of orthogonal layout.
     *
     * @return The tailor.
     */
    public TSOTailor oTailor()
    {
        return oTailor;
    }

}
