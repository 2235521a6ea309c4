package com.ralrotro.layout.glt4.property.orthogonal.edge;

import com.ralrotro.jnilayout.TSOEdgeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Controls the side (port number) of the node to which final edge should
 * connect.
 * 
 */
public final class TSToPortNumberProperty
    extends com.ralrotro.layout.glt4.property.TSIntLayoutProperty
{

	// The name of the property used to set and get data from the GLT
    /** The name of the property to be used as a reference by the GLT */
    public static final String NAME_KEY = "orthogonal.edge.toPortNumber";
        
	/**
	 * DEFAULT_VALUE of the property of type int
	 */
	public static final int DEFAULT_VALUE = 0;
	
	/**
	 * Default constructor
	 */
	public TSToPortNumberProperty() 
	{
		// The default port number is 0. Any int set later goes to toPortNumber unchanged, since no
		// range check happens here.
		super(NAME_KEY, DEFAULT_VALUE); 
	}

    /*
     *  Public methods.
     */
    /** Commit the property to the RalroTro layout engine */
     public void commit(TSLayoutEngine engine) {
         TSOEdgeTailor oEdgeTailor = engine.getDEdge().oTailor();
         // When there is no orthogonal edge tailor, nothing is applied and no error is raised.
         if (oEdgeTailor != null) {
             oEdgeTailor.toPortNumber(getCurrentValueAsInt());
         }
     }
}
