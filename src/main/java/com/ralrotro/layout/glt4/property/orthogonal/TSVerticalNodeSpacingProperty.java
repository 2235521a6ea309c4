package com.ralrotro.layout.glt4.property.orthogonal;

import com.ralrotro.jnilayout.TSOGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * Sets the vertical node spacing of the orthogonal layout.
 */
public final class
	TSVerticalNodeSpacingProperty 
	extends TSIntLayoutProperty
{
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String	NAME_KEY = "orthogonal.verticalNodeSpacing";
	
	/**
	 * The default value.
	 */
	public static final int	DEFAULT_VALUE = 40;
	
	
	/**
	 * Default constructor.
	 */
	public
	TSVerticalNodeSpacingProperty()
	{
		super( NAME_KEY, DEFAULT_VALUE );
	}

	/**
	 * Sets the vertical node spacing.
	 */
	@Override
	public void
	commit( TSLayoutEngine engine )
	{
		// Vertical node spacing, 40 by default, is applied only through the orthogonal tailor.
		TSOGraphTailor oTailor = engine.getDGraph().oTailor();
		
		// If the orthogonal tailor is null, the value is skipped without any report.
		if ( oTailor != null )
		{
			oTailor.verticalNodeSpacing( getCurrentValueAsInt() );
		}
	}

}
