package com.ralrotro.layout.data;

/**
 * Node topology interface.<br/>
 * Node data class to hold topology data being
 * passed between client and a layout engine.
 *
 *
 */
public interface TSNodeTopology extends TSStreamable{

	/**
	 * Retrieves the bottom property of this node
	 * data.
	 *
	 * @return the bottom property of this node data.
	 */
	double getBottom();

	/**
	 * Retrieves the number of connector data
	 * this node data holds.
	 *
	 * @return the number of connector data this
	 * node data holds.
	 */
	int getConnectorCount();

	/**
	 * Retrieves the connector data at the given
	 * index.
	 *
	 * @param index the index of the connector data
	 * to be retrieved.
	 * @return the connector data at the given
	 * index.
	 */
	TSConnectorTopology getConnectorData(int index);

	/**
	 * Retrieves the number of label data this
	 * node data holds.
	 *
	 * @return the number of label data this
	 * node data holds.
	 */
	int getLabelCount();

	/**
	 * Retrieves the label data at the given
	 * index.
	 *
	 * @param index the index of the label data
	 * to be retrieved.
	 * @return the label data at the given
	 * index.
	 */
	TSLabelTopology getLabelData(int index);

	/**
	 * Retrieves the left property of this node
	 * data.
	 *
	 * @return the left property of this node data.
	 */
	double getLeft();

	/**
	 * Returns the name for this node, if the node is associated to
	 * one; null otherwise.
	 *
	 * @return the name for this node, if the node is associated to
	 * one; null otherwise.
	 */
	String getName();

	/**
	 * Retrieves the right property of this node
	 * data.
	 *
	 * @return the right property of this node data.
	 */
	double getRight();

	/**
	 * Retrieves the shape data of this node data.
	 *
	 * @return the shape data of this node data.
	 */
	TSShapeTopology getShapeData();

	/**
	 * Retrieves the top property of this node
	 * data.
	 *
	 * @return the top property of this node data.
	 */
	double getTop();

	/**
	 * Creates a new TSConnectorData object.
	 *
	 * @return the new TSConnectorData object.
	 */
	TSConnectorTopology newConnectorData();

	/**
	 * Creates a new TSLabelData object.
	 *
	 * @return the new TSLabelData object.
	 */
	TSLabelTopology newLabelData();

	/**
	 * Creates a new TSShapeData object.
	 *
	 * @return the new TSShapeData object.
	 */
	TSShapeTopology newShapeData();

	/**
	 * Sets the bottom property of this node data
	 * to the given value.
	 *
	 * @param bottom the bottom property of this
	 * node data.
	 */
	void setBottom(double bottom);

	/**
	 * Sets the number of connector data this node
	 * data will have.
	 *
	 * @param count the number of connector data
	 * this node data will have.
	 */
	void setConnectorCount(int count);

	/**
	 * Sets the connector data to be associated with
	 * this node data at the given index.
	 *
	 * @param index the index at which the connector
	 * data is set.
	 * @param data the connector data to be associated
	 * with this node data at the given index.
	 */
	void setConnectorData(int index, TSConnectorTopology data);

	/**
	 * Sets the number of label data this node
	 * data will have.
	 *
	 * @param count the number of label data this
	 * node data will have.
	 */
	void setLabelCount(int count);

	/**
	 * Sets the label data to be associated with
	 * this node data at the given index.
	 *
	 * @param index the index at which the label
	 * data is set.
	 * @param data the label data to be associated
	 * with this node data at the given index.
	 */
	void setLabelData(int index, TSLabelTopology data);

	/**
	 * Sets the left property of this node data
	 * to the given value.
	 *
	 * @param left the left property of this node
	 * data.
	 */
	void setLeft(double left);

	/**
	 * Sets the name of this node.
	 *
	 * @param name the name of this node.
	 */
	void setName(String name);

	/**
	 * Sets the right property of this node data
	 * to the given value.
	 *
	 * @param right the right property of this
	 * node data.
	 */
	void setRight(double right);

	/**
	 * Sets the shape data to be associated to
	 * this node data.
	 *
	 * @param shape the shape data of this node
	 * data.
	 */
	void setShapeData(TSShapeTopology shape);

	/**
	 * Sets the top property of this node data
	 * to the given value.
	 *
	 * @param top the top property of this node
	 * data.
	 */
	void setTop(double top);
}
