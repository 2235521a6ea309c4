package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the node spacing of hierarchical layout.
 * 
 * 
 */
public final class TSHHNodeSpacingProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "hierarchical.hNodeSpacing";

	/**
	 * Constructor.
	 */
	public TSHHNodeSpacingProperty() {
		// Default node spacing is 24 until another value is set.
		super(NAME_KEY, 24);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The value is passed as-is, with no range check here.
		engine.getDigraph().hDigraph().hTailor().hNodeSpacing(getCurrentValueAsInt());
	}

}
