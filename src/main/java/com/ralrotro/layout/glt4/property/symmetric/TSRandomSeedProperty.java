package com.ralrotro.layout.glt4.property.symmetric;

import com.ralrotro.jnilayout.TSSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Seed value used by the layout code for random number generation.
 */
public final class TSRandomSeedProperty
    extends com.ralrotro.layout.glt4.property.TSIntLayoutProperty
{

    // The name of the property used to set and get data from the GLT
    /** The name of the property to be used as a reference by the GLT */
    public static final String NAME_KEY = "symmetric.randomSeed";

    // By default is 1
    /**
     * DEFAULT_VALUE of the property of type int
     */
    public static final int DEFAULT_VALUE = 1;

    /**
     * Default constructor
     */
    public TSRandomSeedProperty()
    {
        // The default seed is 1. Any int, including 0 and negatives, is handed to the tailor
        // unchanged.
        super(NAME_KEY, DEFAULT_VALUE); 
    }

    /** Commit the property to the RalroTro layout engine */
     public void commit(TSLayoutEngine engine) {
         TSSGraphTailor sGraphTailor = engine.getDGraph().sTailor();
         // The seed is applied only at commit time, and not at all when the symmetric graph tailor
         // is missing.
         if (sGraphTailor != null) {
             sGraphTailor.randomSeed(getCurrentValueAsInt());
         }
     }
}
