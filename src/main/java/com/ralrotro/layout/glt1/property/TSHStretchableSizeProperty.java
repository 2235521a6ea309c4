package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the stretchable size used by hierarchical layout.
 * 
 * @see #NAME_KEY
 * 
 * 
 */
public final class TSHStretchableSizeProperty extends TSIntLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "hierarchical.stretchableSize";

	/**
	 * Constructor.
	 */
	public TSHStretchableSizeProperty() {
		// Default stretchable size is 0 until another value is set.
		super(NAME_KEY, 0);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The value is passed as-is, with no range check here.
		engine.getDigraph().hDigraph().hTailor().stretchableSize(getCurrentValueAsInt());
	}

}
