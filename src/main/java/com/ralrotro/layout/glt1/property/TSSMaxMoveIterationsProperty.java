package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the maximum number of move iterations during
 * symmetric layout.
 * 
 * 
 */
public final class TSSMaxMoveIterationsProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "symmetric.maxMoveIterations";

	/**
	 * Constructor.
	 */
	public TSSMaxMoveIterationsProperty() {
		// Default of 10 move iterations.
		super(NAME_KEY, 10);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The count is passed as-is. Zero or negative values are not rejected here.
		engine.getDigraph().sGraph().sTailor().maxMoveIterations(getCurrentValueAsInt());
	}

}
