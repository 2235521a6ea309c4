package com.ralrotro.layout.glt4.property;

import com.ralrotro.jnilayout.TSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Double property with a default of 1.0. The value goes to the tailor unchecked, so zero or
 * negative ratios are passed on as given.
 */
public final class TSSpecifiedAspectRatioProperty
    extends TSDoubleLayoutProperty
{

    /**
     * Declares a name used for references to this property.
     */

    public static final String NAME_KEY =
        "global.specifiedAspectRatio";

    /**
     * Specifies the default value of this property.
     */

    public static final double DEFAULT_VALUE = 1.0;

    public TSSpecifiedAspectRatioProperty()
    {
        super(NAME_KEY,DEFAULT_VALUE);
    }

    /**{@inheritDoc}*/

    public void commit(TSLayoutEngine engine)
    {
        TSGraphTailor tailor = engine.getDGraph().tailor();

        // With no tailor, nothing is applied.
        if (tailor != null)
        {
            tailor.specifiedAspectRatio(
                getCurrentValueAsDouble());
        }
    }
}
