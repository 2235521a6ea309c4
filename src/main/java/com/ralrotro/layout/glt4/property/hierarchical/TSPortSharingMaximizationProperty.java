/*
 * Holds a boolean, true by default. On commit it passes its current value to the hierarchical
 * tailor's portSharingMaximization. If the graph has no tailor, the value is not sent.
 */
package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Enables maximization of port sharing where possible.
 *
 */
public final class TSPortSharingMaximizationProperty extends TSBooleanLayoutProperty
{

    /**
     * The key for this property.
     */
    public static final String NAME_KEY = "hierarchical.portSharingMaximization";

    /**
     * The default value.
     */
    public static final boolean DEFAULT_VALUE = true;

    /**
     * Constructor.
     */
    public TSPortSharingMaximizationProperty()
    {
        // The value starts at true, so commit passes true to the tailor unless the value is
        // changed first.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    // ------------------------------------------------------------------
    // Package methods.
    // ------------------------------------------------------------------

    /**
     * Registers properties with the engine.
     */
    @Override
    public void commit(TSLayoutEngine engine)
    {
        TSDGraph DG = engine.getDGraph();
        TSHGraphTailor hTailor = DG.hTailor();
        if (hTailor != null) {
            // The value is read when commit runs, not when the property is built.
            hTailor.portSharingMaximization(getCurrentValueAsBoolean());
        }
    }

}
