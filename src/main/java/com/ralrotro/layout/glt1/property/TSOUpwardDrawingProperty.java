package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies whether upward drawing is to be used for orthogonal
 * layout.
 * 
 * 
 */
public final class TSOUpwardDrawingProperty extends TSBooleanLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "orthogonal.upwardDrawing";

	/**
	 * Constructor.
	 */
	public TSOUpwardDrawingProperty() {
		// Upward drawing is off by default.
		super(NAME_KEY, false);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The current flag is applied as-is on each commit.
		engine.getDigraph().oDigraph().oTailor().upwardDrawing(getCurrentValueAsBoolean());
	}

}
