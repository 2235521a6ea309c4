/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * The engine graph: it keeps its tailors and lays itself out through
 * TSJGraphXLayout. The tailor values that have a JGraphX setting are passed
 * on: the hierarchical level orientation, node spacing (proportional, in per
 * cent of 30) and level spacing (50, widened by the proportional level
 * spacing in per cent); the orthogonal horizontal and vertical node spacing;
 * the tree sibling and level spacing; the circular node spacing (constant,
 * plus the proportional one in per cent of 30); the symmetric node spacing.
 * The other values and the constraints are kept but not enforced.
 */
public class TSDGraph extends TSGraph
{
    /**
     * The tailors, the global one first, then by style number.
     */
    TSGraphTailor[] tailors = {new TSGraphTailor(), new TSHGraphTailor(), new TSCGraphTailor(),
        new TSSGraphTailor(), new TSTGraphTailor(), new TSOGraphTailor()};
    int rotation;
    boolean undirected;
    Object[] grid;

    /**
     * Answers the global tailor.
     */
    public TSGraphTailor tailor()
    {
        return tailors[0];
    }

    /**
     * Answers the tailor of a style: 1 hierarchical, 2 circular,
     * 3 symmetric, 4 tree, 5 orthogonal.
     */
    public TSGraphTailor styleTailor(int style)
    {
        return tailors[style];
    }

    /**
     * Answers the hierarchical tailor.
     */
    public TSHGraphTailor hTailor()
    {
        return (TSHGraphTailor) tailors[1];
    }

    /**
     * Answers the circular tailor.
     */
    public TSCGraphTailor cTailor()
    {
        return (TSCGraphTailor) tailors[2];
    }

    /**
     * Answers the symmetric tailor.
     */
    public TSSGraphTailor sTailor()
    {
        return (TSSGraphTailor) tailors[3];
    }

    /**
     * Answers the tree tailor.
     */
    public TSTGraphTailor tTailor()
    {
        return (TSTGraphTailor) tailors[4];
    }

    /**
     * Answers the orthogonal tailor.
     */
    public TSOGraphTailor oTailor()
    {
        return (TSOGraphTailor) tailors[5];
    }

    /**
     * Keeps the rotation of the layout specifications.
     */
    public void rotateAll(int rotation)
    {
        this.rotation = rotation;
    }

    /**
     * Keeps whether the graph is to be laid out as undirected.
     */
    public void undirected(boolean undirected)
    {
        this.undirected = undirected;
    }

    /**
     * Keeps the grid that the components are to be laid out on.
     */
    public void gridLayout(int columnCount, int rowCount, int horizontalSpacing, int verticalSpacing,
        int cellWidth, int cellHeight, double aspectRatio, boolean fillByRows)
    {
        grid = new Object[] {columnCount, rowCount, horizontalSpacing, verticalSpacing,
            cellWidth, cellHeight, aspectRatio, fillByRows};
    }

    /**
     * Lays the graph out in a style (1 hierarchical, 2 circular, 3 symmetric,
     * 4 tree, 5 orthogonal; other numbers do nothing): moves the nodes, sets
     * the bends of the edges, gives the hierarchical and orthogonal edge ends
     * without a connector one, sets the post-layout values of the tailors,
     * then lays out the labels that the global tailor selects.
     */
    public void layout(int style)
    {
        if (style < TSJGraphXLayout.HIERARCHICAL || style > TSJGraphXLayout.ORTHOGONAL)
        {
            return;
        }
        TSJGraphXLayout layout = new TSJGraphXLayout();
        setSpacing(layout, style);
        List<Object> nodeList = nodes.objects;
        for (Object o : nodeList)
        {
            TSDNode node = (TSDNode) o;
            layout.addNode(node.x, node.y, node.width, node.height);
        }
        for (Object o : edges.objects)
        {
            TSDEdge edge = (TSDEdge) o;
            layout.addEdge(nodeList.indexOf(edge.from), nodeList.indexOf(edge.to));
        }
        layout.layout(style);
        for (int i = 0; i < nodeList.size(); i++)
        {
            TSDNode node = (TSDNode) nodeList.get(i);
            double[] center = layout.getNodeCenter(i);
            node.x = center[0];
            node.y = center[1];
            node.hTailor().actualLevelNumber = layout.getLevel(i);
            node.tTailor().rootNode = layout.isRoot(i);
        }
        for (int i = 0; i < edges.objects.size(); i++)
        {
            TSDEdge edge = (TSDEdge) edges.objects.get(i);
            edge.bends(layout.getBends(i));
            edge.tTailor().treeEdge = layout.isTreeEdge(i);
            if (style == TSJGraphXLayout.HIERARCHICAL || style == TSJGraphXLayout.ORTHOGONAL)
            {
                edge.connect();
            }
        }
        layoutLabels(tailor().labelSelection());
    }

