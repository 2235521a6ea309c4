package com.ralrotro.graph;

import com.ralrotro.util.TSDList;

/**
 * A node: a solid object where edges start and end.
 */
public abstract class TSNode extends TSSolidGeometricObject
{
	/** The edges that start at this node. */
	TSDList outEdges = new TSDList();

	/** The edges that end at this node. */
	TSDList inEdges = new TSDList();


	/**
	 * Creates a node owned by the given object.
	 *
	 * @param owner The owner.
	 */
	TSNode(TSGraphObject owner)
	{
		super(owner);
	}


	/**
	 * Returns the number of edge ends at this node; a loop counts twice.
	 */
	public int degree()
	{
		return outEdges.size() + inEdges.size();
	}
}
