/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * A label of a node or an edge.
 */
public class TSLabel extends TSGraphObject
{
    String text;
    boolean repositioned;

    TSLabel(String text)
    {
        this.text = text;
    }

    /**
     * Answers whether the last label layout placed this label.
     */
    public boolean repositioned()
    {
        return repositioned;
    }

    /**
     * Places labels one below the other, centered on x, the first with its
     * top at the given y, and marks them repositioned.
     */
    static void stack(TSSList labels, double x, double top)
    {
        for (Object o : labels.objects)
        {
            TSLabel label = (TSLabel) o;
            label.x = x;
            label.y = top - label.height / 2;
            label.repositioned = true;
            top -= label.height;
        }
    }
}
