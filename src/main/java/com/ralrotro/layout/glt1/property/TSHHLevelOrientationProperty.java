package com.ralrotro.layout.glt1.property;

import com.ralrotro.glt.TSDigraph;
import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Property that specifies the layout orientation for hierarchical layout.
 * 
 * 
 */
public final class TSHHLevelOrientationProperty extends TSStringLayoutProperty {
	/**
	 * Used as a key to identify this property.
	 */
	public static final String NAME_KEY = "hierarchical.hLevelOrientation";

	/**
	 * Constructor.
	 */
	public TSHHLevelOrientationProperty() {
		// The default must be one of the four strings commit accepts, or the first commit throws.
		super(NAME_KEY, "top_to_bottom");
	}

	/**
	 * Matching ignores case, so "Left_To_Right" is accepted. Any other string throws
	 * IllegalArgumentException carrying that string, and the tailor is left unchanged.
	 */
	@Override
	public void commit(TSLayoutEngine engine) {
		TSDigraph digraph = engine.getDigraph();

		// Orientation codes understood by the hierarchical tailor.
		if ("top_to_bottom".equalsIgnoreCase((String)getCurrentValue())) {
			digraph.hDigraph().hTailor().hLevelOrientation(1);
		} else if ("bottom_to_top".equalsIgnoreCase((String)getCurrentValue())) {
			digraph.hDigraph().hTailor().hLevelOrientation(16);
		} else if ("left_to_right".equalsIgnoreCase((String)getCurrentValue())) {
			digraph.hDigraph().hTailor().hLevelOrientation(256);
		} else if ("right_to_left".equalsIgnoreCase((String)getCurrentValue())) {
			digraph.hDigraph().hTailor().hLevelOrientation(4096);
		} else {
			throw new IllegalArgumentException(getCurrentValue().toString());
		}
	}

}
