/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

/**
 * A box of a GLT 1 digraph: a node, a bend of an edge (a node of size 0 in
 * the edge's child path digraph) or, through TSLabel, a label. Coordinates
 * are whole numbers, y grows upwards.
 */
public class TSNode extends TSView
{

    int x;
    int y;
    int width;
    int height;


    /**
     * Returns the x coordinate of the center.
     *
     * @return The x of the center.
     */
    public int x()
    {
        return x;
    }


    /**
     * Returns the y coordinate of the center.
     *
     * @return The y of the center.
     */
    public int y()
    {
        return y;
    }


    /**
     * Returns the x coordinate of the left side.
     *
     * @return The left side.
     */
    public int left()
    {
        return x - width/2;
    }


    /**
     * Returns the x coordinate of the right side.
     *
     * @return The right side.
     */
    public int right()
    {
        return left() + width;
    }


    /**
     * Returns the y coordinate of the bottom side.
     *
     * @return The bottom side.
     */
    public int bottom()
    {
        return y - height/2;
    }


    /**
     * Returns the y coordinate of the top side.
     *
     * @return The top side.
     */
    public int top()
    {
        return bottom() + height;
    }


    /**
     * Moves the center of the box to the given point.
     *
     * @param  x  The x of the new center.
     * @param  y  The y of the new center.
     */
    public void moveTo( int x, int y )
    {
        this.x = x;
        this.y = y;
    }


    /**
     * Gives the box a new size, keeping its center.
     *
     * @param  width   The new width.
     * @param  height  The new height.
     */
    public void resize( int width, int height )
    {
        this.width = width;
        this.height = height;
    }

}
