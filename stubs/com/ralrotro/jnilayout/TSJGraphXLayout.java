/*
 * STAND-IN: not the maker's native Graph Layout Toolkit. This class is part
 * of the stand-in for the native engine bindings (com.ralrotro.jnilayout and
 * com.ralrotro.glt); it hands the layout itself on to JGraphX.
 */
package com.ralrotro.jnilayout;

import com.mxgraph.layout.hierarchical.mxHierarchicalLayout;
import com.mxgraph.layout.mxCircleLayout;
import com.mxgraph.layout.mxCompactTreeLayout;
import com.mxgraph.layout.mxFastOrganicLayout;
import com.mxgraph.model.mxGeometry;
import com.mxgraph.util.mxPoint;
import com.mxgraph.util.mxRectangle;
import com.mxgraph.view.mxGraph;

import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingConstants;

/**
 * Lays out a graph of boxes and edges with JGraphX. Coordinates given and
 * answered are those of the engines, where y grows upwards; JGraphX works
 * with y growing downwards, so y is mirrored on the way in and out.
 * Node sizes are kept.
 */
public class TSJGraphXLayout
{
    /** The hierarchical style. */
    public static final int HIERARCHICAL = 1;

    /** The circular style. */
    public static final int CIRCULAR = 2;

    /** The symmetric style. */
    public static final int SYMMETRIC = 3;

    /** The tree style. */
    public static final int TREE = 4;

    /** The orthogonal style. */
    public static final int ORTHOGONAL = 5;

    /** Levels run left to right. */
    public static final int LEFT_TO_RIGHT = 0;

    /** Levels run bottom to top. */
    public static final int BOTTOM_TO_TOP = 1;

    /** Levels run right to left. */
    public static final int RIGHT_TO_LEFT = 2;

    /** Levels run top to bottom. */
    public static final int TOP_TO_BOTTOM = 3;

    /** The spacing between neighbouring nodes. */
    public double nodeSpacing = 30;

    /** The spacing between levels (hierarchical, orthogonal and tree). */
    public double levelSpacing = 50;

    /** The direction of the levels, one of the constants above. */
    public int levelOrientation = TOP_TO_BOTTOM;

    mxGraph graph = new mxGraph();
    List<Object> vertices = new ArrayList<Object>();
    List<Object> edges = new ArrayList<Object>();
    List<List<double[]>> bends = new ArrayList<List<double[]>>();
    boolean[] roots;
    boolean[] treeEdges;
    int[] levels;

    /**
     * Adds a node.
     * @param x the x of its center.
     * @param y the y of its center.
     * @param width its width.
     * @param height its height.
     * @return the index of the node.
     */
    public int addNode(double x, double y, double width, double height)
    {
        vertices.add(graph.insertVertex(graph.getDefaultParent(), null, null,
            x - width / 2, -y - height / 2, Math.max(width, 1), Math.max(height, 1)));
        return vertices.size() - 1;
    }

    /**
     * Adds an edge between two nodes given by their indexes.
     * @return the index of the edge.
     */
    public int addEdge(int source, int target)
    {
        edges.add(graph.insertEdge(graph.getDefaultParent(), null, null,
            vertices.get(source), vertices.get(target)));
        bends.add(new ArrayList<double[]>());
        return edges.size() - 1;
    }

