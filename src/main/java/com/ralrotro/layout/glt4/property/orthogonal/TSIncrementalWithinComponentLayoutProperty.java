package com.ralrotro.layout.glt4.property.orthogonal;

import com.ralrotro.jnilayout.TSOGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Sets whether incremental layout takes place within the components.
 */
public final class
	TSIncrementalWithinComponentLayoutProperty 
	extends TSBooleanLayoutProperty
{
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String	NAME_KEY = "orthogonal.incrementalWithinComponentLayout";
	
	/**
	 * The default value.
	 */
	public static final boolean	DEFAULT_VALUE = false;
	
	
	/**
	 * Default constructor.
	 */
	public
	TSIncrementalWithinComponentLayoutProperty()
	{
		super( NAME_KEY, DEFAULT_VALUE );
	}


	/**
	 * Commits the influence of this property on the engine.
	 */
	@Override
	public void
	commit( TSLayoutEngine engine )
	{
		// The flag, false by default, is pushed only to the graph's orthogonal tailor.
		TSOGraphTailor oTailor = engine.getDGraph().oTailor();
		
		// If the orthogonal tailor is null, commit returns without applying the flag or reporting
		// it.
		if ( oTailor != null )
		{
			oTailor.incrementalWithinComponentLayout( getCurrentValueAsBoolean() );
		}
	}

}
