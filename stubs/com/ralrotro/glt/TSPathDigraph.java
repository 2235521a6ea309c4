/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

/**
 * The child path digraph of an edge: its bends, from source to target, as
 * nodes, and the segments between the edge's ends and the bends as edges.
 */
public class TSPathDigraph
{

    TSDList nodeDList = new TSDList();
    TSDList edgeDList = new TSDList();


    /**
     * Creates the path of an edge without bends: one segment.
     */
    TSPathDigraph( TSEdge edge )
    {
        edgeDList.items.add(new TSEdge(edge.source, edge.target));
    }


    /**
     * Returns the bends, from source to target.
     *
     * @return The list of bend nodes.
     */
    public TSDList nodeDList()
    {
        return nodeDList;
    }


    /**
     * Returns the segment that leaves the edge's source.
     *
     * @return The first segment.
     */
    public TSEdge sourceEdge()
    {
        return (TSEdge)edgeDList.items.get(0);
    }


    /**
     * Returns the segment that reaches the edge's target.
     *
     * @return The last segment.
     */
    public TSEdge targetEdge()
    {
        return (TSEdge)edgeDList.items.get(edgeDList.items.size() - 1);
    }

}
