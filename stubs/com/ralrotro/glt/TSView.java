/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

/**
 * An object of a GLT 1 digraph that carries a user field and a name.
 */
public class TSView
{

    Object userField;
    String name;


    /**
     * Returns the object the user stored on this view.
     *
     * @return The user field.
     */
    public Object userField()
    {
        return userField;
    }


    /**
     * Stores an object of the user's on this view.
     *
     * @param  userField  The object to store.
     */
    public void userField( Object userField )
    {
        this.userField = userField;
    }


    /**
     * Names this view.
     *
     * @param  name  The name.
     */
    public void name( String name )
    {
        this.name = name;
    }

}
