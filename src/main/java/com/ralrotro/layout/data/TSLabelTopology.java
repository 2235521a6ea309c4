package com.ralrotro.layout.data;

/**
 * Label topology data interface.
 *
 *
 */
public interface TSLabelTopology extends TSStreamable{

	/**
	 * Retrieves the bottom property of this label data.
	 *
	 * @return the bottom property of this label data.
	 */
	double getBottom();

	/**
	 * Retrieves the left property of this label data.
	 *
	 * @return the left property of this label data.
	 */
	double getLeft();

	/**
	 * Retrieves the right property of this label data.
	 *
	 * @return the right property of this label data.
	 */
	double getRight();

	/**
	 * Retrieves the top property of this label data.
	 *
	 * @return the top property of this label data.
	 */
	double getTop();

	/**
	 * Returns the repositioned value.
	 *
	 * @return <code>true</code> if label repositioned;
	 * <code>false</code> otherwise.
	 */
	boolean isRepositioned();

	/**
	 * Sets the bottom property of this label data
	 * to the given value.
	 *
	 * @param bottom the bottom property of this label
	 * data.
	 */
	void setBottom(double bottom);

	/**
	 * Sets the left property of this label data
	 * to the given value.
	 *
	 * @param left the left property of this label data.
	 */
	void setLeft(double left);

	/**
	 * Sets the repositioned value.
	 *
	 * @param repositioned a boolean to indicate if label is to be repositioned.
	 */
	void setRepositioned(boolean repositioned);

	/**
	 * Sets the right property of this label data
	 * to the given value.
	 *
	 * @param right the right property of this label data.
	 */
	void setRight(double right);

	/**
	 * Sets the top property of this label data
	 * to the given value.
	 *
	 * @param top the top property of this label data.
	 */
	void setTop(double top);
}
