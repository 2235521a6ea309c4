package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Layout property that controls the stagger end node setting of the hierarchical layout engine. The value of the property indicates whether
 * the layout engine stagger the positions of the end nodes of edges.

 * This property is initialized to the value false, which means by default
 * hierarchical layout nodes won't be stagger.
 */
public final class TSStaggerEndNodesProperty extends TSBooleanLayoutProperty {
    /**
     * Key whose value indicates the name that identifies a property in a
     * properties list.
     */
    public static final String NAME_KEY = "hierarchical.staggerEndNodes";

    /**
     * Key whose value indicates the default value of a property.
     */
    public static final boolean DEFAULT_VALUE = false;

    /**
     * Constructs an instance of {@link TSStaggerEndNodesProperty}.
     */
    public TSStaggerEndNodesProperty(){
        // Starts at false, so end nodes are not staggered by default. The separate
        // staggerEndNodesBy property sets the offset once staggering is on.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Loads current property value into {@link com.ralrotro.layout.glt4.TSLayoutEngine} in use.
     *
     * @param layoutEngine Layout Engine.
     */
    public void commit(TSLayoutEngine layoutEngine) {
        // The flag is forwarded only when the graph has a hierarchical tailor. With none, commit
        // quietly leaves the engine unchanged.
        TSHGraphTailor hTailor = layoutEngine.getDGraph().hTailor();
        if (hTailor != null)
            hTailor.staggerEndNodes(getCurrentValueAsBoolean());
    }
}
