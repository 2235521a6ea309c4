/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

/**
 * A graph of nodes and edges.
 */
public class TSGraph extends TSNativeObject
{
    TSDNodeDList nodes = new TSDNodeDList();
    TSDEdgeDList edges = new TSDEdgeDList();

    /**
     * Answers the nodes, in the order they were added.
     */
    public TSDNodeDList nodeList()
    {
        return nodes;
    }

    /**
     * Answers the edges, in the order they were added.
     */
    public TSDEdgeDList edgeList()
    {
        return edges;
    }

    /**
     * Adds a node.
     * @param flags unused.
     */
    public TSDNode addNode(int flags)
    {
        TSDNode node = new TSDNode();
        nodes.appendNode(node);
        return node;
    }

    /**
     * Adds an edge.
     * @param flags unused.
     */
    public TSDEdge addEdge(TSNode from, TSNode to, int flags)
    {
        TSDEdge edge = new TSDEdge(from, to);
        edges.appendEdge(edge);
        return edge;
    }
}
