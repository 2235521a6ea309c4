/*
 * Holds an integer, 200 by default. On commit it passes its current value to the hierarchical
 * tailor's minSlopePerMil. Nothing is sent when the graph has no tailor.
 */
package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * Specifies the minimum permissible slope of edges, per mil.
 * 
 */
public final class TSMinSlopePerMilProperty extends TSIntLayoutProperty {

    public static final String NAME_KEY = "hierarchical.minSlopePerMil";

    /**
     * The default value.
     */
    public static final int DEFAULT_VALUE = 200;

    /**
     * Constructor.
     */
    public TSMinSlopePerMilProperty()
    {
        // The default of 200 per mil equals 0.2, or 20 percent.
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
            // The int is passed unchanged, with no range check here.
            hTailor.minSlopePerMil(getCurrentValueAsInt());
        }
    }
    
}
