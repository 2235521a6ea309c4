package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the row spacing for hierarchical layout.
 * 
 * 
 */
public final class TSHRowSpacingProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "hierarchical.rowSpacing";

	/**
	 * Constructor.
	 */
	public TSHRowSpacingProperty() {
		// Default row spacing is 12 until another value is set.
		super(NAME_KEY, 12);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The value is passed as-is, with no range check here.
		engine.getDigraph().hDigraph().hTailor().rowSpacing(getCurrentValueAsInt());
	}

}
