/*
 * Holds an integer orientation setting, which defaults to top-to-bottom. On commit it passes its
 * current value to the hierarchical tailor's levelOrientation. Nothing is sent when the graph has
 * no tailor.
 */
package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * Specifies the orientation of level within the given layout.
 *
 */
public final class TSLevelOrientationProperty extends TSIntLayoutProperty {

    public static final String NAME_KEY = "hierarchical.levelOrientationConstraint";

    /**
     * The default value.
     */
    public static final int DEFAULT_VALUE = TSLevelOrientationProperty.TS_DIRECTION_TOP_TO_BOTTOM;

    /**
     * The five direction codes run from 0 to 4, and DEFAULT_VALUE uses 3.
     */
    public static final int TS_DIRECTION_LEFT_TO_RIGHT = 0;
    public static final int TS_DIRECTION_BOTTOM_TO_TOP = 1;
    public static final int TS_DIRECTION_RIGHT_TO_LEFT = 2;
    public static final int TS_DIRECTION_TOP_TO_BOTTOM = 3;
    public static final int TS_DIRECTION_UNDEFINED = 4;

    /**
     * Constructor.
     */
    public TSLevelOrientationProperty() {
        super(NAME_KEY, DEFAULT_VALUE);
    }

    // ------------------------------------------------------------------
    // Package methods.
    // ------------------------------------------------------------------

    /**
     * Registers constraints with the engine.
     */
    @Override
    public void commit(TSLayoutEngine engine) {
        TSDGraph DG = engine.getDGraph();
        TSHGraphTailor hTailor = DG.hTailor();
        if (hTailor != null) {
            // Any int stored in the property reaches the tailor unchanged. No check against the 0
            // to 4 codes happens here.
            hTailor.levelOrientation(getCurrentValueAsInt());
        }
    }

}
