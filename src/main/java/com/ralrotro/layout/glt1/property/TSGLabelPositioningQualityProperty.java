package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>global.labelPositioningQuality</code> property, which
 * allows to set the quality of label positions.
 */
public final class TSGLabelPositioningQualityProperty extends TSIntLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "global.labelPositioningQuality";

	/**
	 * Default constructor.
	 */
	public TSGLabelPositioningQualityProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   10 );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// Passes the quality level, 10 by default, to the global tailor as an int. No range is
		// enforced here.
		layoutEngine.getDigraph().tailor().labelPositioningQuality( getCurrentValueAsInt() );
	}

}
