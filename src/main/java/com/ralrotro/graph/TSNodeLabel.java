package com.ralrotro.graph;

import com.ralrotro.layout.data.TSLabelTopology;

/**
 * A label of a node. It keeps its offset from the center of its node, so
 * that it can follow the node when a layout moves the node but not the
 * label.
 */
public class TSNodeLabel extends TSSolidGeometricObject
{
	/** The text. */
	String text;

	/** The x distance from the node's center to the label's center. */
	double offsetX;

	/** The y distance from the node's center to the label's center. */
	double offsetY;


	/**
	 * Creates a label of the given node.
	 *
	 * @param node The node, owner of the label.
	 * @param text The text.
	 */
	TSNodeLabel(TSDNode node, String text)
	{
		super(node);
		this.text = text;
	}


	/**
	 * Returns the text of this label.
	 */
	public String getText()
	{
		return text;
	}


	/**
	 * Sets the bounds of this label; its offset from its node follows.
	 *
	 * @param left The left side.
	 * @param bottom The bottom side.
	 * @param right The right side.
	 * @param top The top side, above the bottom.
	 */
	public void setBounds(double left, double bottom, double right, double top)
	{
		super.setBounds(left, bottom, right, top);
		offsetX = getCenterX() - ((TSDNode) owner).getCenterX();
		offsetY = getCenterY() - ((TSDNode) owner).getCenterY();
	}


	/**
	 * Moves this label back to its offset from its node, after the node
	 * moved without it.
	 */
	public void ntShiftBounds()
	{
		setCenter(((TSDNode) owner).getCenterX() + offsetX, ((TSDNode) owner).getCenterY() + offsetY);
	}


	/**
	 * Writes this label into the given label data.
	 */
	void writeTopology(TSLabelTopology data)
	{
		writeData(data);
		data.setLeft(left);
		data.setBottom(bottom);
		data.setRight(right);
		data.setTop(top);
	}


	/**
	 * Reads this label back from the given label data: its bounds if the
	 * layout repositioned it, else it follows its node; then its property
	 * values.
	 */
	void readTopology(TSLabelTopology data)
	{
		if (data.isRepositioned())
		{
			setBounds(data.getLeft(), data.getBottom(), data.getRight(), data.getTop());
		}
		else
		{
			ntShiftBounds();
		}
		readTailorProperties(data);
	}
}
