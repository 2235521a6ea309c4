package com.ralrotro.layout.glt4.property.hierarchical.edge;

import com.ralrotro.jnilayout.TSHEdgeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * The flag to treat the edge as a non-leveling edge. The default value is
 * {@code false}.
 */
public final class TSNonLevelingProperty extends TSBooleanLayoutProperty
{
    public static final String NAME_KEY = "hierarchical.edge.nonLeveling";
    public static final boolean DEFAULT_VALUE = false;

    
    /**
     * The public constructor.
     */
    public TSNonLevelingProperty()
    {
        super(NAME_KEY, DEFAULT_VALUE);
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void commit(TSLayoutEngine glt4LayoutEngine)
    {
        // getDEdge() is dereferenced directly, so an edge must be current when commit runs.
        TSHEdgeTailor hEdgeTailor = glt4LayoutEngine.getDEdge().hTailor();
        // When the edge has no hierarchical tailor, the flag is dropped without notice.
        if (hEdgeTailor != null)
        {
            hEdgeTailor.nonLeveling(getCurrentValueAsBoolean());
        }
    }
}
