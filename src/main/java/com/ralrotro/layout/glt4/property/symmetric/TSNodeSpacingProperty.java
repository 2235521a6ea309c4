package com.ralrotro.layout.glt4.property.symmetric;

import com.ralrotro.jnilayout.TSSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Preferred distance allowed between nodes.
 */
public final class TSNodeSpacingProperty
    extends com.ralrotro.layout.glt4.property.TSIntLayoutProperty
{

    // The name of the property used to set and get data from the GLT
    /** The name of the property to be used as a reference by the GLT */
    public static final String NAME_KEY = "symmetric.nodeSpacing";

    // By default is 75
    /**
     * DEFAULT_VALUE of the property of type int
     */
    public static final int DEFAULT_VALUE = 75;

    /**
     * Default constructor
     */
    public TSNodeSpacingProperty()
    {
        // The default spacing is 75. No lower bound is enforced here, so zero or negative spacing
        // is passed through.
        super(NAME_KEY, DEFAULT_VALUE); 
    }

    /** Commit the property to the RalroTro layout engine */
     public void commit(TSLayoutEngine engine) {
         TSSGraphTailor sGraphTailor = engine.getDGraph().sTailor();
         // Without a symmetric graph tailor, commit silently applies nothing.
         if (sGraphTailor != null) {
             sGraphTailor.nodeSpacing(getCurrentValueAsInt());
         }
     }
}
