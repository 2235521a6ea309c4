package com.ralrotro.layout.glt1.property;

import com.ralrotro.glt.TSTailor;
import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>circular.incrementalLayout</code> property, which
 * allows a circular layout to be done incrementally.
 */
public final class TSCIncrementalLayoutProperty extends TSBooleanLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "circular.incrementalLayout";

	/**
	 * Default constructor.
	 */
	public TSCIncrementalLayoutProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   false );
	}	
	/**
	 * The tailor is cast to TSTailor to call incrementalLayout. If cTailor() returns another type,
	 * commit throws ClassCastException.
	 */
	public void commit( TSLayoutEngine layoutEngine )
	{		
		( (TSTailor) layoutEngine.getDigraph().cGraph().cTailor() ).incrementalLayout( getCurrentValueAsBoolean() );
	}

}
