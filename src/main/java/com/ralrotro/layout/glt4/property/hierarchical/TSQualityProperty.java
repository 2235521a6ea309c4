package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * Layout property that controls the <tt>quality</tt> setting of the hierarchical
 * layout engine. This property is initialized to the value 1, which means the
 * property will have a medium quality.
 */
public final class TSQualityProperty extends TSIntLayoutProperty {
    /**
     * Key whose value indicates the name that identifies a property in a
     * properties list.
     */
    public static final String NAME_KEY = "hierarchical.quality";

    /**
     * Key whose value indicates the default value of a property.
     */
    public static final int DEFAULT_VALUE = TSQualityProperty.TS_LAYOUT_QUALITY_MEDIUM;

    /**
     * Draft layout quality.
     */
    public static final int TS_LAYOUT_QUALITY_DRAFT = 0;

    /**
     * Medium layout quality.
     */
    public static final int TS_LAYOUT_QUALITY_MEDIUM = 1;

    /**
     * Proof layout quality.
     */
    public static final int TS_LAYOUT_QUALITY_PROOF = 2;

    /**
     * Constructs an instance of {@link TSQualityProperty}.
     */
    public TSQualityProperty(){
        // DEFAULT_VALUE names TS_LAYOUT_QUALITY_MEDIUM through the class, so the forward reference
        // compiles and the property starts at 1. Values are not checked against the 0 to 2 range.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Loads current property value into {@link com.ralrotro.layout.glt4.TSLayoutEngine} in use.
     *
     * @param layoutEngine Layout Engine.
     */
    public void commit(TSLayoutEngine layoutEngine) {
        // commit only has an effect when the graph has a hierarchical tailor. Otherwise the value
        // stays only in this property and nothing reaches the engine.
        TSHGraphTailor hTailor = layoutEngine.getDGraph().hTailor();
        if (hTailor != null)
            hTailor.quality(getCurrentValueAsInt());
    }

}
