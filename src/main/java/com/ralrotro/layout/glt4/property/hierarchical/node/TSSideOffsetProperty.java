package com.ralrotro.layout.glt4.property.hierarchical.node;

import com.ralrotro.jnilayout.TSHNodeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * This is the node layout property that controls the side offset of a node.
 */
public final class
	TSSideOffsetProperty
	extends TSIntLayoutProperty
{
	
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String	NAME_KEY = "hierarchical.node.sideOffset";
	
	/**
	 * The default value.
	 */
	public static final int	DEFAULT_VALUE = 20;
	
	
	/**
	 * Default constructor.
	 */
	public
	TSSideOffsetProperty()
	{
		super( NAME_KEY, DEFAULT_VALUE );
	}
	
	/**
	 * This method sets the side offset of the node.
	 */
	@Override
	public void 
	commit( TSLayoutEngine engine )
	{
		// The side offset reaches only the node's hierarchical tailor. If that tailor is null, the
		// value, 20 by default, is not applied.
		TSHNodeTailor hNodeTailor = engine.getDNode().hTailor();
		
		if ( hNodeTailor != null ) 
		{
			hNodeTailor.sideOffset( this.getCurrentValueAsInt() );
		}
	}		

}
