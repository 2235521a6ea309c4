package com.ralrotro.layout.data;

/**
 * Point layout node topology interface.
 *
 *
 */
public interface TSPNodeTopology extends TSStreamable {

	/**
	 * Retrieves the center X property of this
	 * point node data.
	 *
	 * @return the center X property of this
	 * point node data.
	 */
	public double getCenterX();

	/**
	 * Retrieves the center Y property of this
	 * point node data.
	 *
	 * @return the center Y property of this
	 * point node data.
	 */
	public double getCenterY();

	/**
	 * Sets the center X property of this point
	 * node data to the given value.
	 *
	 * @param centerX the center X property of
	 * this point node data.
	 */
	public void setCenterX(double centerX);

	/**
	 * Sets the center Y property of this point
	 * node data to the given value.
	 *
	 * @param centerY the center Y property of
	 * this point node data.
	 */
	public void setCenterY(double centerY);
}
