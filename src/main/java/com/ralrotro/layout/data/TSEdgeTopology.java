package com.ralrotro.layout.data;

/**
* This interface defines methods that should be implemented for the data
* necessary to describe the topological information of an edge.
*/
public interface TSEdgeTopology extends TSStreamable
{
	/**
	* Gets the number of labels.
	* @return the number of labels.
	*/
	public int getLabelCount();

	/**
	* Gets label topology data located at the specified index.
	* @return the label topology data at this index.
	*/
	public TSLabelTopology getLabelData(int index);

	/**
	* Gets the number of path nodes.
	* @return the number of path nodes.
	*/
	public int getPathNodeCount();

	/**
	* Gets the path node topology data for the specified path node.
	* @return path node topology data for the specified path node.
	*/
	public TSPNodeTopology getPathNodeData(int index);

	/**
	* Gets the unique identifier of the source connector.
	* @return the unique identifier of the source connector.
	*/
	public long getSourceConnectorID();

	/**
	* Gets the unique identifier of the source node.
	* @return the unique identifier of the source node.
	*/
	public long getSourceNodeID();

	/**
	* Gets the unique identifier of the target connector.
	* @return the unique identifier of the target connector.
	*/
	public long getTargetConnectorID();

	/**
	* Gets the unique identifier of the target node.
	* @return the unique identifier of the target node.
	*/
	public long getTargetNodeID();

	/**
	* Creates a new <CODE>TSLabelTopology</CODE> and returns it.
	* @return a new <CODE>TSLabelTopology</CODE> object.
	*/
	public TSLabelTopology newLabelData();

	/**
	* Creates a new <CODE>TSPNodeTopology</CODE> and returns it.
	* @return a new <CODE>TSPNodeTopology</CODE> object.
	*/
	public TSPNodeTopology newPathNodeData();

	/**
	* Sets the number of labels.
	* @param count the new number of labels.
	*/
	public void setLabelCount(int count);

	/**
	* Sets the label topology data at the specified index.
	* @param index the index at which to set the label topology data.
	* @param label the label topology data to set.
	*/
	public void setLabelData(int index, TSLabelTopology label);

	/**
	* Sets the number of path nodes.
	* @param count the new number of path nodes.
	*/
	public void setPathNodeCount(int count);

	/**
	* Sets the path node topology data at the specified index.
	* @param index the index at which to set the path node topology data.
	* @param pathNode the <CODE>TSPNodeTopology</CODE> path node topology data to set.
	*/
	public void setPathNodeData(int index, TSPNodeTopology pathNode);

	/**
	* Sets the identifier of the source connector.
	* @param sourceConnectorID the new unique identifier for the source connector.
	*/
	public void setSourceConnectorID(long sourceConnectorID);

	/**
	* Sets the identifier of the source node.
	* @param sourceNodeID the new unique identifier for the source node.
	*/
	public void setSourceNodeID(long sourceNodeID);

	/**
	* Sets the identifier of the target connector.
	* @param targetConnectorID the new unique identifier for the target connector.
	*/
	public void setTargetConnectorID(long targetConnectorID);

	/**
	* Sets the identifier of the target node.
	* @param targetNodeID the new unique identifier for the target node.
	*/
	public void setTargetNodeID(long targetNodeID);
}
