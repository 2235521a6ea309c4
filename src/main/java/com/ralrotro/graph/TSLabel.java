package com.ralrotro.graph;

import com.ralrotro.layout.data.TSLabelTopology;

/**
 * A label of a node or an edge. It keeps its offset from the reference
 * point of its owner, so that it can follow the owner when a layout moves
 * the owner but not the label.
 */
public abstract class TSLabel extends TSSolidGeometricObject
{
	/** The text. */
	String text;

	/** The x distance from the owner's reference point to the label's center. */
	double offsetX;

	/** The y distance from the owner's reference point to the label's center. */
	double offsetY;


	/**
	 * Creates a label of the given node or edge.
	 *
	 * @param owner The owner of the label.
	 * @param text The text.
	 */
	TSLabel(TSGraphObject owner, String text)
	{
		super(owner);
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
	 * Sets the bounds of this label; its offset from its owner follows.
	 *
	 * @param left The left side.
	 * @param bottom The bottom side.
	 * @param right The right side.
	 * @param top The top side, above the bottom.
	 */
	public void setBounds(double left, double bottom, double right, double top)
	{
		super.setBounds(left, bottom, right, top);
		offsetX = getCenterX() - getOwnerX();
		offsetY = getCenterY() - getOwnerY();
	}


	/**
	 * Returns the x coordinate of the owner's reference point.
	 */
	abstract double getOwnerX();


	/**
	 * Returns the y coordinate of the owner's reference point.
	 */
	abstract double getOwnerY();


	/**
	 * Moves this label back to its offset from its owner, after the owner
	 * moved without it.
	 */
	public void ntShiftBounds()
	{
		setCenter(getOwnerX() + offsetX, getOwnerY() + offsetY);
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
	 * layout repositioned it, else it follows its owner; then its property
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
