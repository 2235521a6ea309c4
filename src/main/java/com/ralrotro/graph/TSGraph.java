package com.ralrotro.graph;

import com.ralrotro.util.TSDList;
import com.ralrotro.util.TSList;

/**
 * A graph: its nodes, its edges and the IDs it hands out to its objects.
 */
public abstract class TSGraph extends TSGraphObject
{
	/** The nodes of this graph. */
	TSDList nodes = new TSDList();

	/** The edges of this graph. */
	TSDList edges = new TSDList();

	/** The last ID handed out. */
	long lastID;


	/**
	 * Creates an empty graph.
	 */
	TSGraph()
	{
		super(null);
	}


	/**
	 * Returns the list of the nodes of this graph.
	 */
	public TSList nodes()
	{
		return nodes;
	}


	/**
	 * Returns the list of the edges of this graph.
	 */
	public TSList edges()
	{
		return edges;
	}


	/**
	 * Returns the number of nodes of this graph.
	 */
	public int numberOfNodes()
	{
		return nodes.size();
	}


	/**
	 * Returns the number of edges of this graph.
	 */
	public int numberOfEdges()
	{
		return edges.size();
	}


	/**
	 * Returns a new ID, unique in this graph and never 0.
	 */
	long newID()
	{
		return ++lastID;
	}
}
