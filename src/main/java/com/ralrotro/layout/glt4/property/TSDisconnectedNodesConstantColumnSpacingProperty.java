/*
 * Integer layout property keyed global.disconnectedNodesConstantColumnSpacing, with default 20.
 * commit fetches the graph tailor from the engine's graph and, when it is not null, passes the
 * current value through unchanged.
 */
package com.ralrotro.layout.glt4.property;

import com.ralrotro.jnilayout.TSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

public final class 
    TSDisconnectedNodesConstantColumnSpacingProperty
extends
    TSIntLayoutProperty
{
    public static final String NAME_KEY = "global.disconnectedNodesConstantColumnSpacing";
    public static final int DEFAULT_VALUE = 20;

    public 
    TSDisconnectedNodesConstantColumnSpacingProperty()
    {
        super(NAME_KEY, DEFAULT_VALUE);
    }
    public void 
    commit( TSLayoutEngine engine )
    {
        TSGraphTailor tailor = engine.getDGraph().tailor();
        if( tailor != null )
        {
            tailor.disconnectedNodesConstantColumnSpacing( getCurrentValueAsInt() );
        }
    }
}
