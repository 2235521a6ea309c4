/*
 * Boolean layout property keyed global.detectComponents, with default true. commit takes the
 * tailor of the engine's graph and, when it is not null, passes it the current flag.
 */
package com.ralrotro.layout.glt4.property;

import com.ralrotro.jnilayout.TSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

public final class 
    TSDetectComponentsProperty
extends
    TSBooleanLayoutProperty
{
    public static final String NAME_KEY = "global.detectComponents";
    public static final boolean DEFAULT_VALUE = true;
    public
    TSDetectComponentsProperty()
    {
        super(NAME_KEY, DEFAULT_VALUE);
    }
    public void 
    commit( TSLayoutEngine engine )
    {
        TSGraphTailor tailor = engine.getDGraph().tailor();
        if( tailor != null )
        {
            tailor.detectComponents( getCurrentValueAsBoolean() );
        }
    }
}
