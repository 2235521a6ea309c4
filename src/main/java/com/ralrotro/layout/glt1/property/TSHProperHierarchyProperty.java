package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies whether a proper hierarchy is to be used.
 * 
 * 
 */
public final class TSHProperHierarchyProperty extends TSBooleanLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "hierarchical.properHierarchy";

	/**
	 * Constructor.
	 */
	public TSHProperHierarchyProperty() {
		// A proper hierarchy is used by default.
		super(NAME_KEY, true);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The current flag is applied as-is on each commit.
		engine.getDigraph().hDigraph().hTailor().properHierarchy(getCurrentValueAsBoolean());
	}

}
