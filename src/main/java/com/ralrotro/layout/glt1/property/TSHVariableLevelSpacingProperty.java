package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies whether variable level spacing is to be used
 * during hierarchical layout.
 * 
 * 
 */
public final class TSHVariableLevelSpacingProperty extends TSBooleanLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "hierarchical.variableLevelSpacing";

	/**
	 * Constructor.
	 */
	public TSHVariableLevelSpacingProperty() {
		// Variable level spacing is off by default.
		super(NAME_KEY, false);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The current flag is applied as-is on each commit, alongside the fixed level spacing.
		engine.getDigraph().hDigraph().hTailor().variableLevelSpacing(getCurrentValueAsBoolean());
	}

}
