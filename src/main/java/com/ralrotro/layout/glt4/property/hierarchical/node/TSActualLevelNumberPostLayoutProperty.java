package com.ralrotro.layout.glt4.property.hierarchical.node;

import com.ralrotro.jnilayout.TSHNodeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;
import com.ralrotro.layout.glt4.property.TSPostLayoutProperty;

/**
 * The actual level number assigned to the node by the layout algorithm. (
 * <i>Output only</i> )<br>
 * This property is an output-only property.
 * 
 */
public final class TSActualLevelNumberPostLayoutProperty extends
        TSIntLayoutProperty implements TSPostLayoutProperty 
{
    public static final String NAME_KEY = "hierarchical.node.actualLevelNumberPostLayout";

    /**
     * Stays -1 until a commit finds a node tailor to read from.
     */
    public static final int DEFAULT_VALUE = -1;

    /**
     * The public constructor.
     */
    public TSActualLevelNumberPostLayoutProperty()
    {
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void commit( TSLayoutEngine glt4LayoutEngine )
    {
        // getDNode() is dereferenced directly, so a node must be current when commit runs.
        TSHNodeTailor nodeTailor = glt4LayoutEngine.getDNode().hTailor();
        if (nodeTailor != null)
        {
            // Data flows the other way here: the level the layout assigned is copied into this
            // property, not sent to the tailor.
            setCurrentValue( nodeTailor.actualLevelNumber() );
        }
    }
}
