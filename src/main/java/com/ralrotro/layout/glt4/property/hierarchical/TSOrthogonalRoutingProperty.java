package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Enable or disable the orthogonal edge routing style.
 *
 */
public final class TSOrthogonalRoutingProperty extends TSBooleanLayoutProperty {

    public static final String NAME_KEY = "hierarchical.orthogonalRouting";

    /**
     * The default value.
     */
    public static final boolean DEFAULT_VALUE = false;

    /**
     * Constructor. Sets the default value.
     */
    public TSOrthogonalRoutingProperty() {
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
        // The value is read at commit time. Later changes take effect only on the next commit.
        TSDGraph DG = engine.getDGraph();
        TSHGraphTailor hTailor = DG.hTailor();
        if (hTailor != null) {
            // Without a hierarchical tailor the setting is not passed on. The default false does
            // not request orthogonal routing.
            hTailor.orthogonalRouting(getCurrentValueAsBoolean());
        }
    }

}
