package com.ralrotro.layout.glt1.property;

import com.ralrotro.glt.TSTailor;
import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies whether incremental layout is to be used.
 * 
 * 
 */
public final class TSOIncrementalLayoutProperty extends TSBooleanLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "orthogonal.incrementalLayout";

	/**
	 * Constructor.
	 */
	public TSOIncrementalLayoutProperty() {
		// Incremental layout is off by default.
		super(NAME_KEY, false);
	}

	/**
	 * The cast throws ClassCastException if the tailor's runtime type is not TSTailor.
	 */
	@Override
	public void commit(TSLayoutEngine engine) {
		((TSTailor)engine.getDigraph().oDigraph().oTailor()).incrementalLayout(getCurrentValueAsBoolean());
	}

}
