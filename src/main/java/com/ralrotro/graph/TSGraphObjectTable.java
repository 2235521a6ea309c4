package com.ralrotro.graph;

import com.ralrotro.util.TSIterator;

import java.util.HashMap;
import java.util.Map;

/**
 * The table of the nodes and edges of a graph by their IDs, through which
 * objects that refer to them, such as layout constraints, write and read
 * themselves as text.
 */
public class TSGraphObjectTable
{
	/** The nodes and edges by ID. */
	Map<Long, TSGraphObject> objects = new HashMap<Long, TSGraphObject>();


	/**
	 * Creates the table of the nodes and edges of the given graph.
	 *
	 * @param graph The graph.
	 */
	public TSGraphObjectTable(TSGraph graph)
	{
		for (TSIterator i = graph.nodes().iterator(); i.hasNext();)
		{
			TSGraphObject node = (TSGraphObject) i.next();
			objects.put(node.id, node);
		}
		for (TSIterator i = graph.edges().iterator(); i.hasNext();)
		{
			TSGraphObject edge = (TSGraphObject) i.next();
			objects.put(edge.id, edge);
		}
	}


	/**
	 * Returns the ID of the given node or edge.
	 *
	 * @param object A node or edge of the graph.
	 */
	public long getID(TSGraphObject object)
	{
		return object.id;
	}


	/**
	 * Returns the node of the given ID, <i>null</i> if there is none.
	 *
	 * @param id The ID.
	 */
	public TSDNode getDNode(long id)
	{
		return (TSDNode) objects.get(id);
	}


	/**
	 * Returns the edge of the given ID, <i>null</i> if there is none.
	 *
	 * @param id The ID.
	 */
	public TSDEdge getDEdge(long id)
	{
		return (TSDEdge) objects.get(id);
	}
}
