package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>global.occlude</code> property, which
 * allows to set whether the layout engine makes the graph elements overlap.
 */
public final class TSGOccludeProperty extends TSBooleanLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "global.occlude";

	/**
	 * Default constructor.
	 */
	public TSGOccludeProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   false );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// Sends the flag, false by default, to the global tailor. Changing the value has no effect
		// on the engine until commit.
		layoutEngine.getDigraph().tailor().occlude( getCurrentValueAsBoolean() );
	}

}
