package com.ralrotro.layout.glt4.property;

import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Boolean property, true by default, applied through the tailor on commit.
 */
public final class TSIncrementalAllStylesComponentsLayoutProperty
extends TSBooleanLayoutProperty
{
    // -----------------------------------------------------------------------
    // Section: Constants
    // -----------------------------------------------------------------------

    /**
     * Declares a name used for references to this property.
     */

    public static final String NAME_KEY =
    	"global.incrementalAllStylesComponentsLayout";

    /**
     * Specifies the default value of this property.
     */

    public static final boolean DEFAULT_VALUE = true;

    public TSIncrementalAllStylesComponentsLayoutProperty()
    {
        super(NAME_KEY,DEFAULT_VALUE);
    }

    /**{@inheritDoc}*/
    public void commit(TSLayoutEngine engine)
    {
    	
        // Unlike most sibling properties, there is no null check on the tailor here, so a tailor
        // must exist when commit runs.
        engine.getDGraph().tailor().incrementalAllStylesComponentsLayout
        	(this.getCurrentValueAsBoolean());   	
    }

}
