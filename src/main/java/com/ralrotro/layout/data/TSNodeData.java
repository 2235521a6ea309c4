package com.ralrotro.layout.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Node data class to hold topology data being
 * passed between client and a layout engine.
 *
 *
 */
public class TSNodeData extends TSDataWithID implements TSNodeTopology{

	/**
	 * Both arrays stay null until a count is set; the count getters then report zero.
	 */
	TSConnectorTopology[] connectors;
	float bottom;


	/**
	 * Retrieves the bottom property of this node
	 * data.
	 *
	 * @return the bottom property of this node data.
	 */
	public double getBottom() {
		return bottom;
	}

	/**
	 * Retrieves the number of connector data
	 * this node data holds.
	 *
	 * @return the number of connector data this
	 * node data holds.
	 */
	public int getConnectorCount() {
		if (connectors == null)
			return 0;

		return connectors.length;
	}

	/**
	 * Retrieves the connector data at the given
	 * index.
	 *
	 * @param index the index of the connector data
	 * to be retrieved.
	 * @return the connector data at the given
	 * index.
	 */
	public TSConnectorTopology getConnectorData(int index) {
		// Throws NullPointerException while no connector count has been set, and
		// ArrayIndexOutOfBoundsException outside 0..count-1.
		return connectors[index];
	}

	TSLabelTopology[] labels;


	/**
	 * Retrieves the number of label data this
	 * node data holds.
	 *
	 * @return the number of label data this
	 * node data holds.
	 */
	public int getLabelCount() {
		if (labels == null)
			return 0;

		return labels.length;
	}

	/**
	 * Retrieves the label data at the given
	 * index.
	 *
	 * @param index the index of the label data
	 * to be retrieved.
	 * @return the label data at the given
	 * index.
	 */
	public TSLabelTopology getLabelData(int index) {
		return labels[index];
	}

	float left;


	/**
	 * Retrieves the left property of this node
	 * data.
	 *
	 * @return the left property of this node data.
	 */
	public double getLeft() {
		return left;
	}

	String name;


	/**
	 * Returns the name for this node, if the node is associated to
	 * one; null otherwise.
	 *
	 * @return the name for this node, if the node is associated to
	 * one; null otherwise.
	 */
	public String getName() {
		return name;
	}

	float right;


	/**
	 * Retrieves the right property of this node
	 * data.
	 *
	 * @return the right property of this node data.
	 */
	public double getRight() {
		return right;
	}

	TSShapeTopology shape;


	/**
	 * Retrieves the shape data of this node data.
	 *
	 * @return the shape data of this node data.
	 */
	public TSShapeTopology getShapeData() {
		return shape;
	}

	float top;


	/**
	 * Retrieves the top property of this node
	 * data.
	 *
	 * @return the top property of this node data.
	 */
	public double getTop() {
		return top;
	}

	/**
	 * Creates a new TSConnectorData object.
	 *
	 * @return the new TSConnectorData object.
	 */
	public TSConnectorTopology newConnectorData() {

		return new TSConnectorData();
	}

	/**
	 * Creates a new TSLabelData object.
	 *
	 * @return the new TSLabelData object.
	 */
	public TSLabelTopology newLabelData() {

		return new TSLabelData();
	}

