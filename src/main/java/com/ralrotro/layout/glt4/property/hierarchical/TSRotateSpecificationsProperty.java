package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * Layout property that controls the rotation applied to all specifications
 * of the graph laid out by the hierarchical layout engine.
 * This property is initialized to the value 0.
 */
public final class TSRotateSpecificationsProperty extends TSIntLayoutProperty {
    /**
     * Key whose value indicates the name that identifies a property in a
     * properties list.
     */
    public static final String NAME_KEY = "hierarchical.rotateSpecifications";


    /**
     * Key whose value indicates the default value of a property.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Constructs an instance of {@link TSRotateSpecificationsProperty}.
     */
    public TSRotateSpecificationsProperty(){
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Loads current property value into {@link com.ralrotro.layout.glt4.TSLayoutEngine} in use.
     *
     * @param layoutEngine Layout Engine.
     */
    public void commit(TSLayoutEngine layoutEngine) {
        // Unlike the other hierarchical properties, this goes to the graph directly, not through
        // hTailor. It takes effect even without a hierarchical tailor, and the default of 0 is
        // passed too.
        layoutEngine.getDGraph().rotateAll(getCurrentValueAsInt());
    }
}
