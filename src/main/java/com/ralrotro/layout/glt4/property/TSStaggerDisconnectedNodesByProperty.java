package com.ralrotro.layout.glt4.property;

import com.ralrotro.jnilayout.TSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Integer property with a default of 12. The amount is forwarded to the tailor without a range
 * check.
 */
public final class TSStaggerDisconnectedNodesByProperty
    extends TSIntLayoutProperty
{

    /**
     * Declares a name used for references to this property.
     */

    public static final String NAME_KEY = "global.staggerDisconnectedNodesBy";

    /**
     * Specifies the default value of this property.
     */

    public static final int DEFAULT_VALUE = 12;

    public TSStaggerDisconnectedNodesByProperty()
    {
        super(NAME_KEY,DEFAULT_VALUE);
    }

    /**{@inheritDoc}*/

    public void commit(TSLayoutEngine engine)
    {
        TSGraphTailor tailor = engine.getDGraph().tailor();

        // Skipped when there is no tailor.
        if (tailor != null)
        {
            tailor.staggerDisconnectedNodesBy(getCurrentValueAsInt());
        }
    }
}
