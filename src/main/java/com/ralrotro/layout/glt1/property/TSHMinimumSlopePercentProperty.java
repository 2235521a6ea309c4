package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the minimum slope percent for edges, to be used during
 * hierarchical layout.
 * 
 * 
 */
public final class TSHMinimumSlopePercentProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "hierarchical.minimumSlopePercent";

	/**
	 * Constructor.
	 */
	public TSHMinimumSlopePercentProperty() {
		// Default of 20, a percent by name. Nothing here limits it to 0 through 100.
		super(NAME_KEY, 20);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The value is passed unchanged to the tailor.
		engine.getDigraph().hDigraph().hTailor().minimumSlopePercent(getCurrentValueAsInt());
	}

}
