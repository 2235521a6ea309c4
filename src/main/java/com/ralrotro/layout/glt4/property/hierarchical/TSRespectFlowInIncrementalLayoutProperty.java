package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Layout property that controls the respect flow in incremental setting
 * of the hierarchical layout engine. The value of the property indicates whether
 * the layout engine respect flow in incremental
 * hierarchical graph drawing.

 * This property is initialized to the value false, which means by default
 * flow is not respected in incremental layout.
 */
public final class TSRespectFlowInIncrementalLayoutProperty extends TSBooleanLayoutProperty {
    /**
     * Key whose value indicates the name that identifies a property in a
     * properties list.
     */
    public static final String NAME_KEY = "hierarchical.respectFlowInIncrementalLayout";

    /**
     * Key whose value indicates the default value of a property.
     */
    public static final boolean DEFAULT_VALUE = false;

    /**
     * Constructs an instance of {@link TSRespectFlowInIncrementalLayoutProperty}.
     */
    public TSRespectFlowInIncrementalLayoutProperty(){
        // Starts at false, so by default flow is not respected in incremental layout until a
        // caller changes the property.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Loads current property value into {@link com.ralrotro.layout.glt4.TSLayoutEngine} in use.
     *
     * @param layoutEngine Layout Engine.
     */
    public void commit(TSLayoutEngine layoutEngine) {
        // The value is applied only when a hierarchical tailor exists. With none, commit is a
        // no-op and the stored value is never sent.
        TSHGraphTailor hTailor = layoutEngine.getDGraph().hTailor();
        if (hTailor != null)
            hTailor.respectFlowInIncrementalLayout(getCurrentValueAsBoolean());
    }
}
