package com.ralrotro.layout.glt4.property.hierarchical.edge;

import com.ralrotro.jnilayout.TSHEdgeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * The port number on the tail node of the edge.
 */
public final class TSFromPortNumberProperty extends TSIntLayoutProperty
{
    /**
     * The name key of the property.
     */
    public static final String NAME_KEY = "hierarchical.edge.fromPortNumber";
    
    /**
     * The default value of the property.
     */
    public static final int DEFAULT_VALUE = 0;

    
    /**
     * The public constructor.
     */
    public TSFromPortNumberProperty()
    {
        // The constructor only registers the name key and default; the value is sent to the tailor
        // later, in commit.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    
    /**
     * {@inheritDoc}
     */
    @Override
    public void commit(TSLayoutEngine glt4LayoutEngine)
    {
        // getDEdge() is dereferenced directly, so the engine must have a current edge before
        // commit runs.
        TSHEdgeTailor hEdgeTailor = glt4LayoutEngine.getDEdge().hTailor();
        // With no hierarchical tailor on the edge, the port number is not applied and no error is
        // raised.
        if (hEdgeTailor != null)
        {
            hEdgeTailor.fromPortNumber(getCurrentValueAsInt());
        }
    }
}
