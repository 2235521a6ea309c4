package com.ralrotro.graph;

import com.ralrotro.util.TSShape;

/**
 * An oval shape of a node: the ellipse that fills the node's bounds.
 */
public class TSOvalShape extends TSShape
{
	/**
	 * Creates an oval shape.
	 */
	public TSOvalShape()
	{
	}
}
