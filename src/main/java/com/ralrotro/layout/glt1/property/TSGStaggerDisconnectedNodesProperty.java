package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>global.staggerDisconnectedNodes</code> property, which
 * allows to set whether the layout engine should stagger disconnected nodes.
 */
public final class TSGStaggerDisconnectedNodesProperty extends TSBooleanLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "global.staggerDisconnectedNodes";

	/**
	 * Default constructor.
	 */
	public TSGStaggerDisconnectedNodesProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   false );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// Sends the flag, false by default, to the global tailor. The stagger amount is a separate
		// property and is committed on its own.
		layoutEngine.getDigraph().tailor().staggerDisconnectedNodes( getCurrentValueAsBoolean() );
	}

}
