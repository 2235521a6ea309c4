package com.ralrotro.layout.glt4.property.orthogonal;

import com.ralrotro.jnilayout.TSOGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Sets whether node sizes are kept by the orthogonal layout. Defaults to false.
 */
public final class
	TSKeepNodeSizesProperty 
	extends TSBooleanLayoutProperty
{
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String	NAME_KEY = "orthogonal.keepNodeSizes";
	
	/**
	 * The default value.
	 */
	public static final boolean	DEFAULT_VALUE = false;
	
	
	/**
	 * Default constructor.
	 */
	public
	TSKeepNodeSizesProperty()
	{
		super( NAME_KEY, DEFAULT_VALUE );
	}

	/**
	 * Sets whether node sizes are to be kept.
	 */
	@Override
	public void
	commit( TSLayoutEngine engine )
	{
		// Keeping node sizes, false by default, only reaches the engine through the orthogonal
		// tailor.
		TSOGraphTailor oTailor = engine.getDGraph().oTailor();
		
		// If the orthogonal tailor is null the setting is dropped silently.
		if ( oTailor != null )
		{
			oTailor.keepNodeSizes( getCurrentValueAsBoolean() );
		}
	}

}
