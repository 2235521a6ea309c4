package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the multiplier for the maximum number of nodes moved
 * during symmetric layout.
 * 
 * 
 */
public final class TSSMaxNodesMovedMultiplierProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "symmetric.maxNodesMovedMultiplier";

	/**
	 * Constructor.
	 */
	public TSSMaxNodesMovedMultiplierProperty() {
		// Default multiplier is 20 until another value is set.
		super(NAME_KEY, 20);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The multiplier is passed as-is. Zero or negative values are not rejected here.
		engine.getDigraph().sGraph().sTailor().maxNodesMovedMultiplier(getCurrentValueAsInt());
	}

}
