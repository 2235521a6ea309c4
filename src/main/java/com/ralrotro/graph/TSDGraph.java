package com.ralrotro.graph;

import com.ralrotro.layout.data.TSEdgeTopology;
import com.ralrotro.layout.data.TSGraphTopology;
import com.ralrotro.layout.data.TSNodeTopology;
import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSList;
import com.ralrotro.util.TSSList;

import java.util.HashMap;
import java.util.Map;

/**
 * A drawn graph, the graph that the layout proxies lay out. It makes its
 * nodes and edges, knows its layout style and its bounds, and turns
 * itself into the topology data that travels to a layout server and back.
 */
public class TSDGraph extends TSGraph
{
	/** The layout style, such as "hierarchical" or "random". */
	String layoutStyle = "hierarchical";

	/** True if layouts respect the shapes of the nodes. */
	boolean shapesRespected = true;

	/** True if each change of geometry updates the bounds. */
	boolean geometryChangeNotified = true;

	/** The bounds {left, bottom, right, top} of the drawing. */
	double[] bounds = new double[4];


	/**
	 * Creates an empty graph.
	 */
	public TSDGraph()
	{
	}


	/**
	 * Adds a node of no size at the origin.
	 *
	 * @return The new node.
	 */
	public TSDNode addNode()
	{
		TSDNode node = new TSDNode(this);
		nodes.add(node);
		return node;
	}


	/**
	 * Adds an edge from the source node to the target node, attached to
	 * their default connectors.
	 *
	 * @param sourceNode A node of this graph.
	 * @param targetNode A node of this graph.
	 * @return The new edge.
	 */
	public TSDEdge addEdge(TSDNode sourceNode, TSDNode targetNode)
	{
		TSDEdge edge = new TSDEdge(this, sourceNode, targetNode);
		edges.add(edge);
		sourceNode.outEdges.add(edge);
		targetNode.inEdges.add(edge);
		return edge;
	}


	/**
	 * Returns the layout style.
	 */
	public String getLayoutStyle()
	{
		return layoutStyle;
	}


	/**
	 * Sets the layout style: "hierarchical", "circular", "orthogonal",
	 * "symmetric", "tree", "random", or "node.label", "edge.label",
	 * "all.label" to lay out the labels only.
	 *
	 * @param layoutStyle The new style.
	 */
	public void setLayoutStyle(String layoutStyle)
	{
		this.layoutStyle = layoutStyle;
	}


	/**
	 * Returns true if layouts respect the shapes of the nodes; else they
	 * take every node for a rectangle.
	 */
	public boolean areShapesRespected()
	{
		return shapesRespected;
	}


	/**
	 * Sets whether layouts respect the shapes of the nodes.
	 *
	 * @param shapesRespected false to take every node for a rectangle.
	 */
	public void setShapesRespected(boolean shapesRespected)
	{
		this.shapesRespected = shapesRespected;
	}


	/**
	 * Returns the number of the labels of all nodes.
	 */
	public int numberOfNodeLabels()
	{
		int count = 0;
		for (TSIterator i = nodes.iterator(); i.hasNext();)
		{
			count += ((TSDNode) i.next()).labels.size();
		}
		return count;
	}


	/**
	 * Returns the number of the labels of all edges.
	 */
	public int numberOfEdgeLabels()
	{
		int count = 0;
		for (TSIterator i = edges.iterator(); i.hasNext();)
		{
			count += ((TSDEdge) i.next()).labels.size();
		}
		return count;
	}


	/**
	 * Sets whether each change of a node, label or path node updates the
	 * bounds of this graph at once. A layout turns this off while it moves
	 * many objects, and calls {@link #updateBounds()} when it is done.
	 *
	 * @param notified false to leave the bounds as they are.
	 */
	public void setGeometryChangeNotified(boolean notified)
	{
		geometryChangeNotified = notified;
	}


	/**
	 * Updates the bounds after a change of geometry, if changes are
	 * notified.
	 */
	void geometryChanged()
	{
		if (geometryChangeNotified)
		{
			updateBounds();
		}
	}


