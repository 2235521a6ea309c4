package com.ralrotro.util;

import java.io.Serializable;

/**
 * This class represents a constant size in the data world, modeled
 * as doubles.
 */
public class TSConstSize implements Serializable {

	/** The width. */
	protected double width;

	/** The height. */
	protected double height;


	/**
	 * Creates a new size of the given dimensions.
	 *
	 * @param width The width in the data world.
	 * @param height The height in the data world.
	 */
	public TSConstSize(double width, double height) {
		this.width = width;
		this.height = height;
	}


	/**
	 * Returns the width of this size.
	 */
	public double getWidth() {
		return width;
	}


	/**
	 * Returns the height of this size.
	 */
	public double getHeight() {
		return height;
	}
}
