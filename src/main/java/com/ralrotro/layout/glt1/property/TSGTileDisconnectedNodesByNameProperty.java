package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>global.tileDisconnectedNodesByName</code> property, which allows to set whether the layout engine
 * tiles the disconnected nodes by their names.
 */
public final class TSGTileDisconnectedNodesByNameProperty extends TSBooleanLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "global.tileDisconnectedNodesByName";

	/**
	 * Default constructor.
	 */
	public TSGTileDisconnectedNodesByNameProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   true );
	}

	public void commit( TSLayoutEngine layoutEngine )
	{
		// This flag defaults to true. It is copied to the global tailor only when commit runs, not
		// when the value is set.
		layoutEngine.getDigraph().tailor().tileDisconnectedNodesByName( getCurrentValueAsBoolean() );
	}

}
