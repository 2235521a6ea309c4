package com.ralrotro.graph;

/**
 * A path node: a bend of an edge, a point the edge passes through
 * between its source and its target.
 */
public class TSPNode extends TSNode
{
	/**
	 * Creates a path node of the given edge at the point (x, y).
	 *
	 * @param edge The edge, owner of the path node.
	 * @param x The x coordinate.
	 * @param y The y coordinate.
	 */
	TSPNode(TSDEdge edge, double x, double y)
	{
		super(edge);
		left = right = x;
		bottom = top = y;
	}
}
