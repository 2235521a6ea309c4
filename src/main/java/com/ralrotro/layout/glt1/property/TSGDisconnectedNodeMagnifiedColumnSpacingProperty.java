package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>global.disconnectedNodeMagnifiedColumnSpacing</code> property, which
 * allows to set the additional amount of space between nodes if magnified
 * column spacing is used.
 */
public final class TSGDisconnectedNodeMagnifiedColumnSpacingProperty extends TSIntLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "global.disconnectedNodeMagnifiedColumnSpacing";

	/**
	 * Default constructor.
	 */
	public TSGDisconnectedNodeMagnifiedColumnSpacingProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   0 );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// Sends the additional spacing, 0 by default, to the global tailor on commit. The value is
		// passed as an int without checks.
		layoutEngine.getDigraph().tailor().disconnectedNodeMagnifiedColumnSpacing( getCurrentValueAsInt() );
	}

}
