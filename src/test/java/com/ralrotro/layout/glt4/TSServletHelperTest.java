/*
 * Drives TSServletHelper directly on byte streams: layout serializes a TSLayoutData carrying the
 * graph and a style, runs the helper from a stream of those bytes into an output buffer and
 * deserializes the answer. The graph is built from plain data objects with node IDs 1 to 4 and
 * edge IDs 11 to 14. The static helpers find a node by ID through its position and compute each
 * connector end from the node box and the connector offsets. Because every call serializes the
 * shared input graph afresh, a test can run several layouts on it and read each separate result.
 */
package com.ralrotro.layout.glt4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrotro.layout.TSLayoutData;
import com.ralrotro.layout.data.TSConnectorTopology;
import com.ralrotro.layout.data.TSDataWithID;
import com.ralrotro.layout.data.TSEdgeData;
import com.ralrotro.layout.data.TSEdgeTopology;
import com.ralrotro.layout.data.TSGraphData;
import com.ralrotro.layout.data.TSGraphTopology;
import com.ralrotro.layout.data.TSLabelData;
import com.ralrotro.layout.data.TSLabelTopology;
import com.ralrotro.layout.data.TSNodeData;
import com.ralrotro.layout.data.TSNodeTopology;
import com.ralrotro.layout.data.TSPNodeData;
import com.ralrotro.util.TSProperty;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Layout through the GLT 4 servlet helper, as the servlet runs it: the
 * layout data go in and come back as serialized byte streams. The graph
 * is a chain a, b, c with a long edge a to c and a fourth node d below a.
 */
class TSServletHelperTest
{
    TSGraphData graph = new TSGraphData();
    /**
     * Node k, for k from 1 to 4, is stored at index k - 1, which nodeOf relies on.
     */
    TSNodeData[] nodes = {node(1), node(2), node(3), node(4)};
    /**
     * a to b, b to c, the long edge a to c and a to d, at indexes 0 to 3.
     */
    TSEdgeData[] edges = {edge(11, 1, 2), edge(12, 2, 3), edge(13, 1, 3), edge(14, 1, 4)};

    TSServletHelperTest()
    {
        // Each count is set before the entries at its indexes are filled, the same order
        // setProperties keeps.
        graph.setNodeCount(nodes.length);
        for (int i = 0; i < nodes.length; i++)
        {
            graph.setNodeData(i, nodes[i]);
        }
        graph.setEdgeCount(edges.length);
        for (int i = 0; i < edges.length; i++)
        {
            graph.setEdgeData(i, edges[i]);
        }
    }

    /**
     * A 40 by 20 box centered on the origin, with no connectors or labels of its own.
     */
    static TSNodeData node(long id)
    {
        TSNodeData node = new TSNodeData();
        node.setID(id);
        node.setLeft(-20);
        node.setRight(20);
        node.setBottom(-10);
        node.setTop(10);
        node.setConnectorCount(0);
        node.setLabelCount(0);
        return node;
    }

    static TSEdgeData edge(long id, long source, long target)
    {
        TSEdgeData edge = new TSEdgeData();
        edge.setID(id);
        edge.setSourceNodeID(source);
        edge.setTargetNodeID(target);
        edge.setPathNodeCount(0);
        edge.setLabelCount(0);
        return edge;
    }

    /**
     * Only right and top are set, so the label is width by height with its left and bottom left at
     * their defaults.
     */
    static TSLabelData label(long id, double width, double height)
    {
        TSLabelData label = new TSLabelData();
        label.setID(id);
        label.setRight(width);
        label.setTop(height);
        return label;
    }

    /**
     * Gives an object its tailor properties, as names each followed by its value.
     */
    static void setProperties(TSDataWithID object, Object... namesAndValues)
    {
        // Pairs are counted by halving, so an odd trailing name is not counted, yet the loop still
        // reads past it and throws: ("a", 1, "b") gives a count of 1 and fails reading index 3.
        object.setTailorPropertyCount(namesAndValues.length / 2);
        for (int i = 0; i < namesAndValues.length; i += 2)
        {
            object.setTailorProperty(i / 2, new TSProperty((String) namesAndValues[i], namesAndValues[i + 1]));
        }
    }

    /**
     * Runs the servlet helper on the graph in a style and answers the graph that comes back.
     */
    TSGraphTopology layout(String style) throws Exception
    {
        TSLayoutData data = new TSLayoutData();
        data.graphData = graph;
        data.layoutStyle = style;
        // The request is marked as needing layout; the answer must come back marked complete.
        data.status = TSLayoutData.STATUS_NEEDS_LAYOUT;
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(request);
        out.writeObject(data);
        // Flushed so the request buffer holds the whole object before the helper reads it.
        out.flush();
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        // run is called directly, so the helper works in the test's thread and the response is
        // whole when it returns.
        new TSServletHelper(new ByteArrayInputStream(request.toByteArray()), response).run();
        TSLayoutData result = (TSLayoutData) new ObjectInputStream(new ByteArrayInputStream(response.toByteArray())).readObject();
        assertEquals(TSLayoutData.STATUS_LAYOUT_COMPLETE, result.status);
        // The helper must report exactly these styles, in this order.
        assertEquals("hierarchical,circular,orthogonal,symmetric,tree,node.label,edge.label,all.label", result.availableStyles);
        return result.graphData;
    }

