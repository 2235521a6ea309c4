/*
 * Holds how many ports a node has on its bottom side, default 0, and passes that count to the
 * node's hierarchical tailor on commit.
 */
package com.ralrotro.layout.glt4.property.hierarchical.node;

import com.ralrotro.jnilayout.TSHNodeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * The number of ports on the bottom of the node.
 */
public final class TSNumberOfBottomPortsProperty extends TSIntLayoutProperty
{
    public static final String NAME_KEY = "hierarchical.node.numberOfBottomPorts";
    public static final int DEFAULT_VALUE = 0;
    
    
    /**
     * The public constructor.
     */
    public TSNumberOfBottomPortsProperty()
    {
        super(NAME_KEY, DEFAULT_VALUE);
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void commit(TSLayoutEngine glt4LayoutEngine)
    {
        TSHNodeTailor nodeTailor = glt4LayoutEngine.getDNode().hTailor();
        // Without a tailor the count is dropped silently. The value goes through as stored, with
        // no range check here.
        if (nodeTailor != null)
        {
            nodeTailor.numberOfBottomPorts(getCurrentValueAsInt());
        }
    }
}
