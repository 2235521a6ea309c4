package com.ralrotro.layout.glt4.property.tree.edge;

import com.ralrotro.jnilayout.TSTEdgeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * This class lays out the attribute(property) - 'DesiredTreeEdge' for an edge.
 * It takes in a boolean value.
 */
public final class TSDesiredTreeEdgeProperty extends TSBooleanLayoutProperty
{
    /**
     * Identifies a property for the algorithm.
     */
    public static final String NAME_KEY = "tree.edge.desiredTreeEdge";
    
    /**
     * The default desired tree edge value.
     */
    public static final boolean DEFAULT_VALUE = true;
    
    /**
     * Public constructor.
     */
    public TSDesiredTreeEdgeProperty()
    {
        // Edges default to true.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Committing the value to TSTEdgeTailor. 
     */
    public void commit(TSLayoutEngine anEngine)
    {
        final TSTEdgeTailor tt = anEngine.getDEdge().tTailor();
        // When the edge's tTailor() returns null, commit does nothing and the value is not passed
        // on.
        if (tt != null)
        {
            // The boolean is passed as is.
            tt.desiredTreeEdge(getCurrentValueAsBoolean());
        }
    }
}
