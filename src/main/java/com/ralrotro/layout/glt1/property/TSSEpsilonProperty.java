package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the epsilon value used during symmetric layout.
 * 
 * 
 */
public final class TSSEpsilonProperty extends TSDoubleLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "symmetric.epsilon";

	/**
	 * Constructor.
	 */
	public TSSEpsilonProperty() {
		// Default epsilon is 1.0, held as a double.
		super(NAME_KEY, 1.0d);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The value is passed unchanged, with no bound check here.
		engine.getDigraph().sGraph().sTailor().epsilon(getCurrentValueAsDouble());
	}

}
