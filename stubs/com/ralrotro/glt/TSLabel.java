/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

/**
 * A label of an edge: a box that label positioning centers on the middle
 * of its edge.
 */
public class TSLabel extends TSNode
{

    boolean repositioned;


    /**
     * Tells whether label positioning has placed this label.
     *
     * @return true once the label was positioned.
     */
    public boolean repositioned()
    {
        return repositioned;
    }

}
