package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies whether end nodes are to be staggered during
 * hierarchical layout.
 * 
 * 
 */
public final class TSHStaggerEndNodesProperty extends TSBooleanLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "hierarchical.staggerEndNodes";

	/**
	 * Constructor.
	 */
	public TSHStaggerEndNodesProperty() {
		// End-node staggering is off by default.
		super(NAME_KEY, false);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The current flag is applied as-is on each commit, separately from the stagger amount.
		engine.getDigraph().hDigraph().hTailor().staggerEndNodes(getCurrentValueAsBoolean());
	}

}
