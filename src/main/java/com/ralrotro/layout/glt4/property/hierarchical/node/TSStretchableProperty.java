package com.ralrotro.layout.glt4.property.hierarchical.node;

import com.ralrotro.jnilayout.TSHNodeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;

/**
 * This is the node layout property that controls whether a node is allowed to be stretched.
 */
public final class
	TSStretchableProperty 
	extends TSBooleanLayoutProperty
{
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String NAME_KEY = "hierarchical.node.stretchable";
	
	/**
	 * The default value.
	 */
	public static final boolean DEFAULT_VALUE = false;
	
	
	/**
	 * Constructor
	 */
	public 
	TSStretchableProperty()
	{
		super( NAME_KEY, DEFAULT_VALUE );
	}

	/**
	 * Commits the value of this property to the node.
	 */
	@Override
	public void
	commit( TSLayoutEngine engine )
	{
		// The flag is applied only through the node's hierarchical tailor. Nodes without one
		// ignore it, so the default false has no effect either.
		TSHNodeTailor hNodeTailor = engine.getDNode().hTailor();
		
		if ( hNodeTailor != null ) {
			hNodeTailor.stretchable( this.getCurrentValueAsBoolean() );
		}
	}

}