    /**
     * Lays the graph out in the given style; other values do nothing.
     * @param style one of HIERARCHICAL, CIRCULAR, SYMMETRIC, TREE, ORTHOGONAL.
     */
    public void layout(int style)
    {
        Object parent = graph.getDefaultParent();
        if (style == HIERARCHICAL || style == ORTHOGONAL)
        {
            int[] orientations = {SwingConstants.WEST, SwingConstants.SOUTH,
                SwingConstants.EAST, SwingConstants.NORTH};
            mxHierarchicalLayout layout = new mxHierarchicalLayout(graph,
                orientations[(levelOrientation >= 0 && levelOrientation < 4) ? levelOrientation : 3]);
            layout.setIntraCellSpacing(nodeSpacing);
            layout.setInterRankCellSpacing(levelSpacing);
            layout.execute(parent);
        }
        else if (style == CIRCULAR)
        {
            double size = 0;
            for (Object v : vertices)
            {
                mxGeometry g = graph.getModel().getGeometry(v);
                size = Math.max(size, Math.max(g.getWidth(), g.getHeight()));
            }
            mxCircleLayout layout = new mxCircleLayout(graph,
                vertices.size() * (2 * size + nodeSpacing) / (2 * Math.PI));
            layout.execute(parent);
        }
        else if (style == SYMMETRIC)
        {
            spreadIfStacked();
            double size = 0;
            List<Object> alone = new ArrayList<Object>();
            List<Object> placed = new ArrayList<Object>();
            for (Object v : vertices)
            {
                mxGeometry g = graph.getModel().getGeometry(v);
                size = Math.max(size, Math.max(g.getWidth(), g.getHeight()));
                (graph.getConnections(v).length == 0 ? alone : placed).add(v);
            }
            mxFastOrganicLayout layout = new mxFastOrganicLayout(graph);
            layout.setForceConstant(Math.max(nodeSpacing, 1) + size);
            layout.execute(parent);
            mxRectangle box = graph.getBoundingBoxFromGeometry(placed.toArray());
            double right = (box == null) ? 0 : box.getX() + box.getWidth() + nodeSpacing;
            for (Object v : alone)
            {
                mxGeometry g = graph.getModel().getGeometry(v);
                g.setX(right);
                g.setY((box == null) ? 0 : box.getY());
                right += g.getWidth() + nodeSpacing;
            }
        }
        else if (style == TREE)
        {
            treeLayout();
        }
        else
        {
            return;
        }
        readBends(style == ORTHOGONAL);
        if (style == HIERARCHICAL || style == ORTHOGONAL)
        {
            computeLevels();
        }
    }

    /**
     * Answers the center of a node after the layout, as {x, y}.
     */
    public double[] getNodeCenter(int node)
    {
        mxGeometry g = graph.getModel().getGeometry(vertices.get(node));
        return new double[] {g.getCenterX(), -g.getCenterY()};
    }

    /**
     * Answers the bends of an edge after the layout, each as {x, y}, from
     * its source to its target.
     */
    public List<double[]> getBends(int edge)
    {
        return bends.get(edge);
    }

    /**
     * Answers the level of a node after a hierarchical or orthogonal
     * layout, counted from 0 in the direction of the levels, or -1.
     */
    public int getLevel(int node)
    {
        return (levels == null) ? -1 : levels[node];
    }

    /**
     * Answers whether a node was a root of the last tree layout.
     */
    public boolean isRoot(int node)
    {
        return roots != null && roots[node];
    }

    /**
     * Answers whether an edge belonged to the spanning tree of the last tree layout.
     */
    public boolean isTreeEdge(int edge)
    {
        return treeEdges != null && treeEdges[edge];
    }

    /**
     * Lays out each tree of a spanning forest, one beside the other. The
     * roots are the nodes without incoming edges, then any node not reached.
     */
    void treeLayout()
    {
        int n = vertices.size();
        roots = new boolean[n];
        treeEdges = new boolean[edges.size()];
        boolean[] reached = new boolean[n];
        List<Integer> order = new ArrayList<Integer>();
        for (int i = 0; i < n; i++)
        {
            if (graph.getIncomingEdges(vertices.get(i)).length == 0)
            {
                order.add(i);
            }
        }
        for (int i = 0; i < n; i++)
        {
            order.add(i);
        }
        mxCompactTreeLayout layout = new mxCompactTreeLayout(graph, levelOrientation % 2 == 0);
        layout.setLevelDistance((int) levelSpacing);
        layout.setNodeDistance((int) nodeSpacing);
        layout.setEdgeRouting(false);
        double right = 0;
        for (int root : order)
        {
            if (reached[root])
            {
                continue;
            }
            roots[root] = true;
            List<Object> tree = new ArrayList<Object>();
            reach(root, reached, tree);
            layout.execute(graph.getDefaultParent(), vertices.get(root));
            mxRectangle box = graph.getBoundingBoxFromGeometry(tree.toArray());
            graph.getModel().beginUpdate();
            for (Object v : tree)
            {
                mxGeometry g = (mxGeometry) graph.getModel().getGeometry(v).clone();
                g.setX(g.getX() - box.getX() + right);
                g.setY(g.getY() - box.getY());
                graph.getModel().setGeometry(v, g);
            }
            graph.getModel().endUpdate();
            right += box.getWidth() + nodeSpacing;
        }
    }

    /**
     * Visits the nodes reached from a node along outgoing edges, depth first,
     * marking the edges taken as tree edges.
     */
    void reach(int node, boolean[] reached, List<Object> tree)
    {
        reached[node] = true;
        tree.add(vertices.get(node));
        for (int e = 0; e < edges.size(); e++)
        {
            Object edge = edges.get(e);
            int source = vertices.indexOf(graph.getModel().getTerminal(edge, true));
            int target = vertices.indexOf(graph.getModel().getTerminal(edge, false));
            if (source == node && !reached[target])
            {
                treeEdges[e] = true;
                reach(target, reached, tree);
            }
        }
    }

