/*
 * Holds a boolean, false by default. On commit it passes its current value to the hierarchical
 * tailor's mergeEdgeChannels. When the graph has no tailor, the setting is not sent.
 */
package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Enables or disables merging of edges within channels.
 *
 */
public final class TSMergeEdgeChannelsProperty extends TSBooleanLayoutProperty {

    public static final String NAME_KEY = "hierarchical.mergeEdgeChannels";

    /**
     * The default value.
     */
    public static final boolean DEFAULT_VALUE = false;

    /**
     * Constructor.
     */
    public TSMergeEdgeChannelsProperty() {
        super(NAME_KEY, DEFAULT_VALUE);
    }

    // ------------------------------------------------------------------
    // Package methods.
    // ------------------------------------------------------------------

    /**
     * Registers properties with the engine.
     */
    @Override
    public void commit(TSLayoutEngine engine) {
        TSDGraph DG = engine.getDGraph();
        TSHGraphTailor hTailor = DG.hTailor();
        if (hTailor != null) {
            // The value is read when commit runs, so the tailor receives the last value set before
            // the commit.
            hTailor.mergeEdgeChannels(getCurrentValueAsBoolean());
        }
    }

}
