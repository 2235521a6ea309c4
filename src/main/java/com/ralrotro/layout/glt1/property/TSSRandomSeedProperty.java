package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the random seed for symmetric layout.
 * 
 * 
 */
public final class TSSRandomSeedProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "symmetric.randomSeed";

	/**
	 * Constructor.
	 */
	public TSSRandomSeedProperty() {
		// The default seed is the constant 1, so each instance starts with the same seed.
		super(NAME_KEY, 1);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The seed is passed unchanged to the tailor.
		engine.getDigraph().sGraph().sTailor().randomSeed(getCurrentValueAsInt());
	}

}
