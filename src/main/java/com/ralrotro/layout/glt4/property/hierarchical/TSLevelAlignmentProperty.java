/*
 * Holds an integer alignment setting, which defaults to center. On commit it passes its current
 * value to the hierarchical tailor's levelAlignment. Nothing is sent when the graph has no tailor.
 */
package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * Specifies the alignment of nodes within each level.
 *
 */
public final class TSLevelAlignmentProperty extends TSIntLayoutProperty {

    public static final String NAME_KEY = "hierarchical.levelAlignment";

    /**
     * The default value.
     */
    public static final int DEFAULT_VALUE = TSLevelAlignmentProperty.TS_CENTER_ALIGNED;

    public static final int TS_CENTER_ALIGNED = 0;
    public static final int TS_TOP_ALIGNED = 1;
    public static final int TS_BOTTOM_ALIGNED = 2;

    /**
     * These equal the top and bottom values. The tailor receives the same int, 1 or 2, whichever
     * name is used.
     */
    public static final int TS_LEFT_ALIGNED = 1;
    public static final int TS_RIGHT_ALIGNED = 2;

    /**
     * Constructor.
     */
    public TSLevelAlignmentProperty() {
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
            // The value is passed without a check, so any int stored in the property reaches the
            // tailor.
            hTailor.levelAlignment(getCurrentValueAsInt());
        }
    }

}
