/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * An object of an engine graph: it carries a user field, and nodes, labels
 * and path nodes have a box, given by its center and size.
 */
public class TSGraphObject extends TSNativeObject
{
    int userField;
    boolean userFieldInUse;
    double x;
    double y;
    double width;
    double height;

    /**
     * Answers the user field.
     */
    public int userField()
    {
        return userField;
    }

    /**
     * Sets the user field.
     */
    public void userField(int value)
    {
        userField = value;
        userFieldInUse = true;
    }

    /**
     * Answers whether the user field was set.
     */
    public boolean userFieldsInUse()
    {
        return userFieldInUse;
    }

    /**
     * Moves the center of the box.
     * @param update unused: the stand-in always updates.
     */
    public void moveTo(int x, int y, boolean update)
    {
        this.x = x;
        this.y = y;
    }

    /**
     * Sets the size of the box, keeping its center.
     * @param update unused: the stand-in always updates.
     */
    public void resize(int width, int height, boolean update)
    {
        this.width = width;
        this.height = height;
    }

    /**
     * Puts the box into a rectangle.
     * @param update unused: the stand-in always answers the current box.
     */
    public void getBoundingRect(TSRect rect, boolean update)
    {
        rect.left = x - width / 2;
        rect.right = x + width / 2;
        rect.bottom = y - height / 2;
        rect.top = y + height / 2;
    }

    /**
     * Puts the center of the box into a point.
     * @param update unused: the stand-in always answers the current center.
     */
    public void getCenter(TSPoint point, boolean update)
    {
        point.x = x;
        point.y = y;
    }
}
