package com.ralrotro.layout.glt4.property.tree;

import com.ralrotro.jnilayout.TSTGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * This class lays out the attribute(property) - 'incrementalComponentsLayout' for a tree.
 * It takes in an boolean value. 
 */
public final class TSIncrementalComponentsLayoutProperty extends TSBooleanLayoutProperty
{
    /**
     * Identifies a property for the algorithm.
     */
    public static final String NAME_KEY = "tree.incrementalComponentsLayout";
    
    /**
     * The default value of incrementalComponentsLayout.
     */
    public static final boolean DEFAULT_VALUE = true;
    
    /**
     * Public constructor.
     */
    public TSIncrementalComponentsLayoutProperty()
    {
        // Defaults to true, unlike the disconnected-nodes property, which defaults to false.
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
            tt.incrementalComponentsLayout(getCurrentValueAsBoolean());
        }
    }
}
