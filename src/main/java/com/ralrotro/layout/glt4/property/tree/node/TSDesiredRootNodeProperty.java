package com.ralrotro.layout.glt4.property.tree.node;

import com.ralrotro.jnilayout.TSTNodeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * A property to set the desired root node tailor property that is used to
 * identify nodes of the graph are ideal root nodes.
 */
public final class TSDesiredRootNodeProperty extends TSBooleanLayoutProperty {

    /**
     * This property's name.
     */
    public static final String NAME_KEY = "tree.node.desiredRootNode";

    /**
     * The default value for this layout property.
     */
    public static final boolean DEFAULT_VALUE = false;

    /**
     * Instantiates this class.
     */
    public TSDesiredRootNodeProperty() {
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Commit this property to its given layout engine.
     *
     * @param engine the input layout engine
     */
    public void commit(TSLayoutEngine engine) {
        // With no tree node tailor on the engine's node, commit does nothing and the desired-root
        // value stays only in this property.
        TSTNodeTailor nt = (TSTNodeTailor) engine.getDNode().tTailor();

        if (nt != null) {
            // This writes from the property into the tailor. The post-layout property reads in the
            // opposite direction.
            nt.desiredRootNode(getCurrentValueAsBoolean());
        }
    }

}
