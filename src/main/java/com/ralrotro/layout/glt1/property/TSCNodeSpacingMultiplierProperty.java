package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>circular.nodeSpacingMultiplier</code> property, which
 * allows a circular layout to set the node spacing multiplier factor, which
 * adjusts the distance between nodes in a circle.
 */
public final class TSCNodeSpacingMultiplierProperty extends TSDoubleLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "circular.nodeSpacingMultiplier";

	/**
	 * Default constructor.
	 */
	public TSCNodeSpacingMultiplierProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   1.5 );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// Passes the multiplier, 1.5 by default, to the circular tailor. Any double is forwarded
		// without checks, including zero or negative values.
		layoutEngine.getDigraph().cGraph().cTailor().nodeSpacingMultiplier( getCurrentValueAsDouble() );
	}

}
