package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>circular.degree</code> property, which
 * sets the degree used by a circular layout.
 */
public final class TSCDegreeProperty extends TSIntLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "circular.degree";

	/**
	 * Default constructor.
	 */
	public TSCDegreeProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   5 );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{		
		// Passes the integer degree, 5 unless changed, to the circular tailor. No range check is
		// made here.
		layoutEngine.getDigraph().cGraph().cTailor().degree( getCurrentValueAsInt() );
	}

}
