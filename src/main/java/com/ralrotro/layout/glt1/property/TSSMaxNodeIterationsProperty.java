package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the maximum number of node iterations during
 * symmetric layout.
 * 
 * 
 */
public final class TSSMaxNodeIterationsProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "symmetric.maxNodeIterations";

	/**
	 * Constructor.
	 */
	public TSSMaxNodeIterationsProperty() {
		// Default of 20 node iterations.
		super(NAME_KEY, 20);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The count is passed as-is. Zero or negative values are not rejected here.
		engine.getDigraph().sGraph().sTailor().maxNodeIterations(getCurrentValueAsInt());
	}

}
