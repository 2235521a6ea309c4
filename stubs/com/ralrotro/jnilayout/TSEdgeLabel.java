/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * A label of an edge; the label layout puts it at the middle of its edge.
 */
public class TSEdgeLabel extends TSLabel
{
    TSEdgeLabel(String text)
    {
        super(text);
    }
}
