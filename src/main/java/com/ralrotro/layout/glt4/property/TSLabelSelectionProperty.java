package com.ralrotro.layout.glt4.property;

import com.ralrotro.jnilayout.TSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Integer property choosing which labels the layout considers. The default of 7 is the same value
 * as TS_NODE_AND_EDGE_LABELS.
 */
public final class TSLabelSelectionProperty
    extends TSIntLayoutProperty
{

    /**
     * Declares a name used for references to this property.
     */

    public static final String NAME_KEY = "global.labelSelection";

    /**
     * Specifies the default value of this property.
     */

    public static final int DEFAULT_VALUE = 7;

    /**
     * Pass this value with a {@link #setCurrentValue} method as a possible
     * value for the property. This value indicates to the layout not to consider any
     * labels during layout.
     */

    public static final int TS_NO_LABELS = 0;
    /**
     * Pass this value with a {@link #setCurrentValue} method as a possible
     * value for the property. This value indicates to the layout to consider only
     * nodes' labels during layout.
     */

    public static final int TS_NODE_LABELS = 2;
    /**
     * Pass this value with a {@link #setCurrentValue} method as a possible
     * value for the property. This value indicates to the layout to consider only
     * edge labels during layout.
     */

    public static final int TS_EDGE_LABELS = 3;
    /**
     * Pass this value with a {@link #setCurrentValue} method as a possible
     * value for the property. This value indicates to the layout to consider both
     * nodes' and edges' labels during layout.
     */

    public static final int TS_NODE_AND_EDGE_LABELS = 7;

    public TSLabelSelectionProperty()
    {
        super(NAME_KEY,DEFAULT_VALUE);
    }

    /**{@inheritDoc}*/

    public void commit(TSLayoutEngine engine)
    {
        TSGraphTailor tailor = engine.getDGraph().tailor();

        if (tailor != null)
        {
            // Any int is forwarded, including values other than 0, 2, 3 and 7. Nothing is sent
            // when there is no tailor.
            tailor.labelSelection(getCurrentValueAsInt());
        }
    }
}
