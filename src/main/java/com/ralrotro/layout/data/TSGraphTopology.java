package com.ralrotro.layout.data;

/**
 * Graph topology data interface.
 *
 *
 */
public interface TSGraphTopology extends TSStreamable{

	/**
	 * Retrieves the number of edges this graph has.
	 *
	 * @return the number of edges this graph has.
	 */
	int getEdgeCount();

	/**
	 * Retrieves the edge topology data associated
	 * with the edge at the given index.
	 *
	 * @param index the index of the edge whose
	 * topology information is requested.
	 * @return the edge topology data associated
	 * with the edge at the given index.
	 */
	TSEdgeTopology getEdgeData(int index);

	/**
	 * Retrieves the number of nodes this graph has.
	 *
	 * @return the number of nodes this graph has.
	 */
	int getNodeCount();

	/**
	 * Retrieves the node topology data associated
	 * with the node at the given index.
	 *
	 * @param index the index of the node whose
	 * topology information is requested.
	 * @return the node topology data associated
	 * with the node at the given index.
	 */
	TSNodeTopology getNodeData(int index);

	/**
	 * Creates a new TSNodeTopology object.
	 *
	 * @return the new TSNodeTopology object.
	 */
	TSNodeTopology newNodeData();

	/**
	 * Creates a new TSEdgeTopology object.
	 *
	 * @return the new TSEdgeTopology object.
	 */
	TSEdgeTopology newEdgeData();

	/**
	 * Sets the number of edges this graph will have.
	 *
	 * @param count the number of edges this graph will have.
	 */
	void setEdgeCount(int count);

	/**
	 * Sets the edge topology data associated with the
	 * edge at the given index.
	 *
	 * @param index the index of the edge who is being set
	 * its topology data.
	 * @param edge the edge topology data to be associated with
	 * the edge at the given index.
	 */
	void setEdgeData(int index, TSEdgeTopology edge);

	/**
	 * Sets the number of nodes this graph will have.
	 *
	 * @param count the number of nodes this graph will have.
	 */
	void setNodeCount(int count);

	/**
	 * Sets the node topology data associated with the
	 * node at the given index.
	 *
	 * @param index the index of the node who is being set
	 * its topology data.
	 * @param node the node topology data to be associated with
	 * the node at the given index.
	 */
	void setNodeData(int index, TSNodeTopology node);
}
