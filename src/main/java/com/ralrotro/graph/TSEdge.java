package com.ralrotro.graph;

/**
 * An edge: it goes from a source node to a target node. The edges of a
 * graph are {@link TSDEdge}s; the segments of their paths, between two of
 * their path nodes or end nodes, are plain edges owned by the
 * {@link TSDEdge}.
 */
public class TSEdge extends TSGraphObject
{
	/** The node where this edge starts. */
	TSNode sourceNode;

	/** The node where this edge ends. */
	TSNode targetNode;


	/**
	 * Creates an edge from the source node to the target node.
	 *
	 * @param owner The owner: a graph, or the edge whose path segment this is.
	 * @param sourceNode The source node.
	 * @param targetNode The target node.
	 */
	TSEdge(TSGraphObject owner, TSNode sourceNode, TSNode targetNode)
	{
		super(owner);
		this.sourceNode = sourceNode;
		this.targetNode = targetNode;
	}


	/**
	 * Returns the node where this edge starts.
	 */
	public TSNode getSourceNode()
	{
		return sourceNode;
	}


	/**
	 * Returns the node where this edge ends.
	 */
	public TSNode getTargetNode()
	{
		return targetNode;
	}


	/**
	 * Returns true if this edge and both its nodes belong to the same
	 * owner.
	 */
	public boolean isConnected()
	{
		return isOwned() && sourceNode.owner == owner && targetNode.owner == owner;
	}
}
