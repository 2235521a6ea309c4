package com.ralrotro.graph;

import com.ralrotro.layout.data.TSLabelTopology;

/**
 * A label of an edge. It keeps its offset from the middle of its edge,
 * the point halfway between its two connectors, so that it can follow the
 * edge when a layout moves the edge but not the label.
 */
public class TSEdgeLabel extends TSSolidGeometricObject
{
	/** The text. */
	String text;

	/** The x distance from the edge's middle to the label's center. */
	double offsetX;

	/** The y distance from the edge's middle to the label's center. */
	double offsetY;


	/**
	 * Creates a label of the given edge.
	 *
	 * @param edge The edge, owner of the label.
	 * @param text The text.
	 */
	TSEdgeLabel(TSDEdge edge, String text)
	{
		super(edge);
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
	 * Sets the bounds of this label; its offset from its edge follows.
	 *
	 * @param left The left side.
	 * @param bottom The bottom side.
	 * @param right The right side.
	 * @param top The top side, above the bottom.
	 */
	public void setBounds(double left, double bottom, double right, double top)
	{
		super.setBounds(left, bottom, right, top);
		offsetX = getCenterX() - ((TSDEdge) owner).getMiddleX();
		offsetY = getCenterY() - ((TSDEdge) owner).getMiddleY();
	}


	/**
	 * Moves this label back to its offset from its edge, after the edge
	 * moved without it.
	 */
	public void ntShiftBounds()
	{
		setCenter(((TSDEdge) owner).getMiddleX() + offsetX, ((TSDEdge) owner).getMiddleY() + offsetY);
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
	 * layout repositioned it, else it follows its edge; then its property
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
