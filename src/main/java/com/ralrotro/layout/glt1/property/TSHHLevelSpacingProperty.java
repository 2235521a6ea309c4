package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the level spacing of hierarchical layout.
 * 
 * 
 */
public final class TSHHLevelSpacingProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "hierarchical.hLevelSpacing";

	/**
	 * Constructor.
	 */
	public TSHHLevelSpacingProperty() {
		// Default level spacing is 40 until another value is set.
		super(NAME_KEY, 40);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The value is passed as-is, with no range check here.
		engine.getDigraph().hDigraph().hTailor().hLevelSpacing(getCurrentValueAsInt());
	}

}
