package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the dummy node spacing for symmetric layout.
 * 
 * 
 */
public final class TSSDummySNodeSpacingProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "symmetric.dummySNodeSpacing";

	/**
	 * Constructor.
	 */
	public TSSDummySNodeSpacingProperty() {
		// Default dummy node spacing is 25 until another value is set.
		super(NAME_KEY, 25);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The value is passed as-is, with no range check here.
		engine.getDigraph().sGraph().sTailor().dummySNodeSpacing(getCurrentValueAsInt());
	}

}
