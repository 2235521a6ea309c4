package com.ralrotro.util;

import java.io.Serializable;

/**
 * This class represents a constant point in the data world, modeled
 * as doubles.
 */
public class TSConstPoint implements Serializable {

	/** The x component of the point. */
	protected double x;

	/** The y component of the point. */
	protected double y;


	/**
	 * Creates a new instance and initializes it to the point (x,y).
	 *
	 * @param x The x component of the point in the data world.
	 * @param y The y component of the point in the data world.
	 */
	public TSConstPoint(double x, double y) {
		this.x = x;
		this.y = y;
	}


	/**
	 * Creates a new object having the same values as p.
	 *
	 * @param p The point from which this point's value will be obtained.
	 */
	public TSConstPoint(TSConstPoint p) {
		this(p.getX(), p.getY());
	}


	/**
	 * Returns the x component of this point.
	 */
	public double getX() {
		return x;
	}


	/**
	 * Returns the y component of this point.
	 */
	public double getY() {
		return y;
	}


	/**
	 * Returns a String representation of this point.
	 */
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
