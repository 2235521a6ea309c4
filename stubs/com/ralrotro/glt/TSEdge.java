/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

import java.util.ArrayList;

/**
 * An edge of a GLT 1 digraph, or a segment of an edge's child path digraph.
 * An edge's bends are the nodes of its child path digraph; the segments
 * between them are the edges of that path.
 */
public class TSEdge extends TSView
{

    TSNode source;
    TSNode target;
    TSPathDigraph childPathDigraph;
    TSDList labelDList = new TSDList();


    /**
     * Creates an edge from a source node to a target node.
     */
    TSEdge( TSNode source, TSNode target )
    {
        this.source = source;
        this.target = target;
    }


    /**
     * Returns the path of this edge: its bends and the segments between them.
     *
     * @return The child path digraph.
     */
    public TSPathDigraph childPathDigraph()
    {
        if( childPathDigraph==null )
        {
            childPathDigraph = new TSPathDigraph(this);
        }
        return childPathDigraph;
    }


    /**
     * Returns the labels of this edge.
     *
     * @return The list of labels.
     */
    public TSDList labelDList()
    {
        return labelDList;
    }


    /**
     * Adds a label to this edge.
     *
     * @param  text  The text of the label (not kept: only its box is laid out).
     * @return The new label.
     */
    public TSLabel addLabel( String text )
    {
        TSLabel label = new TSLabel();
        labelDList.items.add(label);
        return label;
    }


    /**
     * Splits a segment of this edge's path with a new bend.
     *
     * @param  pathEdge  The segment of the child path digraph to split.
     * @param  x         The x of the bend.
     * @param  y         The y of the bend.
     */
    public void addBend( TSEdge pathEdge, int x, int y )
    {
        TSNode bend = new TSNode();
        bend.moveTo(x, y);
        TSEdge nextEdge = new TSEdge(bend, pathEdge.target);
        pathEdge.target = bend;
        TSPathDigraph path = childPathDigraph();
        path.nodeDList.items.add(path.nodeDList.items.indexOf(pathEdge.source) + 1, bend);
        path.edgeDList.items.add(path.edgeDList.items.indexOf(pathEdge) + 1, nextEdge);
    }


    /**
     * Returns the x of the point where this edge leaves its source.
     *
     * @return The x of the point.
     */
    public int fromX()
    {
        return endPoint(source, target)[0];
    }


    /**
     * Returns the y of the point where this edge leaves its source.
     *
     * @return The y of the point.
     */
    public int fromY()
    {
        return endPoint(source, target)[1];
    }


    /**
     * Returns the x of the point where this edge reaches its target.
     *
     * @return The x of the point.
     */
    public int toX()
    {
        return endPoint(target, source)[0];
    }


    /**
     * Returns the y of the point where this edge reaches its target.
     *
     * @return The y of the point.
     */
    public int toY()
    {
        return endPoint(target, source)[1];
    }


    /**
     * Returns the point where the line from the center of a node towards
     * the center of the other end leaves the node's box, or the other
     * center when it lies in the box.
     */
    static int[] endPoint( TSNode node, TSNode other )
    {
        double dx = other.x - node.x;
        double dy = other.y - node.y;
        double t = 1.0;
        if( dx!=0 )
        {
            t = Math.min(t, node.width/2.0/Math.abs(dx));
        }
        if( dy!=0 )
        {
            t = Math.min(t, node.height/2.0/Math.abs(dy));
        }
        return new int[] { (int)Math.round(node.x + t*dx), (int)Math.round(node.y + t*dy) };
    }


    /**
     * Returns the point half way along this edge's path, as {x, y}.
     */
    int[] middle()
    {
        ArrayList<int[]> points = new ArrayList<int[]>();
        TSListIterator i = childPathDigraph().edgeDList.iterator();
        while( i.hasNext() )
        {
            TSEdge pathEdge = (TSEdge)i.next();
            points.add(new int[] { pathEdge.fromX(), pathEdge.fromY() });
        }
        points.add(new int[] { childPathDigraph().targetEdge().toX(), childPathDigraph().targetEdge().toY() });

        double length = 0;
        for( int k=1; k<points.size(); k++ )
        {
            length += distance(points.get(k-1), points.get(k));
        }
        double rest = length/2;
        for( int k=1; k<points.size(); k++ )
        {
            int[] from = points.get(k-1);
            int[] to = points.get(k);
            double d = distance(from, to);
            if( d>0 && d>=rest )
            {
                return new int[] { (int)Math.round(from[0] + (to[0]-from[0])*rest/d),
                    (int)Math.round(from[1] + (to[1]-from[1])*rest/d) };
            }
            rest -= d;
        }
        return points.get(0);
    }


    /**
     * Returns the distance between two points.
     */
    static double distance( int[] from, int[] to )
    {
        return Math.hypot(to[0]-from[0], to[1]-from[1]);
    }

}
