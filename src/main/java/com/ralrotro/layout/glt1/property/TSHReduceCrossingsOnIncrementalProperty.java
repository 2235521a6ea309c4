package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies whether crossings should be reduced when hierarchical layout
 * is run incrementally.
 * 
 * 
 */
public final class TSHReduceCrossingsOnIncrementalProperty extends TSBooleanLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "hierarchical.reduceCrossingsOnIncremental";

	/**
	 * Constructor.
	 */
	public TSHReduceCrossingsOnIncrementalProperty() {
		// Reducing crossings on incremental runs is on by default, while incremental layout itself
		// starts off.
		super(NAME_KEY, true);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The current flag is applied as-is on each commit.
		engine.getDigraph().hDigraph().hTailor().reduceCrossingsOnIncremental(getCurrentValueAsBoolean());
	}

}
