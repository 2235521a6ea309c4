package com.ralrotro.layout.glt4.property.orthogonal;

import com.ralrotro.jnilayout.TSOGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Sets the option that orthogonal layout runs as upward layout. Defaults to false.
 */
public final class
	TSUpwardDrawingProperty 
	extends TSBooleanLayoutProperty
{
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String	NAME_KEY = "orthogonal.upwardDrawing";
	
	/**
	 * The default value.
	 */
	public static final boolean	DEFAULT_VALUE = false;
	
	
	/**
	 * Default constructor.
	 */
	public
	TSUpwardDrawingProperty()
	{
		super( NAME_KEY, DEFAULT_VALUE );
	}

	/**
	 * Sets the option that orthogonal layout runs as upward layout.
	 */
	@Override
	public void
	commit( TSLayoutEngine engine )
	{
		// The upward option, false by default, is applied only through the graph's orthogonal
		// tailor.
		TSOGraphTailor oTailor = engine.getDGraph().oTailor();
		
		// If the orthogonal tailor is null, commit returns without applying or reporting anything.
		if ( oTailor != null )
		{
			oTailor.upwardDrawing( getCurrentValueAsBoolean() );
		}
	}

}
