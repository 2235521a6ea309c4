package com.ralrotro.layout.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Label data class to hold label data being passed
 * between client and a layout engine.
 *
 *
 */
public class TSLabelData extends TSDataWithID implements TSLabelTopology{

	/**
	 * Coordinates are kept as float, so the double setters round. A value read back can differ
	 * from the one set; 0.1, for example, returns as 0.10000000149011612.
	 */
	float bottom;


	/**
	 * Constructor.
	 */
	public TSLabelData() {
		// A new label starts marked as repositioned. readBinary replaces this with the flag from
		// the stream.
		setRepositioned(true);
	}


	/**
	 * Retrieves the bottom property of this label data.
	 *
	 * @return the bottom property of this label data.
	 */
	public double getBottom() {
		return bottom;
	}

	float left;


	/**
	 * Retrieves the left property of this label data.
	 *
	 * @return the left property of this label data.
	 */
	public double getLeft() {
		return left;
	}

	float right;


	/**
	 * Retrieves the right property of this label data.
	 *
	 * @return the right property of this label data.
	 */
	public double getRight() {
		return right;
	}

	float top;


	/**
	 * Retrieves the top property of this label data.
	 *
	 * @return the top property of this label data.
	 */
	public double getTop() {
		return top;
	}

	boolean repositioned;


	/**
	 * Returns the repositioned value.
	 *
	 * @return <code>true</code> if label repositioned;
	 * <code>false</code> otherwise.
	 */
	public boolean isRepositioned() {
		return repositioned;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralrotro.layout.data.TSStreamable#readBinary(java.io.DataInput)
	 */
	public void readBinary(DataInput in) throws IOException {
		// The read order must match writeBinary exactly: base data first, then left, bottom,
		// right, top and the repositioned flag.
		super.readBinary(in);
		setLeft(in.readFloat());
		setBottom(in.readFloat());
		setRight(in.readFloat());
		setTop(in.readFloat());
		setRepositioned(in.readBoolean());
	}

	/**
	 * Sets the bottom property of this label data.
	 *
	 * @param bottom the bottom property of this label data.
	 */
	public void setBottom(double bottom) {
		this.bottom = (float) bottom;
	}

	/**
	 * Sets the left property of this label data.
	 *
	 * @param left the left property of this label data.
	 */
	public void setLeft(double left) {
		this.left = (float) left;
	}

	/**
	 * Sets the repositioned value.
	 *
	 * @param repositioned a boolean to indicate if label is to be repositioned.
	 */
	public void setRepositioned(boolean repositioned) {
		this.repositioned = repositioned;
	}

	/**
	 * Sets the right property of this label data.
	 *
	 * @param right the right property of this label data.
	 */
	public void setRight(double right) {
		this.right = (float) right;
	}

	/**
	 * Sets the top property of this label data.
	 *
	 * @param top the top property of this label data.
	 */
	public void setTop(double top) {
		this.top = (float) top;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	public String toString() {

		// The trailing newline puts each label on its own line when a node prints its labels in
		// sequence.
		StringBuffer buf = new StringBuffer(32);

		buf.append(getLeft());
		buf.append(' ');
		buf.append(getBottom());
		buf.append(' ');
		buf.append(getRight());
		buf.append(' ');
		buf.append(getTop());
		buf.append(' ');
		buf.append(isRepositioned());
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
		// The cast loses nothing, because the getters only widen the stored floats.
		out.writeFloat((float) getLeft());
		out.writeFloat((float) getBottom());
		out.writeFloat((float) getRight());
		out.writeFloat((float) getTop());
		out.writeBoolean(isRepositioned());
	}
}
