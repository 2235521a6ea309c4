package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Layout property that controls the variable level spacing
 * setting of the hierarchical layout engine.
 * This property is initialized to the value
 * <tt>true</tt>.
 */
public final class TSVariableLevelSpacingProperty extends TSBooleanLayoutProperty {
    /**
     * Key whose value indicates the name that identifies a property in a
     * properties list.
     */
    public static final String NAME_KEY = "hierarchical.variableLevelSpacing";

    /**
     * Key whose value indicates the default value of a property.
     */
    public static final boolean DEFAULT_VALUE = true;

    /**
     * Constructs an instance of {@link TSVariableLevelSpacingProperty}.
     */
    public TSVariableLevelSpacingProperty(){
        // Starts at true, so variable level spacing is enabled by default for the hierarchical
        // layout engine.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Loads current property value into {@link com.ralrotro.layout.glt4.TSLayoutEngine} in use.
     *
     * @param layoutEngine Layout Engine.
     */
    public void commit(TSLayoutEngine layoutEngine) {
        // The flag reaches the engine only through the hierarchical tailor. If the graph has none,
        // commit does nothing and nothing is reported.
        TSHGraphTailor hTailor = layoutEngine.getDGraph().hTailor();
        if (hTailor != null)
            hTailor.variableLevelSpacing(getCurrentValueAsBoolean());
    }
}
