package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * Layout property that controls the edge spacing between the vertical
 * edges for the hierarchical layout engine.
 * This property is initialized to the value 12, which means
 * by default, hierarchical layout vertical edges will be 12
 * units apart.
 */
public final class TSVerticalEdgeSpacingProperty extends TSIntLayoutProperty {
    /**
     * Key whose value indicates the name that identifies a property in a
     * properties list.
     */
    public static final String NAME_KEY = "hierarchical.verticalEdgeSpacing";

    /**
     * Key whose value indicates the default value of a property.
     */
    public static final int DEFAULT_VALUE = 12;

    /**
     * Constructs an instance of {@link TSVerticalEdgeSpacingProperty}.
     */
    public TSVerticalEdgeSpacingProperty(){
        // Starts at 12, so vertical edges are placed 12 units apart by default. The value is sent
        // unchecked, including zero or negatives.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Loads current property value into {@link com.ralrotro.layout.glt4.TSLayoutEngine} in use.
     *
     * @param layoutEngine Layout Engine.
     */
    public void commit(TSLayoutEngine layoutEngine) {
        // The spacing is applied only when a hierarchical tailor exists. Without one, commit
        // returns silently and the engine never receives it.
        TSHGraphTailor hTailor = layoutEngine.getDGraph().hTailor();
        if (hTailor != null)
            hTailor.verticalEdgeSpacing(getCurrentValueAsInt());
    }
}
