package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>global.disconnectedNodeConstantColumnSpacing</code> property, which
 * allows to set the amount of space between nodes if constant column spacing
 * is used.
 */
public final class TSGDisconnectedNodeConstantColumnSpacingProperty extends TSIntLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "global.disconnectedNodeConstantColumnSpacing";

	/**
	 * Default constructor.
	 */
	public TSGDisconnectedNodeConstantColumnSpacingProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   10 );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// Sends the spacing, 10 by default, to the digraph's global tailor on commit. The int is
		// passed without any range check.
		layoutEngine.getDigraph().tailor().disconnectedNodeConstantColumnSpacing( getCurrentValueAsInt() );
	}

}
