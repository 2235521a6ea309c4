package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>hierarchical.columnSpacing</code> property, which
 * allows to set the amount of horizontal spacing between nodes in a
 * hierarchical layout.
 */
public final class TSHColumnSpacingProperty extends TSIntLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "hierarchical.columnSpacing";

	/**
	 * Default constructor.
	 */
	public TSHColumnSpacingProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   12 );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// The value goes to the hierarchical tailor through hDigraph(), unlike the global
		// properties, which use tailor(). The default spacing is 12.
		layoutEngine.getDigraph().hDigraph().hTailor().columnSpacing( getCurrentValueAsInt() );
	}

}
