package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies whether node sizes are to be kept, during orthogonal
 * layout.
 * 
 * 
 */
public final class TSOKeepNodeSizesProperty extends TSBooleanLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "orthogonal.keepNodeSizes";

	/**
	 * Constructor.
	 */
	public TSOKeepNodeSizesProperty() {
		// Node sizes are not kept by default.
		super(NAME_KEY, false);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The current flag is applied as-is on each commit.
		engine.getDigraph().oDigraph().oTailor().keepNodeSizes(getCurrentValueAsBoolean());
	}

}
