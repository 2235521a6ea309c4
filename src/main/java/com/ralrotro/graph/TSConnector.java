package com.ralrotro.graph;

import com.ralrotro.layout.data.TSConnectorTopology;
import com.ralrotro.util.TSIterator;

/**
 * A connector: the point of a node where edges meet it. Its center is the
 * node's center moved by a constant offset and by a magnified offset,
 * which is a fraction of the node's width (x) or height (y).
 * A connector that is not specified leaves the point to the layout.
 */
public class TSConnector extends TSGraphObject
{
	/** The constant x offset. */
	double constantXOffset;

	/** The constant y offset. */
	double constantYOffset;

	/** The x offset as a fraction of the node's width. */
	double magnifiedXOffset;

	/** The y offset as a fraction of the node's height. */
	double magnifiedYOffset;

	/** True if the host fixed where this connector is. */
	boolean specified = true;


	/**
	 * Creates a specified connector of the given node, at its center.
	 *
	 * @param node The node, owner of the connector.
	 */
	TSConnector(TSDNode node)
	{
		super(node);
	}


	/**
	 * Returns true if the host fixed where this connector is.
	 */
	public boolean isSpecified()
	{
		return specified;
	}


	/**
	 * Sets whether the host fixed where this connector is.
	 *
	 * @param specified false to leave the point to the layout.
	 */
	public void setSpecified(boolean specified)
	{
		this.specified = specified;
	}


	/**
	 * Returns the constant x offset.
	 */
	public double getConstantXOffset()
	{
		return constantXOffset;
	}


	/**
	 * Sets the constant x offset.
	 *
	 * @param offset The new offset.
	 */
	public void setConstantXOffset(double offset)
	{
		constantXOffset = offset;
	}


	/**
	 * Returns the constant y offset.
	 */
	public double getConstantYOffset()
	{
		return constantYOffset;
	}


	/**
	 * Sets the constant y offset.
	 *
	 * @param offset The new offset.
	 */
	public void setConstantYOffset(double offset)
	{
		constantYOffset = offset;
	}


	/**
	 * Returns the x offset as a fraction of the node's width.
	 */
	public double getMagnifiedXOffset()
	{
		return magnifiedXOffset;
	}


	/**
	 * Sets the x offset as a fraction of the node's width; -0.5 is the
	 * left side, 0.5 the right side.
	 *
	 * @param offset The new offset.
	 */
	public void setMagnifiedXOffset(double offset)
	{
		magnifiedXOffset = offset;
	}


	/**
	 * Returns the y offset as a fraction of the node's height.
	 */
	public double getMagnifiedYOffset()
	{
		return magnifiedYOffset;
	}


	/**
	 * Sets the y offset as a fraction of the node's height; -0.5 is the
	 * bottom side, 0.5 the top side.
	 *
	 * @param offset The new offset.
	 */
	public void setMagnifiedYOffset(double offset)
	{
		magnifiedYOffset = offset;
	}


	/**
	 * Returns the x coordinate of the center of this connector.
	 */
	public double getCenterX()
	{
		TSDNode node = (TSDNode) owner;
		return node.getCenterX() + constantXOffset + magnifiedXOffset * node.getWidth();
	}


	/**
	 * Returns the y coordinate of the center of this connector.
	 */
	public double getCenterY()
	{
		TSDNode node = (TSDNode) owner;
		return node.getCenterY() + constantYOffset + magnifiedYOffset * node.getHeight();
	}


	/**
	 * Returns the number of edge ends attached to this connector.
	 */
	public int degree()
	{
		TSDNode node = (TSDNode) owner;
		int degree = 0;
		for (TSIterator i = node.outEdges.iterator(); i.hasNext();)
		{
			if (((TSDEdge) i.next()).getSourceConnector() == this)
			{
				degree++;
			}
		}
		for (TSIterator i = node.inEdges.iterator(); i.hasNext();)
		{
			if (((TSDEdge) i.next()).getTargetConnector() == this)
			{
				degree++;
			}
		}
		return degree;
	}


	/**
	 * Writes this connector into the given connector data.
	 */
	void writeTopology(TSConnectorTopology data)
	{
		writeData(data);
		data.setConstantXOffset(constantXOffset);
		data.setConstantYOffset(constantYOffset);
		data.setMagnifiedXOffset(magnifiedXOffset);
		data.setMagnifiedYOffset(magnifiedYOffset);
		data.setSpecified(specified);
	}


	/**
	 * Reads the offsets and the specified flag back from the given
	 * connector data.
	 */
	void readTopology(TSConnectorTopology data)
	{
		constantXOffset = data.getConstantXOffset();
		constantYOffset = data.getConstantYOffset();
		magnifiedXOffset = data.getMagnifiedXOffset();
		magnifiedYOffset = data.getMagnifiedYOffset();
		specified = data.isSpecified();
	}
}
