/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import com.ralrotro.layout.glt4.property.orthogonal.edge.TSFromPortNumberProperty;
import com.ralrotro.layout.glt4.property.orthogonal.edge.TSFromPortStyleProperty;
import com.ralrotro.layout.glt4.property.orthogonal.edge.TSToPortNumberProperty;
import com.ralrotro.layout.glt4.property.orthogonal.edge.TSToPortStyleProperty;

/**
 * The tailor of an edge for the orthogonal layout: it keeps the values the layout properties give it.
 */
public class TSOEdgeTailor extends TSEdgeTailor
{
    int fromPortNumber = TSFromPortNumberProperty.DEFAULT_VALUE;
    int fromPortStyle = TSFromPortStyleProperty.DEFAULT_VALUE;
    int toPortNumber = TSToPortNumberProperty.DEFAULT_VALUE;
    int toPortStyle = TSToPortStyleProperty.DEFAULT_VALUE;

    /**
     * Keeps the value that TSFromPortNumberProperty commits.
     */
    public void fromPortNumber(int value)
    {
        fromPortNumber = value;
    }

    /**
     * Answers the kept value, at first the default of TSFromPortNumberProperty.
     */
    public int fromPortNumber()
    {
        return fromPortNumber;
    }

    /**
     * Keeps the value that TSFromPortStyleProperty commits.
     */
    public void fromPortStyle(int value)
    {
        fromPortStyle = value;
    }

    /**
     * Answers the kept value, at first the default of TSFromPortStyleProperty.
     */
    public int fromPortStyle()
    {
        return fromPortStyle;
    }

    /**
     * Keeps the value that TSToPortNumberProperty commits.
     */
    public void toPortNumber(int value)
    {
        toPortNumber = value;
    }

    /**
     * Answers the kept value, at first the default of TSToPortNumberProperty.
     */
    public int toPortNumber()
    {
        return toPortNumber;
    }

    /**
     * Keeps the value that TSToPortStyleProperty commits.
     */
    public void toPortStyle(int value)
    {
        toPortStyle = value;
    }

    /**
     * Answers the kept value, at first the default of TSToPortStyleProperty.
     */
    public int toPortStyle()
    {
        return toPortStyle;
    }
}
