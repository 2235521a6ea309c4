package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Layout property that controls ports setting of the hierarchical layout engine. The value of the property is
 * initialized to the value <tt>true</tt>, which means
 * by default hierarchical layout will
 * use ports to connect edges.
 */
public final class TSUsePortsProperty extends TSBooleanLayoutProperty {
    /**
     * Key whose value indicates the name that identifies a property in a
     * properties list.
     */
    public static final String NAME_KEY = "hierarchical.usePorts";

    /**
     * Key whose value indicates the default value of a property.
     */
    public static final boolean DEFAULT_VALUE = true;

    /**
     * Constructs an instance of {@link TSUsePortsProperty}.
     */
    public TSUsePortsProperty(){
        // Starts at true, so by default the hierarchical layout connects edges through ports
        // unless a caller turns this off.
        super(NAME_KEY, DEFAULT_VALUE);
    }

    /**
     * Loads current property value into {@link com.ralrotro.layout.glt4.TSLayoutEngine} in use.
     *
     * @param layoutEngine Layout Engine.
     */
    public void commit(TSLayoutEngine layoutEngine) {
        // Ports are set only when the graph has a hierarchical tailor. Otherwise commit is a no-op
        // and the engine keeps its own setting.
        TSHGraphTailor hTailor = layoutEngine.getDGraph().hTailor();
        if (hTailor != null)
            hTailor.usePorts(getCurrentValueAsBoolean());
    }
}
