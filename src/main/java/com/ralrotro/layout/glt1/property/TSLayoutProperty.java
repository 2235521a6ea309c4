package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.TSBaseLayoutProperty;
import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Base for properties that apply their value to a layout engine's graph through commit.
 */
public abstract class TSLayoutProperty extends TSBaseLayoutProperty {
	/**
	 * Constructor.
	 */
	public TSLayoutProperty(String name) {
		super(name);
	}

	/**
	 * Applies the value of this property to the graph of the given engine.
	 */
	public abstract void commit(TSLayoutEngine engine);

}
