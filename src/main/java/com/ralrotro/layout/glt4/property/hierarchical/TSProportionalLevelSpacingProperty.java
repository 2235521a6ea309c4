/*
 * Holds an integer, 0 by default. On commit it passes its current value to the hierarchical
 * tailor's proportionalLevelSpacing. Nothing is sent when the graph has no tailor.
 */
package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * Enables or disables proportional spacing between levels.
 *
 */
public final class TSProportionalLevelSpacingProperty extends TSIntLayoutProperty {

    public static final String NAME_KEY = "hierarchical.proportionalLevelSpacing";

    /**
     * The default value.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Constructor.
     */
    public TSProportionalLevelSpacingProperty() {
        // Starts at 0, which is the value commit sends unless another value is set.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    // ------------------------------------------------------------------
    // Package methods.
    // ------------------------------------------------------------------

    /**
     * Registers the properties with the engine.
     */
    @Override
    public void commit(TSLayoutEngine engine) {
        TSDGraph DG = engine.getDGraph();
        TSHGraphTailor hTailor = DG.hTailor();
        if (hTailor != null) {
            // The int goes to the tailor unchanged; no range check happens here.
            hTailor.proportionalLevelSpacing(getCurrentValueAsInt());
        }
    }

}
