package com.ralrotro.layout.glt4.property.symmetric;

import com.ralrotro.jnilayout.TSSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Flag indicating if the layout should route the edges or not.
 */
public final class TSRouteEdgesProperty
    extends com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty
{

	// The name of the property used to set and get data from the GLT
    /** The name of the property to be used as a reference by the GLT */
    public static final String NAME_KEY = "symmetric.routeEdges";

    // By default is false
    /**
     * DEFAULT_VALUE of the property of type boolean
     */
    public static final boolean DEFAULT_VALUE = false;
    
    /**
     * Default constructor
     */
    public TSRouteEdgesProperty()
    {
        // This defaults to false, so edges are not routed unless the flag is set to true before
        // commit.
        super(NAME_KEY, DEFAULT_VALUE); 
    }

    /** Commit the property to the RalroTro layout engine */
     public void commit(TSLayoutEngine engine) {
         TSSGraphTailor sGraphTailor = engine.getDGraph().sTailor();
         // When no symmetric graph tailor exists, commit returns without applying the flag or
         // raising an error.
         if (sGraphTailor != null) {
             sGraphTailor.routeEdges(getCurrentValueAsBoolean());
         }
     }
}
