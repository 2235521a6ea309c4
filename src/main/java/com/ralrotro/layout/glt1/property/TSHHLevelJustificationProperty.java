package com.ralrotro.layout.glt1.property;

import com.ralrotro.glt.TSDigraph;
import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>hierarchical.hLevelJustification</code> property, which
 * allows to set the justification of nodes in the same level of a
 * hierarchical layout.
 */
public final class TSHHLevelJustificationProperty extends TSStringLayoutProperty
{
	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "hierarchical.hLevelJustification";

	/**
	 * Default constructor.
	 */
	public TSHHLevelJustificationProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   "center" );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		TSDigraph digraph = layoutEngine.getDigraph();
		
				// Some names share codes: "top" and "left" both give 1, "bottom" and "right" both
				// give 2, and "center", the default, gives 0. Matching ignores case, and any other
				// string throws IllegalArgumentException.
				if( "top".equalsIgnoreCase( (String) getCurrentValue() ) ) 
					digraph.hDigraph().hTailor().hLevelJustification( 1 );
				else if( "left".equalsIgnoreCase( (String) getCurrentValue() ) )
				    digraph.hDigraph().hTailor().hLevelJustification( 1 );
				else if( "center".equalsIgnoreCase( (String) getCurrentValue() ) )
				    digraph.hDigraph().hTailor().hLevelJustification( 0 );
				else if( "right".equalsIgnoreCase( (String) getCurrentValue() ) )
				    digraph.hDigraph().hTailor().hLevelJustification( 2 );
				else if( "bottom".equalsIgnoreCase( (String) getCurrentValue() ) )
				    digraph.hDigraph().hTailor().hLevelJustification( 2 );
				else
					throw new IllegalArgumentException( getCurrentValue().toString() );
	}

}
