/*
 * Holds the integer port style for the tail end of an edge and hands it to the edge's hierarchical
 * tailor when the property is committed. The TS_PORTSTYLE constants are the codes it stores,
 * numbered 0 to 6.
 */
package com.ralrotro.layout.glt4.property.hierarchical.edge;

import com.ralrotro.jnilayout.TSHEdgeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * The style of port that the edge connects to on the tail node.
 */
public final class TSFromPortStyleProperty extends TSIntLayoutProperty
{
    public static final String NAME_KEY = "hierarchical.edge.fromPortStyle";
    /**
     * Going through the class name lets this line come before the constant it reads. Both are
     * compile-time constants, so the default is 0.
     */
    public static final int DEFAULT_VALUE = TSFromPortStyleProperty.TS_PORTSTYLE_NONE;
    public static final int TS_PORTSTYLE_NONE = 0;
    public static final int TS_PORTSTYLE_TOP_OR_BOTTOM = 1;
    public static final int TS_PORTSTYLE_LEFT_OR_RIGHT = 2;
    public static final int TS_PORTSTYLE_RIGHT = 3;
    public static final int TS_PORTSTYLE_TOP = 4;
    public static final int TS_PORTSTYLE_LEFT = 5;
    public static final int TS_PORTSTYLE_BOTTOM = 6;

    
    /**
     * The public constructor.
     */
    public TSFromPortStyleProperty()
    {
        super(NAME_KEY, DEFAULT_VALUE);
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void commit(TSLayoutEngine glt4LayoutEngine)
    {
        TSHEdgeTailor hEdgeTailor = glt4LayoutEngine.getDEdge().hTailor();
        // If hTailor() returns null, the style is not passed on and commit returns without error.
        // The value is sent as stored, with no range check here.
        if (hEdgeTailor != null)
        {
            hEdgeTailor.fromPortStyle(getCurrentValueAsInt());
        }
    }
}
