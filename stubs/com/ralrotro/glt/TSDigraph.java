/*
 * STAND-IN: not the maker's GLT 1 engine. This file is part of the stand-in
 * for the GLT 1 engine's Java binding (com.ralrotro.glt); the layout itself
 * is handed on to JGraphX.
 */
package com.ralrotro.glt;

import com.ralrotro.jnilayout.TSJGraphXLayout;

import java.util.HashMap;

/**
 * A GLT 1 digraph: nodes, edges with their labels and bends, and the tailors
 * of the layout styles. Its layout is handed on to JGraphX through
 * TSJGraphXLayout.
 */
public class TSDigraph
{

    TSDList nodeDList = new TSDList();
    TSDList edgeDList = new TSDList();
    TSTailor tailor = new TSTailor();
    TSHDigraph hDigraph = new TSHDigraph();
    TSCGraph cGraph = new TSCGraph();
    TSODigraph oDigraph = new TSODigraph();
    TSSGraph sGraph = new TSSGraph();


    /**
     * Adds a node of size 0 at the origin.
     *
     * @return The new node.
     */
    public TSNode addNode()
    {
        TSNode node = new TSNode();
        nodeDList.items.add(node);
        return node;
    }


    /**
     * Adds an edge between two nodes of this digraph.
     *
     * @param  source  The source node.
     * @param  target  The target node.
     * @return The new edge.
     */
    public TSEdge addEdge( TSNode source, TSNode target )
    {
        TSEdge edge = new TSEdge(source, target);
        edgeDList.items.add(edge);
        return edge;
    }


    /**
     * Returns the nodes.
     *
     * @return The list of nodes.
     */
    public TSDList nodeDList()
    {
        return nodeDList;
    }


    /**
     * Returns the edges.
     *
     * @return The list of edges.
     */
    public TSDList edgeDList()
    {
        return edgeDList;
    }


    /**
     * Returns the tailor of this digraph.
     *
     * @return The tailor.
     */
    public TSTailor tailor()
    {
        return tailor;
    }


    /**
     * Returns the hierarchical side of this digraph.
     *
     * @return The hierarchical digraph.
     */
    public TSHDigraph hDigraph()
    {
        return hDigraph;
    }


    /**
     * Returns the circular side of this digraph.
     *
     * @return The circular graph.
     */
    public TSCGraph cGraph()
    {
        return cGraph;
    }


    /**
     * Returns the orthogonal side of this digraph.
     *
     * @return The orthogonal digraph.
     */
    public TSODigraph oDigraph()
    {
        return oDigraph;
    }


    /**
     * Returns the symmetric side of this digraph.
     *
     * @return The symmetric graph.
     */
    public TSSGraph sGraph()
    {
        return sGraph;
    }


    /**
     * Lays the digraph out in the style of its tailor: moves the nodes,
     * replaces the bends of the edges and, when the tailor says so,
     * positions the labels.
     */
    public void layout()
    {
        TSJGraphXLayout graphLayout = new TSJGraphXLayout();
        if( tailor.layoutStyle==TSTailor.HIERARCHICAL )
        {
            int orientation = hDigraph.hTailor.hLevelOrientation;
            graphLayout.levelOrientation = (orientation==16) ? TSJGraphXLayout.BOTTOM_TO_TOP :
                (orientation==256) ? TSJGraphXLayout.LEFT_TO_RIGHT :
                (orientation==4096) ? TSJGraphXLayout.RIGHT_TO_LEFT : TSJGraphXLayout.TOP_TO_BOTTOM;
            graphLayout.nodeSpacing = hDigraph.hTailor.hNodeSpacing;
            graphLayout.levelSpacing = hDigraph.hTailor.hLevelSpacing;
        }
        else if( tailor.layoutStyle==TSTailor.ORTHOGONAL )
        {
            graphLayout.levelOrientation = oDigraph.oTailor.upwardDrawing ?
                TSJGraphXLayout.BOTTOM_TO_TOP : TSJGraphXLayout.TOP_TO_BOTTOM;
            graphLayout.nodeSpacing = oDigraph.oTailor.horizontalSpacing;
            graphLayout.levelSpacing = oDigraph.oTailor.verticalSpacing;
        }

        HashMap<Object, Integer> indexes = new HashMap<Object, Integer>();
        for( Object item : nodeDList.items )
        {
            TSNode node = (TSNode)item;
            indexes.put(node, graphLayout.addNode(node.x, node.y, node.width, node.height));
        }
        for( Object item : edgeDList.items )
        {
            TSEdge edge = (TSEdge)item;
            graphLayout.addEdge(indexes.get(edge.source), indexes.get(edge.target));
        }

        graphLayout.layout(tailor.layoutStyle);

        for( int i=0; i<nodeDList.items.size(); i++ )
        {
            double[] center = graphLayout.getNodeCenter(i);
            ((TSNode)nodeDList.items.get(i)).moveTo((int)Math.round(center[0]), (int)Math.round(center[1]));
        }
        for( int i=0; i<edgeDList.items.size(); i++ )
        {
            TSEdge edge = (TSEdge)edgeDList.items.get(i);
            edge.childPathDigraph = null;
            for( double[] bend : graphLayout.getBends(i) )
            {
                edge.addBend(edge.childPathDigraph().targetEdge(), (int)Math.round(bend[0]), (int)Math.round(bend[1]));
            }
        }

        if( tailor.positionLabelsOnLayout )
        {
            positionLabels();
        }
    }


    /**
     * Centers each edge label on the point half way along its edge and
     * marks it repositioned.
     */
    public void positionLabels()
    {
        for( Object item : edgeDList.items )
        {
            TSEdge edge = (TSEdge)item;
            int[] middle = edge.middle();
            for( Object label : edge.labelDList.items )
            {
                ((TSLabel)label).moveTo(middle[0], middle[1]);
                ((TSLabel)label).repositioned = true;
            }
        }
    }


    /**
     * Moves the whole drawing so that the center of the box around its
     * nodes comes to the given point.
     *
     * @param  x  The x of the new center.
     * @param  y  The y of the new center.
     */
    public void moveTo( int x, int y )
    {
        if( nodeDList.items.isEmpty() )
        {
            return;
        }
        int left = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MAX_VALUE;
        int top = Integer.MIN_VALUE;
        for( Object item : nodeDList.items )
        {
            TSNode node = (TSNode)item;
            left = Math.min(left, node.left());
            right = Math.max(right, node.right());
            bottom = Math.min(bottom, node.bottom());
            top = Math.max(top, node.top());
        }
        int dx = x - (left + right)/2;
        int dy = y - (bottom + top)/2;
        for( Object item : nodeDList.items )
        {
            shift((TSNode)item, dx, dy);
        }
        for( Object item : edgeDList.items )
        {
            TSEdge edge = (TSEdge)item;
            for( Object bend : edge.childPathDigraph().nodeDList.items )
            {
                shift((TSNode)bend, dx, dy);
            }
            for( Object label : edge.labelDList.items )
            {
                shift((TSNode)label, dx, dy);
            }
        }
    }


    /**
     * Moves a node, bend or label by the given distances.
     */
    static void shift( TSNode node, int dx, int dy )
    {
        node.moveTo(node.x + dx, node.y + dy);
    }

}
