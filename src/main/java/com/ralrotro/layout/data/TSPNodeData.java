package com.ralrotro.layout.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Point layout node data class. A client program
 * uses this data to pass to a layout engine when
 * it intends to do a partial layout.
 *
 */
public class TSPNodeData extends TSDataWithID implements TSPNodeTopology{

	/**
	 * The center is stored as float, so the double setters round on the way in.
	 */
	float centerX;


	/**
	 * Retrieves the center X property of this
	 * point node data.
	 *
	 * @return the center X property of this
	 * point node data.
	 */
	public double getCenterX() {
		return centerX;
	}

	float centerY;


	/**
	 * Retrieves the center Y property of this
	 * point node data.
	 *
	 * @return the center Y property of this
	 * point node data.
	 */
	public double getCenterY() {
		return centerY;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralrotro.layout.data.TSStreamable#readBinary(java.io.DataInput)
	 */
	public void readBinary(DataInput in) throws IOException {
		// X is read before Y, after the base data, matching writeBinary.
		super.readBinary(in);
		setCenterX(in.readFloat());
		setCenterY(in.readFloat());
	}

	/**
	 * Sets the center X property of this point
	 * node data to the given value.
	 *
	 * @param centerX the center X property of
	 * this point node data.
	 */
	public void setCenterX(double centerX) {
		this.centerX = (float) centerX;
	}

	/**
	 * Sets the center Y property of this point
	 * node data to the given value.
	 *
	 * @param centerY the center Y property of
	 * this point node data.
	 */
	public void setCenterY(double centerY) {
		this.centerY = (float) centerY;
	}

	// ---------------------------------------------------------------------
	// toString() method
	// ---------------------------------------------------------------------

	public String toString() {

		// The output is only the two center values and a newline; the ID and base data are not
		// printed.
		StringBuffer buf = new StringBuffer(16);

		buf.append(getCenterX());
		buf.append(' ');
		buf.append(getCenterY());
		buf.append('\n');

		return buf.toString();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralrotro.layout.data.TSStreamable#writeBinary(java.io.DataOutput)
	 */
	public void writeBinary(DataOutput out) throws IOException {
		super.writeBinary(out);

		out.writeFloat((float) getCenterX());
		out.writeFloat((float) getCenterY());
	}
}
