/*
 * Integer layout property keyed global.disconnectedNodesPackingStyle, with default 0, which equals
 * TS_DISCONNECTED_PACK_TOWARDS_UPPER_LEFT. commit hands the current value, unchecked, to the
 * tailor of the engine's graph when that tailor is not null.
 */
package com.ralrotro.layout.glt4.property;

import com.ralrotro.jnilayout.TSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

public final class 
    TSDisconnectedNodesPackingStyleProperty
extends
    TSIntLayoutProperty
{
    public static final String NAME_KEY = "global.disconnectedNodesPackingStyle";
    public static final int DEFAULT_VALUE = 0;
    public static final int TS_DISCONNECTED_PACK_TOWARDS_UPPER_LEFT  = 0;
    public static final int TS_DISCONNECTED_PACK_TOWARDS_LOWER_LEFT  = 1;
    public static final int TS_DISCONNECTED_PACK_TOWARDS_UPPER_RIGHT = 2;
    public static final int TS_DISCONNECTED_PACK_TOWARDS_LOWER_RIGHT = 3;
    /**
     * Defined as one past the last corner code, so it works out to 3 + 1 = 4, and the five codes
     * run from 0 to 4.
     */
    public static final int TS_DISCONNECTED_PACK_TOWARDS_MIDDLE      = TS_DISCONNECTED_PACK_TOWARDS_LOWER_RIGHT+1;

    public
    TSDisconnectedNodesPackingStyleProperty()
    {
        super(NAME_KEY, DEFAULT_VALUE);
    }
    public void 
    commit( TSLayoutEngine engine )
    {
        TSGraphTailor tailor = engine.getDGraph().tailor();
        if( tailor != null )
        {
            tailor.disconnectedNodesPackingStyle( getCurrentValueAsInt() );
        }
    }
}
