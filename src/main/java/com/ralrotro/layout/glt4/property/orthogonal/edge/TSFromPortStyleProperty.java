package com.ralrotro.layout.glt4.property.orthogonal.edge;

import com.ralrotro.jnilayout.TSOEdgeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Edge property <code>TSFromPortStyleProperty</code>. Edge style of from
 * ports (attached to source node). This property matches the corresponding
 * RalroTro jnilayout property.
 * 
 */
public final class TSFromPortStyleProperty
    extends com.ralrotro.layout.glt4.property.TSIntLayoutProperty
{

  // The name of the property used to set and get data from the GLT
    /** The name of the property to be used as a reference by the GLT */
    public static final String NAME_KEY = "orthogonal.edge.fromPortStyle";

    /**
     * DEFAULT_VALUE of the property of type Int
     */
    public static final int DEFAULT_VALUE = TSFromPortStyleProperty.TS_PORTSTYLE_NONE;
    /** from port style type: none (default value) */
    public static final int TS_PORTSTYLE_NONE = 0;
    /** from port style type: top or bottom. */
    public static final int TS_PORTSTYLE_TOP_OR_BOTTOM = 1;
    /** from port style type: left or right. */
    public static final int TS_PORTSTYLE_LEFT_OR_RIGHT= 2;
    /** from port style type: right. */
    public static final int TS_PORTSTYLE_RIGHT = 3;
    /** from port style type: top. */
    public static final int TS_PORTSTYLE_TOP = 4;
    /** from port style type: left. */
    public static final int TS_PORTSTYLE_LEFT = 5;
    /** from port style type: bottom. */
    public static final int TS_PORTSTYLE_BOTTOM = 6;
    
    /**
     * Default constructor
     */
    public TSFromPortStyleProperty()
    {
        // DEFAULT_VALUE is 0 (TS_PORTSTYLE_NONE) even though it is declared above that constant.
        // The class-qualified forward reference is legal, and both fields are compile-time
        // constants.
        super(NAME_KEY, DEFAULT_VALUE); 
    }

    /*
     *  Public methods.
     */
    /** Commit the property to the RalroTro layout engine */
     public void commit(TSLayoutEngine engine) {
         // The int is passed as is, so only 0 to 6 match a named style. Other values are not
         // rejected here.
         TSOEdgeTailor oEdgeTailor = engine.getDEdge().oTailor();
         // A missing orthogonal edge tailor makes commit a silent no-op.
         if (oEdgeTailor != null) {
             oEdgeTailor.fromPortStyle(getCurrentValueAsInt());
         }
     }
}