	/**
	 * Creates a new TSShapeData object.
	 *
	 * @return the new TSShapeData object.
	 */
	public TSShapeTopology newShapeData() {

		return new TSShapeData();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralrotro.layout.data.TSStreamable#readBinary(java.io.DataInput)
	 */
	public void readBinary(DataInput in) throws IOException {
		super.readBinary(in);

		// Both counts precede all label and connector bodies, in the same order writeBinary uses.
		int labelCount = in.readInt();
		int connectorCount = in.readInt();

		// Negative counts are rejected before any label or connector is read.
		if (labelCount < 0 || connectorCount < 0)
			throw new IOException("Invalid label or connector count: "
					+ labelCount + ", " + connectorCount);

		// Items are collected in temporary lists first. If reading fails partway, this node's
		// label and connector arrays keep their previous contents.
		List<TSLabelTopology> readLabels = new ArrayList<TSLabelTopology>();

		for (int counter = 0; counter < labelCount; counter++) {

			TSLabelTopology nLabel = newLabelData();
			nLabel.readBinary(in);
			readLabels.add(nLabel);
		}

		List<TSConnectorTopology> readConnectors = new ArrayList<TSConnectorTopology>();

		for (int counter = 0; counter < connectorCount; counter++) {

			TSConnectorTopology nConnector = newConnectorData();
			nConnector.readBinary(in);
			readConnectors.add(nConnector);
		}

		// The resize keeps the old prefix, but every slot is overwritten just below, so no earlier
		// label survives.
		setLabelCount(readLabels.size());

		for (int counter = 0; counter < readLabels.size(); counter++)
			setLabelData(counter, readLabels.get(counter));

		setConnectorCount(readConnectors.size());

		for (int counter = 0; counter < readConnectors.size(); counter++)
			setConnectorData(counter, readConnectors.get(counter));

		// A shape is always read. writeBinary calls the shape without a null check, so a shape
		// must be set before a node is written.
		TSShapeTopology shape = newShapeData();
		shape.readBinary(in);
		setShapeData(shape);

		setLeft(in.readFloat());
		setBottom(in.readFloat());
		setRight(in.readFloat());
		setTop(in.readFloat());

		// read the name - if it was written
		if (in.readBoolean())
			setName(in.readUTF());
	}

	/**
	 * Sets the bottom property of this node data
	 * to the given value.
	 *
	 * @param bottom the bottom property of this
	 * node data.
	 */
	public void setBottom(double bottom) {
		this.bottom = (float) bottom;
	}

	/**
	 * Sets the number of connector data this node
	 * data will have.
	 *
	 * @param count the number of connector data
	 * this node data will have.
	 */
	public void setConnectorCount(int count) {
		// Resizing keeps the first min(old, new) entries, and new slots are null; 3 to 5 keeps
		// indices 0..2 and leaves 3 and 4 empty. A negative count throws
		// NegativeArraySizeException.
		TSConnectorTopology newData[] = new TSConnectorTopology[count];

		if (connectors != null)
			System.arraycopy(connectors, 0, newData, 0,
					Math.min(connectors.length, newData.length));

		connectors = newData;
	}

	/**
	 * Sets the connector data to be associated with
	 * this node data at the given index.
	 *
	 * @param index the index at which the connector
	 * data is set.
	 * @param data the connector data to be associated
	 * with this node data at the given index.
	 */
	public void setConnectorData(int index, TSConnectorTopology data) {
		connectors[index] = data;
	}

	/**
	 * Sets the number of label data this node
	 * data will have.
	 *
	 * @param count the number of label data this
	 * node data will have.
	 */
	public void setLabelCount(int count) {
		// Same resize rule as connectors: the prefix is kept, new slots are null, and a negative
		// count throws.
		TSLabelTopology newData[] = new TSLabelTopology[count];

		if (labels != null)
			System.arraycopy(labels, 0, newData, 0,
					Math.min(labels.length, newData.length));

		labels = newData;
	}

	/**
	 * Sets the label data to be associated with
	 * this node data at the given index.
	 *
	 * @param index the index at which the label
	 * data is set.
	 * @param data the label data to be associated
	 * with this node data at the given index.
	 */
	public void setLabelData(int index, TSLabelTopology data) {
		labels[index] = data;
	}

	/**
	 * Sets the left property of this node data
	 * to the given value.
	 *
	 * @param left the left property of this node
	 * data.
	 */
	public void setLeft(double left) {
		this.left = (float) left;
	}

	/**
	 * Sets the name of this node.
	 *
	 * @param name the name of this node.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Sets the right property of this node data
	 * to the given value.
	 *
	 * @param right the right property of this
	 * node data.
	 */
	public void setRight(double right) {
		this.right = (float) right;
	}

	/**
	 * Sets the shape data to be associated to
	 * this node data.
	 *
	 * @param shape the shape data of this node
	 * data.
	 */
	public void setShapeData(TSShapeTopology shape) {
		this.shape = shape;
	}

	/**
	 * Sets the top property of this node data
	 * to the given value.
	 *
	 * @param top the top property of this node
	 * data.
	 */
	public void setTop(double top) {
		this.top = (float) top;
	}

	// ------------------------------------------------------------------
	// toString() method
	// ------------------------------------------------------------------

	public String toString() {

		// Labels and connectors each add their own trailing newline, so the dump shows one item
		// per line.
		StringBuffer buf = new StringBuffer(1024);

		buf.append(getLabelCount());
		buf.append(' ');
		buf.append(getConnectorCount());
		buf.append('\n');

		for (int counter = 0; counter < getLabelCount(); counter++)
			buf.append(getLabelData(counter));

		for (int counter = 0; counter < getConnectorCount(); counter++)
			buf.append(getConnectorData(counter));

		buf.append(' ');
		buf.append(getShapeData());
		buf.append(' ');
		buf.append(getLeft());
		buf.append(' ');
		buf.append(getBottom());
		buf.append(' ');
		buf.append(getRight());
		buf.append(' ');
		buf.append(getTop());
		buf.append(' ');
		buf.append(getName());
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

		out.writeInt(getLabelCount());
		out.writeInt(getConnectorCount());

		// Every label and connector slot must be filled before writing; a null slot left by a
		// larger count throws NullPointerException.
		for (int counter = 0; counter < getLabelCount(); counter++)
			getLabelData(counter).writeBinary(out);

		for (int counter = 0; counter < getConnectorCount(); counter++)
			getConnectorData(counter).writeBinary(out);

		getShapeData().writeBinary(out);
		out.writeFloat((float) getLeft());
		out.writeFloat((float) getBottom());
		out.writeFloat((float) getRight());
		out.writeFloat((float) getTop());

		// A flag shows whether a name follows, so a null name reads back as null. writeUTF throws
		// UTFDataFormatException if the encoded name exceeds 65535 bytes.
		out.writeBoolean(getName() != null);
		if (getName() != null)
			out.writeUTF(getName());
	}
}
