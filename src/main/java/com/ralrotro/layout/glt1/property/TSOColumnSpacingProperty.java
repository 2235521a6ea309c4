package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the column spacing for orthogonal layout.
 * 
 * 
 */
public final class TSOColumnSpacingProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "orthogonal.columnSpacing";

	/**
	 * Constructor.
	 */
	public TSOColumnSpacingProperty() {
		// Default column spacing is 20 until another value is set.
		super(NAME_KEY, 20);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The value is passed as-is, with no range check here.
		engine.getDigraph().oDigraph().oTailor().columnSpacing(getCurrentValueAsInt());
	}

}
