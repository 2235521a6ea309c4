package com.ralrotro.layout.glt1.property;

import com.ralrotro.glt.TSDigraph;
import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>global.disconnectedNodeLayoutStyle</code> property, which
 * allows to set the layout style for disconnected nodes.
 */
public final class TSGDisconnectedNodeLayoutStyleProperty extends TSStringLayoutProperty
{
	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "global.disconnectedNodeLayoutStyle";

	/**
	 * Default constructor.
	 */
	public TSGDisconnectedNodeLayoutStyleProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   "pack" );
	}

	public void commit( TSLayoutEngine layoutEngine )
	{
		TSDigraph digraph = layoutEngine.getDigraph();
		// Matching ignores case, so "PACK" also selects style 0, and "tile" selects style 1.
		if( "pack".equalsIgnoreCase( (String) getCurrentValue() ) )
			digraph.tailor().disconnectedNodeLayoutStyle( 0 );
		else if( "tile".equalsIgnoreCase( (String) getCurrentValue() ) )
			digraph.tailor().disconnectedNodeLayoutStyle( 1 );
		else
		{
			// A null value prints a message to standard output and throws IllegalArgumentException
			// with a null message. Any other unknown string is printed and becomes the message.
			if( getCurrentValue() == null )
			{
				System.out.println( "Layout property internal error for disconnectedNodeLayoutStyle." );
				throw new IllegalArgumentException( (String) null );
			}
			System.out.println( "Current Value:" + getCurrentValue() );
			throw new IllegalArgumentException( getCurrentValue().toString() );
		}
	}

}
