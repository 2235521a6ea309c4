package com.ralrotro.layout.glt4.property.orthogonal;

import com.ralrotro.jnilayout.TSOGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * Sets the side offset in parts per thousand. By default equals 500.
 */
public final class
	TSSideOffsetPerMilProperty 
	extends TSIntLayoutProperty
{

	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String	NAME_KEY = "orthogonal.sideOffsetPerMil";
	
	/**
	 * The default value.
	 */
	public static final int	DEFAULT_VALUE = 500;
	
	
	/**
	 * Default constructor.
	 */
	public
	TSSideOffsetPerMilProperty()
	{
		super( NAME_KEY, DEFAULT_VALUE );
	}

	/**
	 * The value is in parts per thousand. The default 500 stands for 500/1000, one half. It is
	 * applied only through the orthogonal tailor.
	 */
	@Override
	public void
	commit( TSLayoutEngine engine )
	{
		TSOGraphTailor oTailor = engine.getDGraph().oTailor();
		
		// If the orthogonal tailor is null the value is ignored silently.
		if ( oTailor != null )
		{
			oTailor.sideOffsetPerMil( getCurrentValueAsInt() );
		}
	}

}
