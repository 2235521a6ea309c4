/*
 * Integer layout property keyed global.componentsTilingStyle, whose codes run from 0 to 2; the
 * default 1 equals TS_TILE_TO_ROWS. commit passes the current value to the tailor of the engine's
 * graph when present; any other int is passed through as it is.
 */
package com.ralrotro.layout.glt4.property;

import com.ralrotro.jnilayout.TSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

public final class 
    TSComponentsTilingStyleProperty
extends
    TSIntLayoutProperty
{
    public static final String NAME_KEY = "global.componentsTilingStyle";
    public static final int DEFAULT_VALUE = 1;
    public static final int TS_TILE_TO_GRID     = 0;
    public static final int TS_TILE_TO_ROWS     = 1;
    public static final int TS_TILE_TO_COLUMNS  = 2;

    public
    TSComponentsTilingStyleProperty()
    {
        super(NAME_KEY, DEFAULT_VALUE);
    }
    public void 
    commit( TSLayoutEngine engine )
    {
        TSGraphTailor tailor = engine.getDGraph().tailor();
        if( tailor != null )
        {
            tailor.componentsTilingStyle( getCurrentValueAsInt() );
        }
    }
}
