package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Layout property that controls the reduce crossing in incremental setting
 * of the hierarchical layout engine. The value of the property indicates whether
 * the layout engine reduce the number of crossings in incremental
 * hierarchical graph drawing.

 * This property is initialized to the value false, which means by default
 * crossings are not reduced in incremental layout.
 */
public final class TSReduceCrossingsInIncrementalLayoutProperty extends TSBooleanLayoutProperty {
    /**
     * Key whose value indicates the name that identifies a property in a
     * properties list.
     */
    public static final String NAME_KEY = "hierarchical.reduceCrossingsInIncrementalLayout";

    /**
     * Key whose value indicates the default value of a property.
     */
    public static final boolean DEFAULT_VALUE = false;

    /**
     * Constructs an instance of {@link TSReduceCrossingsInIncrementalLayoutProperty}.
     */
    public TSReduceCrossingsInIncrementalLayoutProperty(){
        // Starts at false, so by default crossings are not reduced in incremental layout until a
        // caller sets the property.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Loads current property value into {@link com.ralrotro.layout.glt4.TSLayoutEngine} in use.
     *
     * @param layoutEngine Layout Engine.
     */
    public void commit(TSLayoutEngine layoutEngine) {
        // The value is pushed only when the graph has a hierarchical tailor. Without one, commit
        // silently does nothing and the setting is not applied.
        TSHGraphTailor hTailor = layoutEngine.getDGraph().hTailor();
        if (hTailor != null)
            hTailor.reduceCrossingsInIncrementalLayout(getCurrentValueAsBoolean());
    }
}
