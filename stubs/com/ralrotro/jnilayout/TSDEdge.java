/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import java.util.ArrayList;
import java.util.List;

/**
 * An edge of an engine graph. Its bends are path nodes: the source edge
 * leads from the source node to the first path node, and the one out edge
 * of each path node to the next path node, the last to the target node.
 */
public class TSDEdge extends TSGEdge
{
    List<TSPNode> bends = new ArrayList<TSPNode>();
    TSPEdge sourceEdge;
    TSConnector fromConnector;
    TSConnector toConnector;
    TSSList labels = new TSSList();

    /**
     * The tailors, the global one first, then by style number.
     */
    TSEdgeTailor[] tailors = {new TSEdgeTailor(), new TSHEdgeTailor(), null, null,
        new TSTEdgeTailor(), new TSOEdgeTailor()};

    TSDEdge(TSNode from, TSNode to)
    {
        super(from, to);
        link();
    }

    /**
     * Answers the first path edge, from the source node.
     */
    public TSGEdge sourceEdge()
    {
        return sourceEdge;
    }

    /**
     * Answers the connector at the source, or null.
     */
    public TSConnector fromConnector()
    {
        return fromConnector;
    }

    /**
     * Sets the connector at the source.
     */
    public void fromConnector(TSConnector connector)
    {
        fromConnector = connector;
    }

    /**
     * Answers the connector at the target, or null.
     */
    public TSConnector toConnector()
    {
        return toConnector;
    }

    /**
     * Sets the connector at the target.
     */
    public void toConnector(TSConnector connector)
    {
        toConnector = connector;
    }

    /**
     * Adds a bend after another one.
     * @param bend the bend to add after, or null for the first bend.
     * @param point where the bend goes.
     * @param update unused.
     * @return the new bend.
     */
    public TSPNode addBendAfter(TSPNode bend, TSPoint point, boolean update)
    {
        TSPNode node = new TSPNode();
        node.x = point.x;
        node.y = point.y;
        bends.add((bend == null) ? 0 : bends.indexOf(bend) + 1, node);
        link();
        return node;
    }

    /**
     * Answers the labels.
     */
    public TSSList labelList()
    {
        return labels;
    }

    /**
     * Adds a label.
     * @param flags unused.
     */
    public TSEdgeLabel addLabel(String text, int flags)
    {
        TSEdgeLabel label = new TSEdgeLabel(text);
        labels.objects.add(label);
        return label;
    }

    /**
     * Answers the global tailor.
     */
    public TSEdgeTailor tailor()
    {
        return tailors[0];
    }

    /**
     * Answers the tailor of a style (1 hierarchical, 4 tree, 5 orthogonal),
     * or null.
     */
    public TSEdgeTailor styleTailor(int style)
    {
        return tailors[style];
    }

    /**
     * Answers the hierarchical tailor.
     */
    public TSHEdgeTailor hTailor()
    {
        return (TSHEdgeTailor) tailors[1];
    }

    /**
     * Answers the tree tailor.
     */
    public TSTEdgeTailor tTailor()
    {
        return (TSTEdgeTailor) tailors[4];
    }

    /**
     * Answers the orthogonal tailor.
     */
    public TSOEdgeTailor oTailor()
    {
        return (TSOEdgeTailor) tailors[5];
    }

    /**
     * Replaces the bends by the given points, each {x, y}.
     */
    void bends(List<double[]> points)
    {
        bends.clear();
        for (double[] p : points)
        {
            TSPNode node = new TSPNode();
            node.x = p[0];
            node.y = p[1];
            bends.add(node);
        }
        link();
    }

    /**
     * Links the path edges from the source node through the bends to the target node.
     */
    void link()
    {
        sourceEdge = new TSPEdge(from, bends.isEmpty() ? to : bends.get(0));
        for (int i = 0; i < bends.size(); i++)
        {
            TSSList out = bends.get(i).outEdges;
            out.objects.clear();
            out.objects.add(new TSPEdge(bends.get(i), (i + 1 < bends.size()) ? bends.get(i + 1) : to));
        }
    }

    /**
     * Answers the points of the edge, each {x, y}: its source end (the
     * connector, or else the center of the node), its bends and its target end.
     */
    List<double[]> path()
    {
        List<double[]> path = new ArrayList<double[]>();
        path.add(end(fromConnector, from));
        for (TSPNode bend : bends)
        {
            path.add(new double[] {bend.x, bend.y});
        }
        path.add(end(toConnector, to));
        return path;
    }

    double[] end(TSConnector connector, TSNode node)
    {
        TSPoint point = new TSPoint();
        if (connector != null)
        {
            connector.getCenter(point, true);
        }
        else
        {
            node.getCenter(point, true);
        }
        return new double[] {point.x, point.y};
    }

    /**
     * Gives each end without a connector one where the edge meets the box
     * of its node, as the hierarchical and orthogonal layouts do.
     */
    void connect()
    {
        List<double[]> path = path();
        if (fromConnector == null)
        {
            fromConnector = meet((TSDNode) from, path.get(1));
        }
        if (toConnector == null)
        {
            toConnector = meet((TSDNode) to, path.get(path.size() - 2));
        }
    }

    /**
     * Answers a connector where the line from the center of a node towards
     * a point leaves the box of the node.
     */
    TSConnector meet(TSDNode node, double[] toward)
    {
        double dx = toward[0] - node.x;
        double dy = toward[1] - node.y;
        double t = Math.min((dx == 0) ? Double.MAX_VALUE : node.width / 2 / Math.abs(dx),
            (dy == 0) ? Double.MAX_VALUE : node.height / 2 / Math.abs(dy));
        if (t == Double.MAX_VALUE)
        {
            t = 0;
        }
        return new TSConnector(node, (node.width == 0) ? 0 : 2000 * dx * t / node.width,
            (node.height == 0) ? 0 : 2000 * dy * t / node.height, 0, 0);
    }
}
