package com.ralrotro.layout.glt1.property;

import com.ralrotro.glt.TSDigraph;
import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>global.disconnectedNodeTilingStyle</code> property, which
 * allows to set the tiling style for the disconnected nodes.
 */
public final class TSGDisconnectedNodeTilingStyleProperty extends TSStringLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "global.disconnectedNodeTilingStyle";

	/**
	 * Default constructor.
	 */
	public TSGDisconnectedNodeTilingStyleProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   "tile_to_rows" );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		TSDigraph digraph = layoutEngine.getDigraph();
		
		// The default "tile_to_rows" maps to 1, not 0. tile_to_grid is 0 and tile_to_columns is 2.
		// Strings match without regard to case, and any other value throws
		// IllegalArgumentException.
		if( "tile_to_rows".equalsIgnoreCase( (String) getCurrentValue() ) ) 
			digraph.tailor().disconnectedNodeTilingStyle( 1 );
		else if( "tile_to_columns".equalsIgnoreCase( (String) getCurrentValue() ) )
			digraph.tailor().disconnectedNodeTilingStyle( 2 );
		else if( "tile_to_grid".equalsIgnoreCase( (String) getCurrentValue() ) )
			digraph.tailor().disconnectedNodeTilingStyle( 0 );
		else
			throw new IllegalArgumentException( getCurrentValue().toString() );
	}

}
