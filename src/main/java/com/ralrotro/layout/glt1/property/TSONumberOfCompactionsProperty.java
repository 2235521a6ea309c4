package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the number of compactions performed during
 * orthogonal layout.
 * 
 * 
 */
public final class TSONumberOfCompactionsProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "orthogonal.numberOfCompactions";

	/**
	 * Constructor.
	 */
	public TSONumberOfCompactionsProperty() {
		// One compaction by default.
		super(NAME_KEY, 1);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The count is passed as-is. Zero or negative values are not rejected here.
		engine.getDigraph().oDigraph().oTailor().numberOfCompactions(getCurrentValueAsInt());
	}

}
