/*
 * Integer layout property keyed global.componentsLayoutStyle, which chooses between the codes
 * TS_PACK and TS_TILE; the default 0 equals TS_PACK. commit passes the current value to the tailor
 * of the engine's graph when that tailor is present, and skips the call otherwise.
 */
package com.ralrotro.layout.glt4.property;

import com.ralrotro.jnilayout.TSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

public final class 
    TSComponentsLayoutStyleProperty
extends
    TSIntLayoutProperty
{
    public static final String NAME_KEY = "global.componentsLayoutStyle";
    public static final int DEFAULT_VALUE = 0;
    public static final int TS_PACK = 0;
    public static final int TS_TILE = 1;

    public 
    TSComponentsLayoutStyleProperty()
    {
        super(NAME_KEY, DEFAULT_VALUE);
    }
    public void 
    commit( TSLayoutEngine engine )
    {
        TSGraphTailor tailor = engine.getDGraph().tailor();
        if( tailor != null )
        {
            tailor.componentsLayoutStyle( getCurrentValueAsInt() );
        }
    }
}
