package com.ralrotro.layout.glt4.property.hierarchical.node;

import com.ralrotro.jnilayout.TSHNodeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * The boolean flag indicating whether the node is invertible. The default
 * value is {@code false}.
 */
public final class TSInvertibleProperty extends TSBooleanLayoutProperty
{
    public static final String NAME_KEY = "hierarchical.node.invertible";
    public static final boolean DEFAULT_VALUE = false;

    
    /**
     * The public constructor.
     */
    public TSInvertibleProperty()
    {
        super(NAME_KEY, DEFAULT_VALUE);
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void commit(TSLayoutEngine glt4LayoutEngine)
    {
        // getDNode() is dereferenced directly, so a node must be current when commit runs.
        TSHNodeTailor nodeTailor = glt4LayoutEngine.getDNode().hTailor();
        // Without a hierarchical tailor, the flag is dropped without notice.
        if (nodeTailor != null)
        {
            nodeTailor.invertible(getCurrentValueAsBoolean());
        }
    }
}
