/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * The point where an edge meets its node. Its center is the center of the
 * node, moved by the magnified offsets (-1000..1000 across the node) and
 * the constant offsets.
 */
public class TSConnector extends TSGraphObject
{
    TSDNode node;
    double magnifiedX;
    double magnifiedY;
    double constantX;
    double constantY;

    TSConnector(TSDNode node, double magnifiedX, double magnifiedY, double constantX, double constantY)
    {
        this.node = node;
        this.magnifiedX = magnifiedX;
        this.magnifiedY = magnifiedY;
        this.constantX = constantX;
        this.constantY = constantY;
    }

    /**
     * Puts the center of the connector into a point.
     * @param update unused: the stand-in always answers the current center.
     */
    public void getCenter(TSPoint point, boolean update)
    {
        point.x = node.x + magnifiedX / 1000 * node.width / 2 + constantX;
        point.y = node.y + magnifiedY / 1000 * node.height / 2 + constantY;
    }
}
