package com.ralrotro.layout.glt4.property.tree;

import com.ralrotro.jnilayout.TSTGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * This class lays out the attribute(property) - 'proportionalBranchSpacing' for a tree.
 * It takes in an integer value.
 */
public final class TSProportionalBranchSpacingProperty extends TSIntLayoutProperty
{
    /**
     * Identifies a property for the algorithm.
     */
    public static final String NAME_KEY = "tree.proportionalBranchSpacing";

    /**
     * The default value of proportionalBranchSpacing.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Public constructor.
     */
    public TSProportionalBranchSpacingProperty()
    {
        // Starts at 0, unlike the constant branch spacing, which starts at 40.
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
            // Passed without a range check, so negative values reach the tailor unchanged.
            tt.proportionalBranchSpacing(getCurrentValueAsInt());
        }
    }
}
