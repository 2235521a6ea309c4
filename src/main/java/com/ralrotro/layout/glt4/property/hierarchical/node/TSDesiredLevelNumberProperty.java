package com.ralrotro.layout.glt4.property.hierarchical.node;

import com.ralrotro.jnilayout.TSHNodeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * The desired level number of the node. The default value is -1.
 * 
 * @see #NAME_KEY to view the name key
 */
public final class TSDesiredLevelNumberProperty extends TSIntLayoutProperty
{
    public static final String NAME_KEY = "hierarchical.node.desiredLevelNumber";
    public static final int DEFAULT_VALUE = -1;

    
    /**
     * The public constructor.
     */
    public TSDesiredLevelNumberProperty()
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
        // Without a hierarchical tailor, the desired level, including the default -1, is not
        // passed on.
        if (nodeTailor != null)
        {
            nodeTailor.desiredLevelNumber(getCurrentValueAsInt());
        }
    }
}
