package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies whether hierarchical layout is to use occlude-to-centers.
 * 
 * 
 */
public final class TSHOccludeToCentersProperty extends TSBooleanLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "hierarchical.occludeToCenters";

	/**
	 * Constructor.
	 */
	public TSHOccludeToCentersProperty() {
		// Occlude-to-centers is on by default, unlike most flags here.
		super(NAME_KEY, true);
	}

	@Override
	public void commit(TSLayoutEngine engine) {
		// The current flag is applied as-is on each commit.
		engine.getDigraph().hDigraph().hTailor().occludeToCenters(getCurrentValueAsBoolean());
	}

}
