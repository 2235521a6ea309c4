package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * Layout property that controls the stagger end node offset for the
 * hierarchical layout engine. This property is initialized to the
 * value 20, which means by default hierarchical layout nodes will
 * be placed stagger by 20 units.
 */
public final class TSStaggerEndNodesByProperty extends TSIntLayoutProperty {
    /**
     * Key whose value indicates the name that identifies a property in a
     * properties list.
     */
    public static final String NAME_KEY = "hierarchical.staggerEndNodesBy";

    /**
     * Key whose value indicates the default value of a property.
     */
    public static final int DEFAULT_VALUE = 20;

    /**
     * Constructs an instance of {@link TSStaggerEndNodesByProperty}.
     */
    public TSStaggerEndNodesByProperty(){
        // Starts at 20, the stagger offset in layout units. It only matters when end-node
        // staggering is switched on through its own property.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Loads current property value into {@link com.ralrotro.layout.glt4.TSLayoutEngine} in use.
     *
     * @param layoutEngine Layout Engine.
     */
    public void commit(TSLayoutEngine layoutEngine) {
        // The offset is applied only if the graph has a hierarchical tailor. Otherwise commit does
        // nothing and the value is never sent.
        TSHGraphTailor hTailor = layoutEngine.getDGraph().hTailor();
        if (hTailor != null)
            hTailor.staggerEndNodesBy(getCurrentValueAsInt());
    }

}
