package com.ralrotro.graph;

import com.ralrotro.layout.data.TSEdgeTopology;
import com.ralrotro.layout.data.TSLabelTopology;
import com.ralrotro.layout.data.TSPNodeTopology;
import com.ralrotro.util.TSConstPoint;
import com.ralrotro.util.TSDList;
import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSList;
import com.ralrotro.util.TSSList;

import java.util.Map;

/**
 * An edge of a drawn graph: it leaves its source node at a connector,
 * passes through its path nodes in order, reaches its target node at a
 * connector, and carries labels.
 */
public class TSDEdge extends TSEdge
{
	/** The source connector, <i>null</i> for the source node's default connector. */
	TSConnector sourceConnector;

	/** The target connector, <i>null</i> for the target node's default connector. */
	TSConnector targetConnector;

	/** The path nodes, from source to target. */
	TSDList pathNodes = new TSDList();

	/** The labels of this edge. */
	TSSList labels = new TSSList();


	/**
	 * Creates an edge of the given graph.
	 *
	 * @param graph The graph, owner of the edge.
	 * @param sourceNode The source node.
	 * @param targetNode The target node.
	 */
	TSDEdge(TSDGraph graph, TSDNode sourceNode, TSDNode targetNode)
	{
		super(graph, sourceNode, targetNode);
	}


	/**
	 * Returns the connector where this edge leaves its source node: the
	 * one set, else the node's default connector.
	 */
	public TSConnector getSourceConnector()
	{
		return (sourceConnector != null) ? sourceConnector : ((TSDNode) sourceNode).getDefaultConnector();
	}


	/**
	 * Sets the connector where this edge leaves its source node.
	 *
	 * @param connector A connector of the source node, or <i>null</i> for
	 *        its default connector.
	 */
	public void setSourceConnector(TSConnector connector)
	{
		sourceConnector = connector;
	}


	/**
	 * Returns the connector where this edge reaches its target node: the
	 * one set, else the node's default connector.
	 */
	public TSConnector getTargetConnector()
	{
		return (targetConnector != null) ? targetConnector : ((TSDNode) targetNode).getDefaultConnector();
	}


	/**
	 * Sets the connector where this edge reaches its target node.
	 *
	 * @param connector A connector of the target node, or <i>null</i> for
	 *        its default connector.
	 */
	public void setTargetConnector(TSConnector connector)
	{
		targetConnector = connector;
	}


	/**
	 * Returns the list of the path nodes ({@link TSPNode}), from source to
	 * target.
	 */
	public TSList pathNodes()
	{
		return pathNodes;
	}


	/**
	 * Returns an iterator over the path nodes as they are now, from source
	 * to target; path nodes may be added and discarded while it runs.
	 */
	public TSIterator bendIterator()
	{
		return new TSDList(pathNodes).iterator();
	}


	/**
	 * Returns the last segment of the path: the edge from the last path
	 * node, or the source node if there is none, to the target node.
	 */
	public TSEdge getTargetEdge()
	{
		TSNode last = pathNodes.isEmpty() ? sourceNode : (TSNode) pathNodes.getLast();
		return new TSEdge(this, last, targetNode);
	}


	/**
	 * Adds a path node on a segment of the path.
	 *
	 * @param segment A segment of this edge's path, such as
	 *        {@link #getTargetEdge()}.
	 * @param point Where the new path node is.
	 * @return The new path node, between the segment's source and target.
	 */
	public TSPNode addPathNode(TSEdge segment, TSConstPoint point)
	{
		TSPNode pathNode = new TSPNode(this, point.getX(), point.getY());
		int index = pathNodes.indexOf(segment.getTargetNode());
		pathNodes.add((index < 0) ? pathNodes.size() : index, pathNode);
		graph().geometryChanged();
		return pathNode;
	}


	/**
	 * Removes a path node; the path goes straight from the node before it
	 * to the node after it.
	 *
	 * @param pathNode The path node to remove.
	 */
	public void discard(TSPNode pathNode)
	{
		pathNodes.remove(pathNode);
		graph().geometryChanged();
	}


	/**
	 * Removes all the path nodes; the edge goes straight from source to
	 * target.
	 */
	public void discardAllPathNodes()
	{
		pathNodes.clear();
		graph().geometryChanged();
	}


	/**
	 * Returns the list of the labels of this edge.
	 */
	public TSList labels()
	{
		return labels;
	}


	/**
	 * Adds a label of no size at the middle of this edge, halfway between
	 * its connectors.
	 *
	 * @param text The text of the label.
	 * @return The new label.
	 */
	public TSEdgeLabel addLabel(String text)
	{
		TSEdgeLabel label = new TSEdgeLabel(this, text);
		labels.add(label);
		label.setCenter(getMiddleX(), getMiddleY());
		return label;
	}


	/**
	 * Returns the x coordinate halfway between the connectors.
	 */
	double getMiddleX()
	{
		return (getSourceConnector().getCenterX() + getTargetConnector().getCenterX()) / 2.0;
	}


	/**
	 * Returns the y coordinate halfway between the connectors.
	 */
	double getMiddleY()
	{
		return (getSourceConnector().getCenterY() + getTargetConnector().getCenterY()) / 2.0;
	}


	/**
	 * Writes this edge, its connector IDs, path nodes, labels and tailor
	 * properties into the given edge data.
	 */
	void writeTopology(TSEdgeTopology data)
	{
		writeData(data);
		data.setSourceNodeID(sourceNode.id);
		data.setTargetNodeID(targetNode.id);
		data.setSourceConnectorID(getSourceConnector().id);
		data.setTargetConnectorID(getTargetConnector().id);

		data.setPathNodeCount(pathNodes.size());
		for (int i = 0; i < pathNodes.size(); i++)
		{
			TSPNode pathNode = (TSPNode) pathNodes.get(i);
			TSPNodeTopology pathNodeData = data.newPathNodeData();
			pathNodeData.setID(pathNode.id);
			pathNodeData.setCenterX(pathNode.getCenterX());
			pathNodeData.setCenterY(pathNode.getCenterY());
			data.setPathNodeData(i, pathNodeData);
		}

		data.setLabelCount(labels.size());
		for (int i = 0; i < labels.size(); i++)
		{
			TSLabelTopology labelData = data.newLabelData();
			((TSEdgeLabel) labels.get(i)).writeTopology(labelData);
			data.setLabelData(i, labelData);
		}
	}


	/**
	 * Reads the laid-out edge back: its path nodes, its connectors (ID 0
	 * is the node's default connector; the others are in the given table
	 * of objects by ID), its property values and its labels.
	 */
	void readTopology(TSEdgeTopology data, Map<Long, TSGraphObject> objects)
	{
		pathNodes.clear();
		for (int i = 0; i < data.getPathNodeCount(); i++)
		{
			TSPNodeTopology pathNodeData = data.getPathNodeData(i);
			addPathNode(getTargetEdge(), new TSConstPoint(pathNodeData.getCenterX(), pathNodeData.getCenterY()));
		}
		sourceConnector = (TSConnector) objects.get(data.getSourceConnectorID());
		targetConnector = (TSConnector) objects.get(data.getTargetConnectorID());
		readTailorProperties(data);

		for (int i = 0; i < data.getLabelCount(); i++)
		{
			TSEdgeLabel label = (TSEdgeLabel) objects.get(data.getLabelData(i).getID());
			label.readTopology(data.getLabelData(i));
		}
	}
}
