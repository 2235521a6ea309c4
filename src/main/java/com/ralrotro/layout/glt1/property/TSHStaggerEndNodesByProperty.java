package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the amount by which end nodes are staggered
 * during hierarchical layout.
 * 
 * 
 */
public final class TSHStaggerEndNodesByProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "hierarchical.staggerEndNodesBy";

	/**
	 * Constructor.
	 */
	public TSHStaggerEndNodesByProperty() {
		// Default stagger amount is 20, while staggering itself starts off.
		super(NAME_KEY, 20);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The value is passed as-is, with no range check here.
		engine.getDigraph().hDigraph().hTailor().staggerEndNodesBy(getCurrentValueAsInt());
	}

}
