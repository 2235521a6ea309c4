package com.ralrotro.layout.glt4.property.orthogonal;

import com.ralrotro.jnilayout.TSOGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * Sets number of the compactions to perform on the orthogonal drawing.
 * By default equals 1.
 */
public final class
	TSNumberOfCompactionsProperty 
	extends TSIntLayoutProperty
{
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String	NAME_KEY = "orthogonal.numberOfCompactions";
	
	/**
	 * The default value.
	 */
	public static final int	DEFAULT_VALUE = 1;
	
	
	/**
	 * Default constructor.
	 */
	public
	TSNumberOfCompactionsProperty()
	{
		super( NAME_KEY, DEFAULT_VALUE );
	}

	/**
	 * Sets the number of compactions to perform on the orthgonal drawing. 
	 */
	@Override
	public void
	commit( TSLayoutEngine engine )
	{
		// The count, 1 by default, is passed only to the orthogonal tailor.
		TSOGraphTailor oTailor = engine.getDGraph().oTailor();
		
		if ( oTailor != null )
		{
			// The count is not range-checked, so 0 or a negative value reaches the engine as it
			// is.
			oTailor.numberOfCompactions( getCurrentValueAsInt() );
		}
	}

}
