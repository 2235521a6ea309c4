package com.ralrotro.layout.glt4.property.tree;

import com.ralrotro.jnilayout.TSTGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * This class lays out the attribute(property) - 'Alignment' for a tree.
 * It takes in an integer value.
 */
public final class TSAlignmentProperty extends TSIntLayoutProperty
{
    /**
     * Identifies a property for the algorithm.
     */
    public static final String NAME_KEY = "tree.alignment";

    /**
     * The default alignment value.
     */
    public static final int DEFAULT_VALUE = TSAlignmentProperty.TS_CENTER_ALIGNED;
    
    /**
     * The center aligned value.
     */
    public static final int TS_CENTER_ALIGNED = 0;
    
    /**
     * The top aligned value.
     */
    public static final int TS_TOP_ALIGNED = 1;
    
    /**
     * The bottom aligned value.
     */
    public static final int TS_BOTTOM_ALIGNED = 2;
    
    /**
     * Public constructor.
     */
    public TSAlignmentProperty()
    {
        // DEFAULT_VALUE resolves to 0 (center) even though it is declared before
        // TS_CENTER_ALIGNED, because both are compile-time constants.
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
            // The int is passed without a range check, so values other than the named 0, 1 and 2
            // reach the tailor as they are.
            tt.alignment(getCurrentValueAsInt());
        }
    }
}
