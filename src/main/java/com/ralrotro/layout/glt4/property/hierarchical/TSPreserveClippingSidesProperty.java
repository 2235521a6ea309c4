package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/*
 * Preserve the current clipping sides of the nodes.
 * 
 */
public final class TSPreserveClippingSidesProperty extends TSBooleanLayoutProperty {

    public static final String NAME_KEY = "hierarchical.preserveClippingSides";

    /**
     * The default value.
     */
    public static final boolean DEFAULT_VALUE = true;

    /**
     * Constructor. Sets the default value.
     */
    public TSPreserveClippingSidesProperty()
    {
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
        // Without a hierarchical tailor nothing is set.
        if (hTailor != null) {
            // The value passes through unchanged. True, the default, disables incremental port
            // style assignment, and false does not disable it.
            hTailor.disableIncrementalPortStyleAssignment(getCurrentValueAsBoolean()); 
        }
    }
}
