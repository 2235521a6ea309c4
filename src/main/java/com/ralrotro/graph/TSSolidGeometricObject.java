package com.ralrotro.graph;

import com.ralrotro.util.TSConstSize;

/**
 * A graph object that covers a rectangle: a node, a path node or a label.
 * The y axis grows upwards, so top is above bottom.
 */
public abstract class TSSolidGeometricObject extends TSGraphObject
{
	/** The left side of the bounds. */
	double left;

	/** The bottom side of the bounds. */
	double bottom;

	/** The right side of the bounds. */
	double right;

	/** The top side of the bounds. */
	double top;

	/** The resizability flags of this object, as the host and layouts use them. */
	int resizability;


	/**
	 * Creates an object owned by the given one, with empty bounds at the
	 * origin.
	 *
	 * @param owner The owner.
	 */
	TSSolidGeometricObject(TSGraphObject owner)
	{
		super(owner);
	}


	/**
	 * Returns the x coordinate of the center.
	 */
	public double getCenterX()
	{
		return (left + right) / 2.0;
	}


	/**
	 * Returns the y coordinate of the center.
	 */
	public double getCenterY()
	{
		return (bottom + top) / 2.0;
	}


	/**
	 * Returns the width.
	 */
	public double getWidth()
	{
		return right - left;
	}


	/**
	 * Returns the height.
	 */
	public double getHeight()
	{
		return top - bottom;
	}


	/**
	 * Sets the bounds of this object.
	 *
	 * @param left The left side.
	 * @param bottom The bottom side.
	 * @param right The right side.
	 * @param top The top side, above the bottom.
	 */
	public void setBounds(double left, double bottom, double right, double top)
	{
		this.left = left;
		this.bottom = bottom;
		this.right = right;
		this.top = top;
		graph().geometryChanged();
	}


	/**
	 * Moves this object so that its center is at (x, y), keeping its size.
	 *
	 * @param x The x coordinate of the new center.
	 * @param y The y coordinate of the new center.
	 */
	public void setCenter(double x, double y)
	{
		double w = getWidth() / 2.0;
		double h = getHeight() / 2.0;
		setBounds(x - w, y - h, x + w, y + h);
	}


	/**
	 * Resizes this object around its center.
	 *
	 * @param size The new size.
	 */
	public void setSize(TSConstSize size)
	{
		double x = getCenterX();
		double y = getCenterY();
		double w = size.getWidth() / 2.0;
		double h = size.getHeight() / 2.0;
		setBounds(x - w, y - h, x + w, y + h);
	}


	/**
	 * Returns the resizability flags of this object.
	 */
	public int getResizability()
	{
		return resizability;
	}


	/**
	 * Sets the resizability flags of this object.
	 *
	 * @param resizability The new flags.
	 */
	public void setResizability(int resizability)
	{
		this.resizability = resizability;
	}
}
