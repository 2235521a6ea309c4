package com.ralrotro.layout.glt4.property.tree;

import com.ralrotro.jnilayout.TSTGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * This class lays out the attribute(property) - 'incrementalDisconnectedNodesLayout' for a tree.
 * It takes in a boolean value. 
 */
public final class TSIncrementalDisconnectedNodesLayoutProperty extends TSBooleanLayoutProperty
{
    /**
     * Identifies a property for the algorithm.
     */
    public static final String NAME_KEY = "tree.incrementalDisconnectedNodesLayout";

    /**
     * The default value of incrementalDisconnectedNodesLayout.
     */
    public static final boolean DEFAULT_VALUE = false;

    /**
     * Public constructor.
     */
    public TSIncrementalDisconnectedNodesLayoutProperty()
    {
        // Defaults to false, unlike the components property, which defaults to true.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Committing the value to TSTGraphTailor. 
     */
    public void commit(TSLayoutEngine anEngine)
    {
        final TSTGraphTailor tt = anEngine.getDGraph().tTailor();
        // When tTailor() returns null, commit does nothing and the value is not passed on.
        if (tt != null)
        {
            // The boolean is passed as is.
            tt.incrementalDisconnectedNodesLayout(getCurrentValueAsBoolean());
        }
    }
}
