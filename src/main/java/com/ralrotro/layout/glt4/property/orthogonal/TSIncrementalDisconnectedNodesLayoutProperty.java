package com.ralrotro.layout.glt4.property.orthogonal;

import com.ralrotro.jnilayout.TSOGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Sets whether the new disconnected nodes are laid out in an incremental
 * fashion.
 */
public final class
	TSIncrementalDisconnectedNodesLayoutProperty 
	extends TSBooleanLayoutProperty
{
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String	NAME_KEY = "orthogonal.incrementalDisconnectedNodesLayout";
	
	/**
	 * The default value.
	 */
	public static final boolean	DEFAULT_VALUE = false;
	
	
	/**
	 * Default constructor.
	 */
	public
	TSIncrementalDisconnectedNodesLayoutProperty()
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
		
		// If the orthogonal tailor is null, nothing is applied and no error is raised.
		if ( oTailor != null )
		{
			oTailor.incrementalDisconnectedNodesLayout( getCurrentValueAsBoolean() );
		}
	}

}
