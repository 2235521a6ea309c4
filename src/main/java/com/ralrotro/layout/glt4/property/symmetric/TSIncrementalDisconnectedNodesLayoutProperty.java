package com.ralrotro.layout.glt4.property.symmetric;

import com.ralrotro.jnilayout.TSSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Controls the incremental layout of disconnected nodes. Disconnected nodes
 * are ones that have no edge connection to other nodes.
 */
public final class TSIncrementalDisconnectedNodesLayoutProperty
    extends com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty
{

	// The name of the property used to set and get data from the GLT
    /** The name of the property to be used as a reference by the GLT */
    public static final String NAME_KEY = "symmetric.incrementalDisconnectedNodesLayout";

    // By default is false
    /**
     * DEFAULT_VALUE of the property of type boolean
     */
    public static final boolean DEFAULT_VALUE = false;
    
    /**
     * Default constructor
     */
    public TSIncrementalDisconnectedNodesLayoutProperty()
    {
        // This defaults to false, which matches the within-component flag but not the components
        // flag, which defaults to true.
        super(NAME_KEY, DEFAULT_VALUE); 
    }

    /** Commit the property to the RalroTro layout engine */
     public void commit(TSLayoutEngine engine) {
         TSSGraphTailor sGraphTailor = engine.getDGraph().sTailor();
         // When the symmetric graph tailor is missing, nothing is applied and no error is raised.
         if (sGraphTailor != null) {
             sGraphTailor.incrementalDisconnectedNodesLayout(getCurrentValueAsBoolean());
         }
     }
}