    /**
     * Passes the tailor values of a style on to the layout.
     */
    void setSpacing(TSJGraphXLayout layout, int style)
    {
        if (style == TSJGraphXLayout.HIERARCHICAL)
        {
            layout.levelOrientation = hTailor().levelOrientation();
            layout.nodeSpacing = 30 * hTailor().proportionalNodeSpacing() / 100.0;
            layout.levelSpacing = 50 * (100 + hTailor().proportionalLevelSpacing()) / 100.0;
        }
        else if (style == TSJGraphXLayout.ORTHOGONAL)
        {
            layout.nodeSpacing = oTailor().horizontalNodeSpacing();
            layout.levelSpacing = oTailor().verticalNodeSpacing();
        }
        else if (style == TSJGraphXLayout.TREE)
        {
            layout.nodeSpacing = tTailor().constantSiblingSpacing();
            layout.levelSpacing = tTailor().constantLevelSpacing();
        }
        else if (style == TSJGraphXLayout.CIRCULAR)
        {
            layout.nodeSpacing = cTailor().constantNodeSpacing() + 30 * cTailor().proportionalNodeSpacing() / 100.0;
        }
        else
        {
            layout.nodeSpacing = sTailor().nodeSpacing();
        }
    }

    /**
     * Lays out labels only: with selection 2 or 7 the node labels go below
     * their nodes, with selection 3 or 7 the edge labels go to the middle of
     * their edges; each placed label is marked repositioned.
     */
    public void layoutLabels(int selection)
    {
        for (Object o : nodes.objects)
        {
            TSDNode node = (TSDNode) o;
            if (selection == 2 || selection == 7)
            {
                TSLabel.stack(node.labels, node.x, node.y - node.height / 2);
            }
        }
        for (Object o : edges.objects)
        {
            TSDEdge edge = (TSDEdge) o;
            TSLabel first = (TSLabel) edge.labels.objectInPosition(1);
            if ((selection == 3 || selection == 7) && first != null)
            {
                double[] middle = middle(edge.path());
                TSLabel.stack(edge.labels, middle[0], middle[1] + first.height / 2);
            }
        }
    }

    /**
     * Answers the point halfway along a path.
     */
    static double[] middle(List<double[]> path)
    {
        double length = 0;
        for (int i = 1; i < path.size(); i++)
        {
            length += Math.hypot(path.get(i)[0] - path.get(i - 1)[0], path.get(i)[1] - path.get(i - 1)[1]);
        }
        double rest = length / 2;
        for (int i = 1; i < path.size(); i++)
        {
            double[] a = path.get(i - 1);
            double[] b = path.get(i);
            double step = Math.hypot(b[0] - a[0], b[1] - a[1]);
            if (step > 0 && rest <= step)
            {
                return new double[] {a[0] + (b[0] - a[0]) * rest / step, a[1] + (b[1] - a[1]) * rest / step};
            }
            rest -= step;
        }
        return path.get(0);
    }

    /**
     * Writes the graph as a PostScript drawing of its node boxes and edge lines.
     */
    public void writePostScriptFile(String fileName)
    {
        double minX = 0;
        double minY = 0;
        double maxX = 0;
        double maxY = 0;
        TSRect r = new TSRect();
        for (int i = 0; i < nodes.objects.size(); i++)
        {
            ((TSDNode) nodes.objects.get(i)).getBoundingRect(r, true);
            minX = (i == 0) ? r.left : Math.min(minX, r.left);
            minY = (i == 0) ? r.bottom : Math.min(minY, r.bottom);
            maxX = (i == 0) ? r.right : Math.max(maxX, r.right);
            maxY = (i == 0) ? r.top : Math.max(maxY, r.top);
        }
        try (PrintWriter out = new PrintWriter(fileName))
        {
            out.println("%!PS-Adobe-3.0 EPSF-3.0");
            out.println("%%BoundingBox: 0 0 " + (int) Math.ceil(maxX - minX + 20) + " " + (int) Math.ceil(maxY - minY + 20));
            out.println((10 - minX) + " " + (10 - minY) + " translate");
            for (Object o : nodes.objects)
            {
                ((TSDNode) o).getBoundingRect(r, true);
                out.println(r.left + " " + r.bottom + " " + r.width() + " " + r.height() + " rectstroke");
            }
            for (Object o : edges.objects)
            {
                String command = " moveto";
                for (double[] p : ((TSDEdge) o).path())
                {
                    out.println(p[0] + " " + p[1] + command);
                    command = " lineto";
                }
                out.println("stroke");
            }
            out.println("showpage");
        }
        catch (FileNotFoundException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
