package com.ralrotro.layout.glt4.property.orthogonal;

import com.ralrotro.jnilayout.TSOGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * Sets whether the ports are to be used by the layout.
 */
public final class
	TSUsePortsProperty 
	extends TSBooleanLayoutProperty
{
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String	NAME_KEY = "orthogonal.usePorts";
	
	/**
	 * The default value.
	 */
	public static final boolean	DEFAULT_VALUE = false;
	
	
	/**
	 * Default constructor.
	 */
	public
	TSUsePortsProperty()
	{
		super( NAME_KEY, DEFAULT_VALUE );
	}

	/**
	 * Sets whether ports are being used during the layout.
	 */
	@Override
	public void
	commit( TSLayoutEngine engine )
	{
		// Port use, false by default, is applied only through the graph's orthogonal tailor.
		TSOGraphTailor oTailor = engine.getDGraph().oTailor();
		
		// If the orthogonal tailor is null the flag is ignored silently.
		if ( oTailor != null )
		{
			oTailor.usePorts( getCurrentValueAsBoolean() );
		}
	}

}
