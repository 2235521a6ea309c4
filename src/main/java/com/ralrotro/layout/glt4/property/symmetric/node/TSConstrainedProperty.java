package com.ralrotro.layout.glt4.property.symmetric.node;

import com.ralrotro.jnilayout.TSSNodeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * This class lays out the attribute(property) - 'Constrained' for a node.
 * It takes in a boolean value.
 */
public final class TSConstrainedProperty extends TSBooleanLayoutProperty
{
    /**
     * Identifies a property for the algorithm.
     */
    public static final String NAME_KEY = "symmetric.node.constrained";
    
    /**
     * The default constrained value for a node.
     */
    public static final boolean DEFAULT_VALUE = false;
    
    /**
     * Public constructor.
     */
    public TSConstrainedProperty()
    {
        // Nodes start unconstrained (false) unless a value is set.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Committing the value to TSSNodeTailor. 
     */
    public void commit(TSLayoutEngine anEngine)
    {
        final TSSNodeTailor sNodeTailor = anEngine.getDNode().sTailor();
        // With no tailor from sTailor(), commit does nothing and the current value is not passed
        // on.
        if (sNodeTailor != null)
        {
            // The boolean is passed as is.
            sNodeTailor.constrained(getCurrentValueAsBoolean());
        }
    }
}
