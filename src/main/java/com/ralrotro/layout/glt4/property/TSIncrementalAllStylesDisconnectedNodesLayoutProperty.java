package com.ralrotro.layout.glt4.property;

import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Boolean property, false by default, applied through the tailor on commit.
 */
public final class TSIncrementalAllStylesDisconnectedNodesLayoutProperty
extends TSBooleanLayoutProperty
{
    // -----------------------------------------------------------------------
    // Section: Constants
    // -----------------------------------------------------------------------

    /**
     * Declares a name used for references to this property.
     */

    public static final String NAME_KEY =
    	"global.incrementalAllStylesDisconnectedNodesLayout";

    /**
     * Specifies the default value of this property.
     */

    public static final boolean DEFAULT_VALUE = false;

    public TSIncrementalAllStylesDisconnectedNodesLayoutProperty()
    {
        super(NAME_KEY,DEFAULT_VALUE);
    }

    /**{@inheritDoc}*/
    public void commit(TSLayoutEngine engine)
    {

        // There is no null check on the tailor here, so a tailor must exist when commit runs.
        engine.getDGraph().tailor().incrementalAllStylesDisconnectedNodesLayout
        	(this.getCurrentValueAsBoolean());    	
    }

}
