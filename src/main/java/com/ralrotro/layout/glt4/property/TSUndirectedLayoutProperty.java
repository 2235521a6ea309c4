package com.ralrotro.layout.glt4.property;

import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Boolean property, false by default.
 */
public final class TSUndirectedLayoutProperty
    extends TSBooleanLayoutProperty
{

    /**
     * Declares a name used for references to this property.
     */

    public static final String NAME_KEY = "global.undirectedLayout";

    /**
     * Specifies the default value of this property.
     */

    public static final boolean DEFAULT_VALUE = false;

    public TSUndirectedLayoutProperty()
    {
        super(NAME_KEY,DEFAULT_VALUE);
    }

    /**{@inheritDoc}*/

    public void commit(TSLayoutEngine engine)
    {
        // Set directly on the graph, so it applies even without a tailor.
        engine.getDGraph().undirected(getCurrentValueAsBoolean());
    }
}
