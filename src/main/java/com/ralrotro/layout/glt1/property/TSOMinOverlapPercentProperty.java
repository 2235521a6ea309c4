package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the minimum overlap percent used during orthogonal layout.
 * 
 * 
 */
public final class TSOMinOverlapPercentProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "orthogonal.minOverlapPercent";

	/**
	 * Constructor.
	 */
	public TSOMinOverlapPercentProperty() {
		// Default of 50, a percent by name. Nothing here limits it to 0 through 100.
		super(NAME_KEY, 50);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The value is passed unchanged to the tailor.
		engine.getDigraph().oDigraph().oTailor().minOverlapPercent(getCurrentValueAsInt());
	}

}
