package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>global.positionLabelsOnLayout</code> property, which
 * allows to set whether labels are positioned when the layout is done.
 */
public final class TSGPositionLabelsOnLayoutProperty extends TSBooleanLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "global.positionLabelsOnLayout";

	/**
	 * Default constructor.
	 */
	public TSGPositionLabelsOnLayoutProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   true );
	}

	public void commit( TSLayoutEngine layoutEngine )
	{
		// This flag defaults to true, unlike most boolean properties here. The value reaches the
		// global tailor only through commit.
		layoutEngine.getDigraph().tailor().positionLabelsOnLayout( getCurrentValueAsBoolean() );
	}

}