	/**
	 * Computes the bounds of this graph: the smallest rectangle that holds
	 * all nodes, labels and path nodes; empty at the origin for no nodes.
	 */
	public void updateBounds()
	{
		TSSList objects = new TSSList(nodes);
		for (TSIterator i = nodes.iterator(); i.hasNext();)
		{
			objects.addAll(((TSDNode) i.next()).labels);
		}
		for (TSIterator i = edges.iterator(); i.hasNext();)
		{
			TSDEdge edge = (TSDEdge) i.next();
			objects.addAll(edge.pathNodes);
			objects.addAll(edge.labels);
		}

		double[] b = {Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
		for (TSIterator i = objects.iterator(); i.hasNext();)
		{
			TSSolidGeometricObject object = (TSSolidGeometricObject) i.next();
			b[0] = Math.min(b[0], object.left);
			b[1] = Math.min(b[1], object.bottom);
			b[2] = Math.max(b[2], object.right);
			b[3] = Math.max(b[3], object.top);
		}
		bounds = objects.isEmpty() ? new double[4] : b;
	}


	/**
	 * Returns the width of the bounds.
	 */
	public double getWidth()
	{
		return bounds[2] - bounds[0];
	}


	/**
	 * Returns the height of the bounds.
	 */
	public double getHeight()
	{
		return bounds[3] - bounds[1];
	}


	/**
	 * Gives every node back its original size, around its center.
	 */
	public void restoreOriginalNodeSizes()
	{
		for (TSIterator i = nodes.iterator(); i.hasNext();)
		{
			TSDNode node = (TSDNode) i.next();
			node.setSize(node.getOriginalSize());
		}
	}


	/**
	 * Writes this graph into the given topology data, to travel to a
	 * layout server. Every node lists all its connectors, its default
	 * connector first; every edge names its source and target connectors.
	 *
	 * @param data Empty topology data, such as a new
	 *        {@link com.ralrotro.layout.data.TSGraphData}.
	 * @return The data, filled.
	 */
	public TSGraphTopology getTopology(TSGraphTopology data)
	{
		writeData(data);

		data.setNodeCount(nodes.size());
		for (int i = 0; i < nodes.size(); i++)
		{
			TSNodeTopology nodeData = data.newNodeData();
			((TSDNode) nodes.get(i)).writeTopology(nodeData, shapesRespected);
			data.setNodeData(i, nodeData);
		}

		data.setEdgeCount(edges.size());
		for (int i = 0; i < edges.size(); i++)
		{
			TSEdgeTopology edgeData = data.newEdgeData();
			((TSDEdge) edges.get(i)).writeTopology(edgeData);
			data.setEdgeData(i, edgeData);
		}
		return data;
	}


	/**
	 * Reads a laid-out topology back into this graph: the bounds of nodes
	 * and labels, the path nodes, the connectors (those the server made,
	 * with negative IDs, become connectors of their node and edge; ID 0
	 * is the node's default connector) and the property values. At the
	 * end, every connector that is neither specified, nor a default
	 * connector, nor attached to an edge is discarded.
	 *
	 * @param data The topology this graph wrote, as the server changed it.
	 */
	public void setTopology(TSGraphTopology data)
	{
		Map<Long, TSGraphObject> objects = new HashMap<Long, TSGraphObject>();
		for (TSIterator i = nodes.iterator(); i.hasNext();)
		{
			TSDNode node = (TSDNode) i.next();
			objects.put(node.id, node);
			put(objects, node.connectors);
			put(objects, node.labels);
		}
		for (TSIterator i = edges.iterator(); i.hasNext();)
		{
			TSDEdge edge = (TSDEdge) i.next();
			objects.put(edge.id, edge);
			put(objects, edge.labels);
		}

		readTailorProperties(data);
		for (int i = 0; i < data.getNodeCount(); i++)
		{
			((TSDNode) objects.get(data.getNodeData(i).getID())).readTopology(data.getNodeData(i), objects);
		}
		for (int i = 0; i < data.getEdgeCount(); i++)
		{
			((TSDEdge) objects.get(data.getEdgeData(i).getID())).readTopology(data.getEdgeData(i), objects);
		}

		for (TSIterator i = nodes.iterator(); i.hasNext();)
		{
			TSDNode node = (TSDNode) i.next();
			for (TSIterator j = new TSSList(node.connectors).iterator(); j.hasNext();)
			{
				TSConnector connector = (TSConnector) j.next();
				if (!connector.specified && connector != node.getDefaultConnector() && connector.degree() == 0)
				{
					node.discard(connector);
				}
			}
		}
	}


	/**
	 * Puts the given graph objects into the table by ID.
	 */
	static void put(Map<Long, TSGraphObject> objects, TSList list)
	{
		for (TSIterator i = list.iterator(); i.hasNext();)
		{
			TSGraphObject object = (TSGraphObject) i.next();
			objects.put(object.id, object);
		}
	}
}
