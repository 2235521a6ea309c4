/*
 * Holds the number of ports on a node's right side, default 0, and forwards it to the node's
 * hierarchical tailor when the property is committed.
 */
package com.ralrotro.layout.glt4.property.hierarchical.node;

import com.ralrotro.jnilayout.TSHNodeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * The number of ports on the right side of the node.
 * 
 * @see com.ralrotro.layout.glt4.TSLayoutEngine
 */
public final class TSNumberOfRightPortsProperty extends TSIntLayoutProperty
{
    public static final String NAME_KEY = "hierarchical.node.numberOfRightPorts";
    public static final int DEFAULT_VALUE = 0;
    
    
    /**
     * The public constructor.
     */
    public TSNumberOfRightPortsProperty()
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
        // If hTailor() gives null, the count is never applied and no error is raised. The stored
        // int is sent unchanged, with no range check in this class.
        if (nodeTailor != null)
        {
            nodeTailor.numberOfRightPorts(getCurrentValueAsInt());
        }
    }
}
