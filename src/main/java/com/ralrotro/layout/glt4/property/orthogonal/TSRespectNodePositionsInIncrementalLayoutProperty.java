package com.ralrotro.layout.glt4.property.orthogonal;

import com.ralrotro.jnilayout.TSOGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Sets whether incremental layout algorithm should respect the node positions
 * from the previous layout run.
 */
public final class
	TSRespectNodePositionsInIncrementalLayoutProperty 
	extends TSBooleanLayoutProperty
{
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String	NAME_KEY = "orthogonal.respectNodePositionsInIncrementalLayout";
	
	/**
	 * The default value.
	 */
	public static final boolean	DEFAULT_VALUE = true;
	
	
	/**
	 * Default constructor.
	 */
	public
	TSRespectNodePositionsInIncrementalLayoutProperty()
	{
		super( NAME_KEY, DEFAULT_VALUE );
	}
	
	/**
	 * Sets whether latest node placement should be respected.
	 */
	@Override
	public void
	commit( TSLayoutEngine engine )
	{
		// The flag, true by default, only reaches the engine when the graph has an orthogonal
		// tailor.
		TSOGraphTailor oTailor = engine.getDGraph().oTailor();
		
		// If the orthogonal tailor is null, commit does nothing and the flag is not applied.
		if ( oTailor != null )
		{
			oTailor.respectNodePositionsInIncrementalLayout( getCurrentValueAsBoolean() );
		}
	}

}