    /**
     * Places the nodes on a grid when they all stand on one point, so that
     * the force directed layout has distances to work with.
     */
    void spreadIfStacked()
    {
        for (Object v : vertices)
        {
            mxGeometry g = graph.getModel().getGeometry(v);
            mxGeometry first = graph.getModel().getGeometry(vertices.get(0));
            if (g.getX() != first.getX() || g.getY() != first.getY())
            {
                return;
            }
        }
        int columns = (int) Math.ceil(Math.sqrt(vertices.size()));
        for (int i = 0; i < vertices.size(); i++)
        {
            graph.getModel().getGeometry(vertices.get(i)).setX((i % columns) * 2 * nodeSpacing);
            graph.getModel().getGeometry(vertices.get(i)).setY((i / columns) * 2 * nodeSpacing);
        }
    }

    /**
     * Reads the bends of each edge from JGraphX. For the orthogonal style,
     * each step of the path from the center of the source through those bends
     * to the center of the target that is not along the levels' direction
     * turns into a jog halfway, so that the edge runs in horizontal and
     * vertical segments.
     */
    void readBends(boolean orthogonal)
    {
        boolean vertical = levelOrientation % 2 == 1;
        for (int e = 0; e < edges.size(); e++)
        {
            List<double[]> list = bends.get(e);
            list.clear();
            Object edge = edges.get(e);
            List<double[]> path = new ArrayList<double[]>();
            mxGeometry s = graph.getModel().getGeometry(graph.getModel().getTerminal(edge, true));
            mxGeometry t = graph.getModel().getGeometry(graph.getModel().getTerminal(edge, false));
            path.add(new double[] {s.getCenterX(), -s.getCenterY()});
            List<mxPoint> points = graph.getModel().getGeometry(edge).getPoints();
            if (points != null)
            {
                for (mxPoint p : points)
                {
                    path.add(new double[] {p.getX(), -p.getY()});
                }
            }
            path.add(new double[] {t.getCenterX(), -t.getCenterY()});
            for (int i = 0; i < path.size() - 1; i++)
            {
                double[] p = path.get(i);
                double[] q = path.get(i + 1);
                if (i > 0)
                {
                    list.add(p);
                }
                if (orthogonal && (vertical ? p[0] != q[0] : p[1] != q[1]))
                {
                    double middle = vertical ? (p[1] + q[1]) / 2 : (p[0] + q[0]) / 2;
                    list.add(vertical ? new double[] {p[0], middle} : new double[] {middle, p[1]});
                    list.add(vertical ? new double[] {q[0], middle} : new double[] {middle, q[1]});
                }
            }
            if (orthogonal)
            {
                dropStraightBends(path.get(0), list, path.get(path.size() - 1));
            }
        }
    }

    /**
     * Drops the bends of an orthogonal route that lie on a straight line
     * with the points before and after them.
     */
    void dropStraightBends(double[] source, List<double[]> list, double[] target)
    {
        double[] before = source;
        for (int i = 0; i < list.size();)
        {
            double[] p = list.get(i);
            double[] after = (i + 1 < list.size()) ? list.get(i + 1) : target;
            if ((before[0] == p[0] && p[0] == after[0]) || (before[1] == p[1] && p[1] == after[1]))
            {
                list.remove(i);
            }
            else
            {
                before = p;
                i++;
            }
        }
    }

    /**
     * Numbers the levels by the position of the node centers along the
     * direction of the levels.
     */
    void computeLevels()
    {
        List<Double> positions = new ArrayList<Double>();
        double[] keys = new double[vertices.size()];
        for (int i = 0; i < vertices.size(); i++)
        {
            double[] c = getNodeCenter(i);
            double key = (levelOrientation == TOP_TO_BOTTOM) ? -c[1] : (levelOrientation == BOTTOM_TO_TOP) ? c[1]
                : (levelOrientation == LEFT_TO_RIGHT) ? c[0] : -c[0];
            keys[i] = Math.rint(key);
            if (!positions.contains(keys[i]))
            {
                positions.add(keys[i]);
            }
        }
        positions.sort(null);
        levels = new int[vertices.size()];
        for (int i = 0; i < vertices.size(); i++)
        {
            levels[i] = positions.indexOf(keys[i]);
        }
    }
}
