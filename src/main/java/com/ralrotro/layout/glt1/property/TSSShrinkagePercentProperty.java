package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the shrinkage percent used during symmetric layout.
 * 
 * 
 */
public final class TSSShrinkagePercentProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "symmetric.shrinkagePercent";

	/**
	 * Constructor.
	 */
	public TSSShrinkagePercentProperty() {
		// Default of 0, a percent by name.
		super(NAME_KEY, 0);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The value is passed unchanged. Nothing here limits it to 0 through 100.
		engine.getDigraph().sGraph().sTailor().shrinkagePercent(getCurrentValueAsInt());
	}

}
