package com.ralrotro.layout.glt4.property;

import com.ralrotro.jnilayout.TSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Boolean property, false by default, sent to the tailor on commit.
 */
public final class TSStaggerComponentsProperty
    extends TSBooleanLayoutProperty
{

    /**
     * Declares a name used for references to this property.
     */

    public static final String NAME_KEY = "global.staggerComponents";

    /**
     * Specifies the default value of this property.
     */

    public static final boolean DEFAULT_VALUE = false;

    public TSStaggerComponentsProperty()
    {
        super(NAME_KEY,DEFAULT_VALUE);
    }

    /**{@inheritDoc}*/

    public void commit(TSLayoutEngine engine)
    {
        TSGraphTailor tailor = engine.getDGraph().tailor();

        // Only applied when a tailor exists.
        if (tailor != null)
        {
            tailor.staggerComponents(getCurrentValueAsBoolean());
        }
    }
}
