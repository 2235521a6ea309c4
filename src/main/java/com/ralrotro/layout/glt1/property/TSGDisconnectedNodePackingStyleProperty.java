package com.ralrotro.layout.glt1.property;

import com.ralrotro.glt.TSDigraph;
import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>global.disconnectedNodePackingStyle</code> property, which
 * allows to set the packing style for the disconnected nodes.
 */
public final class TSGDisconnectedNodePackingStyleProperty extends TSStringLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "global.disconnectedNodePackingStyle";

	/**
	 * Default constructor.
	 */
	public TSGDisconnectedNodePackingStyleProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   "towards_upper_left" );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		TSDigraph digraph = layoutEngine.getDigraph();
		
		// The codes do not follow the order of the list: upper_left is 0, lower_left 1,
		// upper_right 2 and lower_right 3. Keep each string paired with its code. Matching ignores
		// case.
		if( "towards_upper_left".equalsIgnoreCase( (String) getCurrentValue() ) )
			digraph.tailor().disconnectedNodePackingStyle( 0 );
		else if( "towards_upper_right".equalsIgnoreCase( (String) getCurrentValue() ) )
			digraph.tailor().disconnectedNodePackingStyle( 2 );
		else if( "towards_lower_left".equalsIgnoreCase( (String) getCurrentValue() ) )
			digraph.tailor().disconnectedNodePackingStyle( 1 );
		else if( "towards_lower_right".equalsIgnoreCase( (String) getCurrentValue() ) )
			digraph.tailor().disconnectedNodePackingStyle( 3 );
		else
			throw new IllegalArgumentException( getCurrentValue().toString() );
	}

}
