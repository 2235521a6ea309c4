package com.ralrotro.graph;

/**
 * A label of an edge. It follows the middle of its edge, the point halfway
 * between its two connectors.
 */
public class TSEdgeLabel extends TSLabel
{
	/**
	 * Creates a label of the given edge.
	 *
	 * @param edge The edge, owner of the label.
	 * @param text The text.
	 */
	TSEdgeLabel(TSDEdge edge, String text)
	{
		super(edge, text);
	}


	/**
	 * Returns the x coordinate of the edge's middle.
	 */
	double getOwnerX()
	{
		return ((TSDEdge) owner).getMiddleX();
	}


	/**
	 * Returns the y coordinate of the edge's middle.
	 */
	double getOwnerY()
	{
		return ((TSDEdge) owner).getMiddleY();
	}
}
