package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>hierarchical.disableMinimumSlopePercent</code> property, which
 * allows a hierarchical layout to disable the minimum slope percent.
 */
public final class TSHDisableMinimumSlopePercentProperty extends TSBooleanLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "hierarchical.disableMinimumSlopePercent";

	/**
	 * Default constructor.
	 */
	public TSHDisableMinimumSlopePercentProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   false );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// Sends the flag, false by default, to the hierarchical tailor. The minimum slope value
		// itself is not set by this property.
		layoutEngine.getDigraph().hDigraph().hTailor().disableMinimumSlopePercent( getCurrentValueAsBoolean() );
	}

}
