/*
 * Integer layout property keyed global.allowedLabelOverlapPerMil, starting at 0. commit passes the
 * current value to the graph tailor of the engine's graph, and does nothing when that tailor is
 * null.
 */
package com.ralrotro.layout.glt4.property;

import com.ralrotro.jnilayout.TSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

public final class 
    TSAllowedLabelOverlapPerMilProperty
extends
    TSIntLayoutProperty
{
    public static final String NAME_KEY = "global.allowedLabelOverlapPerMil";
    public static final int DEFAULT_VALUE = 0;
    public 
    TSAllowedLabelOverlapPerMilProperty()
    {
        super(NAME_KEY, DEFAULT_VALUE);
    }
    public void 
    commit( TSLayoutEngine engine )
    {
        TSGraphTailor tailor = engine.getDGraph().tailor();
        if( tailor != null )
        {
            tailor.allowedLabelOverlapPerMil( getCurrentValueAsInt() );
        }
    }
}
