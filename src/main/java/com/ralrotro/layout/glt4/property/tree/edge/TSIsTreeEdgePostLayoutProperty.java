package com.ralrotro.layout.glt4.property.tree.edge;

import com.ralrotro.jnilayout.TSTEdgeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;
import com.ralrotro.layout.glt4.property.TSPostLayoutProperty;

/**
 * This class does post-layout calculations for the attribute(property) - 'isTreeEdgePostLayout' for an edge.
 * It takes in an boolean value. 
 */
public final class TSIsTreeEdgePostLayoutProperty extends TSBooleanLayoutProperty implements TSPostLayoutProperty
{
    /**
     * Identifies a property for the algorithm.
     */
    public static final String NAME_KEY = "tree.edge.isTreeEdgePostLayout";
    
    /**
     * The default value of isTreeEdge.
     */
    public static final boolean DEFAULT_VALUE = false;
    
    /**
     * Public constructor.
     */
    public TSIsTreeEdgePostLayoutProperty()
    {
        // Holds false until commit reads a value from a tailor.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Reads the tree edge state from TSTEdgeTailor into this property. 
     */
    public void commit(TSLayoutEngine anEngine)
    {
        final TSTEdgeTailor tt = anEngine.getDEdge().tTailor();
        // When there is no tailor, the property keeps its previous value, which is false if
        // nothing was ever read.
        if (tt != null)
        {
            // The data flow runs the other way from the other properties: the tailor's state is
            // copied into this property.
            setCurrentValue(tt.isTreeEdge());
        }
    }
}
