package com.ralrotro.layout.glt4.property.orthogonal.node;

import com.ralrotro.jnilayout.TSONodeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Controls the number of ports that an node can have on its left side.
 * This property matches the corresponding jnilayout TS{@link TSONodeTailor}
 * property.
 * 
 */
public final class TSNumberOfLeftPortsProperty
    extends com.ralrotro.layout.glt4.property.TSIntLayoutProperty
{

    // The name of the property used to set and get data from the GLT
    /** The name of the property to be used as a reference by the GLT */
    public static final String NAME_KEY = "orthogonal.node.numberOfLeftPorts";
        
	/**
	 * DEFAULT_VALUE of the property of type int
	 */
	public static final int DEFAULT_VALUE = 0;
	
	/**
	 * Default constructor
	 */
	public TSNumberOfLeftPortsProperty() 
	{
		// The default count is 0. No bounds check is made here, so negative counts also reach the
		// tailor.
		super(NAME_KEY, DEFAULT_VALUE); 
	}

    /*
     *  Public methods.
     */
    /** Commit the property to the RalroTro layout engine */
     public void commit(TSLayoutEngine engine) {
         TSONodeTailor oNodeTailor = engine.getDNode().oTailor();
         // This sets only the left side. A missing orthogonal node tailor turns commit into a
         // no-op without error.
         if (oNodeTailor != null) {
             oNodeTailor.numberOfLeftPorts(getCurrentValueAsInt());
         }
     }
}
