/*
 * Integer layout property keyed global.disconnectedNodesLayoutStyle, which chooses between the
 * codes TS_DISCONNECTED_PACK and TS_DISCONNECTED_TILE; the default 1 equals TS_DISCONNECTED_TILE.
 * commit passes the current value to the tailor of the engine's graph only when that tailor is not
 * null.
 */
package com.ralrotro.layout.glt4.property;

import com.ralrotro.jnilayout.TSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

public final class 
    TSDisconnectedNodesLayoutStyleProperty
extends
    TSIntLayoutProperty
{
    public static final String NAME_KEY = "global.disconnectedNodesLayoutStyle";
    public static final int DEFAULT_VALUE = 1;
    public static final int TS_DISCONNECTED_PACK = 0;
    public static final int TS_DISCONNECTED_TILE = 1;

    public
    TSDisconnectedNodesLayoutStyleProperty()
    {
        super(NAME_KEY, DEFAULT_VALUE);
    }
    public void 
    commit( TSLayoutEngine engine )
    {
        TSGraphTailor tailor = engine.getDGraph().tailor();
        if( tailor != null )
        {
            tailor.disconnectedNodesLayoutStyle( getCurrentValueAsInt() );
        }
    }
}
