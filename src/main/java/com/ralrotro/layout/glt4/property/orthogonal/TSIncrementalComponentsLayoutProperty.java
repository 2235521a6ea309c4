package com.ralrotro.layout.glt4.property.orthogonal;

import com.ralrotro.jnilayout.TSOGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Sets whether the new components are laid out in an incremental fashion.
 */
public final class
	TSIncrementalComponentsLayoutProperty 
	extends TSBooleanLayoutProperty
{
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String	NAME_KEY = "orthogonal.incrementalComponentsLayout";
	
	/**
	 * The default value.
	 */
	public static final boolean	DEFAULT_VALUE = true;
	
	
	/**
	 * Default constructor.
	 */
	public
	TSIncrementalComponentsLayoutProperty()
	{
		super( NAME_KEY, DEFAULT_VALUE );
	}


	/**
	 * Sets whether the new components are laid out in incremental fashion.
	 */
	@Override
	public void
	commit( TSLayoutEngine engine )
	{
		// The flag, true by default, only takes effect when the graph has an orthogonal tailor.
		TSOGraphTailor oTailor = engine.getDGraph().oTailor();
		
		// If the orthogonal tailor is null, commit does nothing and the flag is ignored silently.
		if ( oTailor != null )
		{
			oTailor.incrementalComponentsLayout( getCurrentValueAsBoolean() );
		}
	}

}
