/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import com.ralrotro.layout.glt4.property.symmetric.node.TSConstrainedProperty;

/**
 * The tailor of a node for the symmetric layout: it keeps the values the layout properties give it.
 */
public class TSSNodeTailor extends TSNodeTailor
{
    boolean constrained = TSConstrainedProperty.DEFAULT_VALUE;

    /**
     * Keeps the value that TSConstrainedProperty commits.
     */
    public void constrained(boolean value)
    {
        constrained = value;
    }

    /**
     * Answers the kept value, at first the default of TSConstrainedProperty.
     */
    public boolean constrained()
    {
        return constrained;
    }
}
