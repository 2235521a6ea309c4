package com.ralrotro.layout.glt4.property.symmetric;

import com.ralrotro.jnilayout.TSSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Controls the incremental layout module if the graph is split into
 * <code>TSConnectedComponents</code> or not.
 */
public final class TSIncrementalComponentsLayoutProperty
    extends com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty
{

	// The name of the property used to set and get data from the GLT
    /** The name of the property to be used as a reference by the GLT */
    public static final String NAME_KEY = "symmetric.incrementalComponentsLayout";

    // By default is true
    /**
     * DEFAULT_VALUE of the property of type boolean
     */
    public static final boolean DEFAULT_VALUE = true;
    
    /**
     * Default constructor
     */
    public TSIncrementalComponentsLayoutProperty()
    {
        // This defaults to true, unlike the disconnected-nodes and within-component incremental
        // flags, which both default to false.
        super(NAME_KEY, DEFAULT_VALUE); 
    }

    /** Commit the property to the RalroTro layout engine */
     public void commit(TSLayoutEngine engine) {
         TSSGraphTailor sGraphTailor = engine.getDGraph().sTailor();
         // Without a symmetric graph tailor, commit is a silent no-op. The flag is read only at
         // commit time.
         if (sGraphTailor != null) {
             sGraphTailor.incrementalComponentsLayout(getCurrentValueAsBoolean());
         }
     }
}
