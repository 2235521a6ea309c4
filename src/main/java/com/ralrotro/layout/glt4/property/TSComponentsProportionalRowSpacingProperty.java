/*
 * Integer layout property keyed global.componentsProportionalRowSpacing, with default 70. commit
 * reads the graph tailor from the engine's graph and, only when it is not null, passes the current
 * value through with no range check.
 */
package com.ralrotro.layout.glt4.property;

import com.ralrotro.jnilayout.TSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

public final class 
    TSComponentsProportionalRowSpacingProperty
extends
    TSIntLayoutProperty
{
    public static final String NAME_KEY = "global.componentsProportionalRowSpacing";
    public static final int DEFAULT_VALUE = 70;

    public
    TSComponentsProportionalRowSpacingProperty()
    {
        super(NAME_KEY, DEFAULT_VALUE);
    }
    public void 
    commit( TSLayoutEngine engine )
    {
        TSGraphTailor tailor = engine.getDGraph().tailor();
        if( tailor != null )
        {
            tailor.componentsProportionalRowSpacing( getCurrentValueAsInt() );
        }
    }
}
