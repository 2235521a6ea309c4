package com.ralrotro.graph;

/**
 * A label of a node. It follows the center of its node.
 */
public class TSNodeLabel extends TSLabel
{
	/**
	 * Creates a label of the given node.
	 *
	 * @param node The node, owner of the label.
	 * @param text The text.
	 */
	TSNodeLabel(TSDNode node, String text)
	{
		super(node, text);
	}


	/**
	 * Returns the x coordinate of the node's center.
	 */
	double getOwnerX()
	{
		return ((TSDNode) owner).getCenterX();
	}


	/**
	 * Returns the y coordinate of the node's center.
	 */
	double getOwnerY()
	{
		return ((TSDNode) owner).getCenterY();
	}
}
