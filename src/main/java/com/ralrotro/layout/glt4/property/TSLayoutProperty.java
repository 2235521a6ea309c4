package com.ralrotro.layout.glt4.property;

import com.ralrotro.layout.TSBaseLayoutProperty;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Base for layout engine properties. Commit does nothing at this level, so a subclass that does
 * not override it leaves the engine unchanged.
 */
public abstract class TSLayoutProperty
    extends TSBaseLayoutProperty
{

    //---------------------------------------------------------------------
    //Section: Constructors
    //---------------------------------------------------------------------

    public TSLayoutProperty(String name)
    {
        super(name);
    } 

    //---------------------------------------------------------------------
    //Section: Public API
    //---------------------------------------------------------------------
    
    /**
     * Assigns this property to the specified layout.  This method does
     * nothing.  Subclasses must override this method to assign their
     * property values to the layout.
     */

    public void commit(TSLayoutEngine engine)
    {
        
    }
}
