package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>global.staggerDisconnectedNodesBy</code> property, which
 * allows to set the amount of stagger between nodes.
 */
public final class TSGStaggerDisconnectedNodesByProperty extends TSIntLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "global.staggerDisconnectedNodesBy";

	/**
	 * Default constructor.
	 */
	public TSGStaggerDisconnectedNodesByProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   10 );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// Passes the amount, 10 by default, to the global tailor. It is committed even while
		// staggerDisconnectedNodes is false.
		layoutEngine.getDigraph().tailor().staggerDisconnectedNodesBy( getCurrentValueAsInt() );
	}

}
