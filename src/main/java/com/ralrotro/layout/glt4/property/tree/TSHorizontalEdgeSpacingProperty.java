package com.ralrotro.layout.glt4.property.tree;

import com.ralrotro.jnilayout.TSTGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * This class lays out the attribute(property) - 'horizontalEdgeSpacing' for a tree.
 * It takes in an integer value. 
 */
public final class TSHorizontalEdgeSpacingProperty extends TSIntLayoutProperty
{
    /**
     * Identifies a property for the algorithm.
     */
    public static final String NAME_KEY = "tree.horizontalEdgeSpacing";

    /**
     * The default value of horizontalEdgeSpacing.
     */
    public static final int DEFAULT_VALUE = 12;

    /**
     * Public constructor.
     */
    public TSHorizontalEdgeSpacingProperty()
    {
        // Starts at 12, smaller than the 40 used by the constant spacing properties.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Committing the value to TSTGraphTailor. 
     */
    public void commit(TSLayoutEngine anEngine)
    {
        final TSTGraphTailor tt = anEngine.getDGraph().tTailor();
        // When tTailor() returns null, commit does nothing.
        if (tt != null)
        {
            // Passed without a range check, so zero or negative values reach the tailor unchanged.
            tt.horizontalEdgeSpacing(getCurrentValueAsInt());
        }
    }
}