    static double centerX(TSNodeTopology node)
    {
        return (node.getLeft() + node.getRight()) / 2;
    }

    static double centerY(TSNodeTopology node)
    {
        return (node.getBottom() + node.getTop()) / 2;
    }

    /**
     * Answers a node by its ID: the nodes come back in the order they went out.
     */
    static TSNodeTopology nodeOf(TSGraphTopology graph, long id)
    {
        // ID 3 is read from index 2; this holds only while the helper returns nodes in the order
        // they were sent.
        return graph.getNodeData((int) id - 1);
    }

    static TSConnectorTopology connectorOf(TSNodeTopology node, long id)
    {
        for (int i = 0; i < node.getConnectorCount(); i++)
        {
            if (node.getConnectorData(i).getID() == id)
            {
                return node.getConnectorData(i);
            }
        }
        // Null when no connector has the ID, and end then throws a NullPointerException.
        return null;
    }

    /**
     * Answers the points of an edge: its source connector, path nodes and target connector.
     */
    static List<double[]> path(TSGraphTopology graph, TSEdgeTopology edge)
    {
        List<double[]> path = new ArrayList<double[]>();
        path.add(end(nodeOf(graph, edge.getSourceNodeID()), edge.getSourceConnectorID()));
        for (int i = 0; i < edge.getPathNodeCount(); i++)
        {
            path.add(new double[] {edge.getPathNodeData(i).getCenterX(), edge.getPathNodeData(i).getCenterY()});
        }
        path.add(end(nodeOf(graph, edge.getTargetNodeID()), edge.getTargetConnectorID()));
        return path;
    }

    static double[] end(TSNodeTopology node, long connectorID)
    {
        TSConnectorTopology connector = connectorOf(node, connectorID);
        // Point = node center + magnified offset × node extent + constant offset; for a node from
        // -10 to 10 in Y and a magnified Y offset of -0.5 that is 0 + -0.5 × 20 + 0 = -10, its
        // bottom edge.
        return new double[] {
            centerX(node) + connector.getMagnifiedXOffset() * (node.getRight() - node.getLeft()) + connector.getConstantXOffset(),
            centerY(node) + connector.getMagnifiedYOffset() * (node.getTop() - node.getBottom()) + connector.getConstantYOffset()};
    }

    @Test
    void hierarchicalEdgesPointDownTheLevelsAndLongEdgesBend() throws Exception
    {
        TSGraphTopology result = layout("hierarchical");

        for (int i = 0; i < result.getEdgeCount(); i++)
        {
            TSEdgeTopology edge = result.getEdgeData(i);
            TSNodeTopology source = nodeOf(result, edge.getSourceNodeID());
            TSNodeTopology target = nodeOf(result, edge.getTargetNodeID());
            // Every edge must run down the levels, from greater to smaller center Y.
            assertTrue(centerY(source) > centerY(target), "edge " + edge.getID());
            // The nodes went in without connectors, so those used here come from the layout, which
            // is expected to give them negative IDs.
            assertTrue(edge.getSourceConnectorID() < 0 && edge.getTargetConnectorID() < 0);
            // Offsets of -0.5 and 0.5 of the node height put the source end on the source's bottom
            // edge and the target end on the target's top edge.
            assertEquals(-0.5, connectorOf(source, edge.getSourceConnectorID()).getMagnifiedYOffset(), 1e-9);
            assertEquals(0.5, connectorOf(target, edge.getTargetConnectorID()).getMagnifiedYOffset(), 1e-9);
        }
        // Index 2 is the long edge a to c, which must bend.
        assertTrue(result.getEdgeData(2).getPathNodeCount() > 0);
        // a has three edges and must come back with three connectors.
        assertEquals(3, nodeOf(result, 1).getConnectorCount());
    }

    @Test
    void orthogonalEdgesRunAlongTheAxes() throws Exception
    {
        TSGraphTopology result = layout("orthogonal");
        for (int i = 0; i < result.getEdgeCount(); i++)
        {
            // The path runs from the source connector through the bends to the target connector,
            // so the end segments are checked as well.
            List<double[]> path = path(result, result.getEdgeData(i));
            for (int k = 1; k < path.size(); k++)
            {
                // Consecutive points must share X or Y within 1e-6, so each segment is vertical or
                // horizontal.
                assertTrue(Math.abs(path.get(k)[0] - path.get(k - 1)[0]) < 1e-6
                    || Math.abs(path.get(k)[1] - path.get(k - 1)[1]) < 1e-6, "edge " + i + " segment " + k);
            }
        }
    }

