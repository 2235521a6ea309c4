/*
 * Holds a node's minimum stretchable size, defaulting to 50, and sends it to the node's
 * hierarchical tailor when committed.
 */
package com.ralrotro.layout.glt4.property.hierarchical.node;

import com.ralrotro.jnilayout.TSHNodeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * The minimum stretchable size of the node. The default value is 50.
 */
public final class TSMinStretchableSizeProperty extends TSIntLayoutProperty
{
    public static final String NAME_KEY = "hierarchical.node.minStretchableSize";
    public static final int DEFAULT_VALUE = 50;
    
    
    /**
     * The public constructor.
     */
    public TSMinStretchableSizeProperty()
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
        // When hTailor() returns null the size is not applied and commit ends without error. The
        // int is passed exactly as stored; this class sets no range.
        if (nodeTailor != null)
        {
            nodeTailor.minStretchableSize(getCurrentValueAsInt());
        }
    }
}
