package com.ralrotro.layout.glt4.property.tree.node;

import com.ralrotro.jnilayout.TSTNodeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;
import com.ralrotro.layout.glt4.property.TSPostLayoutProperty;

/**
 * This property returns whether the node represented by the layout engine
 * is a root node according to the layout. It is a boolean property.
 *
 */
public final class TSIsRootNodePostLayoutProperty extends TSBooleanLayoutProperty implements TSPostLayoutProperty {

    /**
     * The property's name.
     */
    public static final String NAME_KEY = "tree.node.isRootNodePostLayout";

    /**
     * The default value for this property.
     */
    public static final boolean DEFAULT_VALUE = false;

    /**
     * Instantiates this class.
     */
    public TSIsRootNodePostLayoutProperty() {
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Commit this property to its given layout engine.
     *
     * @param engine the input layout engine
     */
    public void commit(TSLayoutEngine engine) {
        // This reads the layout's result back from the tailor into the property. It is meant to
        // run after layout, and nothing is sent to the engine.
        TSTNodeTailor nt = (TSTNodeTailor) engine.getDNode().tTailor();

        // With no tailor the current value is left as it was, which is false on a fresh instance.
        if (nt != null) {
            setCurrentValue(nt.isRootNode());
        }
    }

}