    @Test
    void aLevelOrientationTurnsTheHierarchy() throws Exception
    {
        // One graph-level property, after which every edge is expected to point towards greater X.
        setProperties(graph, "hierarchical.levelOrientationConstraint", "0");

        TSGraphTopology result = layout("hierarchical");

        for (int i = 0; i < result.getEdgeCount(); i++)
        {
            TSEdgeTopology edge = result.getEdgeData(i);
            assertTrue(centerX(nodeOf(result, edge.getSourceNodeID())) < centerX(nodeOf(result, edge.getTargetNodeID())));
        }
    }

    @Test
    void labelLayoutMovesOnlyTheLabels() throws Exception
    {
        // b is moved to span 180 to 220 in X, center 200, and given a 30 by 8 label.
        nodes[1].setLeft(180);
        nodes[1].setRight(220);
        nodes[1].setLabelCount(1);
        nodes[1].setLabelData(0, label(21, 30, 8));
        // Bends for a to b; the segment between the first two has its middle at 100, 100.
        double[][] bends = {{0, 100}, {200, 100}, {200, 50}};
        edges[0].setPathNodeCount(bends.length);
        for (int i = 0; i < bends.length; i++)
        {
            TSPNodeData bend = new TSPNodeData();
            bend.setCenterX(bends[i][0]);
            bend.setCenterY(bends[i][1]);
            edges[0].setPathNodeData(i, bend);
        }
        edges[0].setLabelCount(1);
        edges[0].setLabelData(0, label(22, 10, 10));

        TSGraphTopology result = layout("all.label");

        // The node must stay where it was sent.
        assertEquals(180, nodeOf(result, 2).getLeft());
        TSLabelTopology nodeLabel = nodeOf(result, 2).getLabelData(0);
        assertTrue(nodeLabel.isRepositioned());
        // Box 185 to 215 by -18 to -10: 30 wide centered on b's 200, and 8 high with its top on
        // b's bottom edge at -10.
        assertEquals(Arrays.toString(new double[] {185, -18, 215, -10}), Arrays.toString(new double[] {
            nodeLabel.getLeft(), nodeLabel.getBottom(), nodeLabel.getRight(), nodeLabel.getTop()}));
        TSLabelTopology edgeLabel = result.getEdgeData(0).getLabelData(0);
        assertTrue(edgeLabel.isRepositioned());
        // The edge label is expected centered on 100, 100, the middle of the segment between the
        // first two bends.
        assertEquals(100, (edgeLabel.getLeft() + edgeLabel.getRight()) / 2, 1e-9);
        assertEquals(100, (edgeLabel.getBottom() + edgeLabel.getTop()) / 2, 1e-9);
    }

    @Test
    void aValueOfAClassOutsideTheLayoutDataIsRefused()
    {
        // BigInteger is not among the classes the layout data use, and the test expects layout to
        // end in an IOException.
        setProperties(graph, "note", BigInteger.TEN);

        assertThrows(IOException.class, () -> layout("hierarchical"));
    }

    @Test
    void postLayoutPropertiesComeBack() throws Exception
    {
        for (TSNodeData node : nodes)
        {
            // On each node property 0 is the level placeholder and property 1 the root flag, the
            // indexes read back below.
            setProperties(node, "hierarchical.node.actualLevelNumberPostLayout", Integer.valueOf(-1),
                "tree.node.isRootNodePostLayout", Boolean.FALSE);
        }
        setProperties(edges[2], "tree.edge.isTreeEdgePostLayout", Boolean.TRUE);
        TSLabelData label = label(21, 30, 8);
        // Goes in FALSE; the hierarchical result must carry it as TRUE.
        setProperties(label, "global.nodelabel.repositionedPostLayout", Boolean.FALSE);
        nodes[0].setLabelCount(1);
        nodes[0].setLabelData(0, label);

        // Both layouts serialize the same input graph, so each result starts from the
        // placeholders, not from the other's output.
        TSGraphTopology hierarchical = layout("hierarchical");
        TSGraphTopology tree = layout("tree");

        int[] levels = new int[4];
        for (int i = 0; i < 4; i++)
        {
            levels[i] = (Integer) nodeOf(hierarchical, i + 1).getTailorProperty(0).getValue();
            // Only a, ID 1, may be marked as root in the tree result.
            assertEquals(i == 0, nodeOf(tree, i + 1).getTailorProperty(1).getValue());
        }
        // a, b, c and d on levels 0, 1, 2 and 1.
        assertEquals("[0, 1, 2, 1]", Arrays.toString(levels));
        // a to c went in as a tree edge and must come back as not one.
        assertEquals(Boolean.FALSE, tree.getEdgeData(2).getTailorProperty(0).getValue());
        assertEquals(Boolean.TRUE, nodeOf(hierarchical, 1).getLabelData(0).getTailorProperty(0).getValue());
    }
}
