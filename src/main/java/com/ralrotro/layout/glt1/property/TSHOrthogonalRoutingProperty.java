package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies whether orthogonal edge routing is to be used.
 * 
 * 
 */
public final class TSHOrthogonalRoutingProperty extends TSBooleanLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "hierarchical.orthogonalRouting";

	/**
	 * Constructor.
	 */
	public TSHOrthogonalRoutingProperty() {
		// Orthogonal routing is off by default.
		super(NAME_KEY, false);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The current flag is applied as-is on each commit.
		engine.getDigraph().hDigraph().hTailor().orthogonalRouting(getCurrentValueAsBoolean());
	}

}
