/*
 * Builds small graphs as topology data, wraps each in a TSLayoutData request, serializes it into
 * the input of a TSServletHelper and deserializes what the helper writes to its output. Tests
 * check hierarchical levels and connector sides, a level orientation property, and edge label
 * placement in a label-only style. They also check that a rejected value or a BigInteger property
 * value makes run throw with nothing written. IDs come from one counter shared by the builder
 * methods, so a graph built after resetting it gets distinct IDs.
 */
package com.ralrotro.layout.glt1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrotro.layout.TSLayoutData;
import com.ralrotro.layout.data.TSConnectorData;
import com.ralrotro.layout.data.TSConnectorTopology;
import com.ralrotro.layout.data.TSEdgeData;
import com.ralrotro.layout.data.TSGraphData;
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

import org.junit.jupiter.api.Test;

/**
 * Drives the GLT 1 servlet helper with byte streams, as the servlet does.
 */
class TSServletHelperTest
{

    /**
     * Next free ID; node and edge each take two, one for the object and one for its connector or
     * label.
     */
    long nextId;
    /**
     * Kept from the last layout call, so failure tests can check that the helper wrote nothing.
     */
    ByteArrayOutputStream response;


    /**
     * A chain a, b, c with the edges a-b, b-c and a-c, each with a label,
     * all nodes at the origin.
     */
    TSGraphData chain()
    {
        // Resetting gives a the ID 1 with connector 2, b 3 and c 5; the edges take 7 to 12 and the
        // graph 13.
        nextId = 1;
        TSNodeData a = node(0, 0);
        TSNodeData b = node(0, 0);
        TSNodeData c = node(0, 0);
        return graph(new TSNodeData[] { a, b, c },
            new TSEdgeData[] { edge(a, b), edge(b, c), edge(a, c) });
    }


    TSNodeData node( double x, double y )
    {
        TSNodeData node = new TSNodeData();
        node.setID(nextId++);
        node.setLeft(x - 20);
        node.setRight(x + 20);
        node.setBottom(y - 10);
        node.setTop(y + 10);
        // One connector per node; edges attach to it at both ends.
        TSConnectorData connector = new TSConnectorData();
        connector.setID(nextId++);
        node.setConnectorCount(1);
        node.setConnectorData(0, connector);
        node.setLabelCount(0);
        return node;
    }


    TSEdgeData edge( TSNodeData source, TSNodeData target )
    {
        TSEdgeData edge = new TSEdgeData();
        edge.setID(nextId++);
        edge.setSourceNodeID(source.getID());
        edge.setTargetNodeID(target.getID());
        edge.setSourceConnectorID(source.getConnectorData(0).getID());
        edge.setTargetConnectorID(target.getConnectorData(0).getID());
        edge.setPathNodeCount(0);
        TSLabelData label = new TSLabelData();
        label.setID(nextId++);
        // The label sits far from every node and is not repositioned, so a label layout has to
        // move it for the checks to pass.
        label.setLeft(1000);
        label.setRight(1020);
        label.setBottom(1000);
        label.setTop(1010);
        label.setRepositioned(false);
        edge.setLabelCount(1);
        edge.setLabelData(0, label);
        return edge;
    }


    TSGraphData graph( TSNodeData[] nodes, TSEdgeData[] edges )
    {
        TSGraphData graph = new TSGraphData();
        // The graph takes the next free ID after its nodes and edges.
        graph.setID(nextId++);
        graph.setNodeCount(nodes.length);
        for( int i=0; i<nodes.length; i++ )
        {
            graph.setNodeData(i, nodes[i]);
        }
        graph.setEdgeCount(edges.length);
        for( int i=0; i<edges.length; i++ )
        {
            graph.setEdgeData(i, edges[i]);
        }
        return graph;
    }


    /**
     * Gives the graph one graph tailor property.
     */
    TSGraphData tailored( TSGraphData graph, String name, Object value )
    {
        graph.setTailorPropertyCount(1);
        graph.setTailorProperty(0, new TSProperty(name, value));
        return graph;
    }


    /**
     * Serializes a request for the graph in the style, runs the helper on
     * it and reads back what it writes.
     */
    TSLayoutData layout( TSGraphData graph, String style ) throws Exception
    {
        TSLayoutData request = new TSLayoutData();
        request.graphData = graph;
        request.id = Integer.valueOf(0);
        request.status = TSLayoutData.STATUS_NEEDS_LAYOUT;
        request.layoutStyle = style;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(request);
        // Flushing pushes the buffered stream header and object into bytes before they are copied.
        out.flush();
        response = new ByteArrayOutputStream();
        // Any exception from run passes out of this method, which the failure tests rely on.
        new TSServletHelper(new ByteArrayInputStream(bytes.toByteArray()), response).run();
        return (TSLayoutData)new ObjectInputStream(new ByteArrayInputStream(response.toByteArray())).readObject();
    }


    double centerX( TSNodeTopology node )
    {
        // The center is the mean of the two sides: left -20 and right 20 give 0.
        return (node.getLeft() + node.getRight())/2;
    }


    double centerY( TSNodeTopology node )
    {
        return (node.getBottom() + node.getTop())/2;
    }


    @Test
    void laysOutHierarchically() throws Exception
    {
        TSLayoutData result = layout(chain(), "hierarchical");

        assertEquals(TSLayoutData.STATUS_LAYOUT_COMPLETE, result.status);
        assertEquals("GLT 1.0", result.serverVersion);
        assertEquals("hierarchical,circular,orthogonal,symmetric,node.label,edge.label,all.label",
            result.availableStyles);
        // The levels run from top to bottom: y grows upwards.
        TSGraphData graph = (TSGraphData)result.graphData;
        // With y growing upward, a's bottom above b's top means a lies on a higher level than b.
        assertTrue(graph.getNodeData(0).getBottom() > graph.getNodeData(1).getTop());
        assertTrue(graph.getNodeData(1).getBottom() > graph.getNodeData(2).getTop());
        // The edge a-c passes level b through bends.
        assertTrue(graph.getEdgeData(2).getPathNodeCount() > 0);
        // Its ends leave a at the bottom side and reach c at the top side.
        TSConnectorTopology source = connector(graph.getNodeData(0), graph.getEdgeData(2).getSourceConnectorID());
        TSConnectorTopology target = connector(graph.getNodeData(2), graph.getEdgeData(2).getTargetConnectorID());
        // The offsets are relative to the node's size: -0.5 is the bottom side and 0.5 the top
        // side.
        assertEquals(-0.5, source.getMagnifiedYOffset(), 1e-9);
        assertEquals(0.5, target.getMagnifiedYOffset(), 1e-9);
    }


    /**
     * Finds a connector by ID on the node, since the layout may add connectors or change their
     * order; a missing ID fails the test.
     */
    TSConnectorTopology connector( TSNodeTopology node, long id )
    {
        for( int i=0; i<node.getConnectorCount(); i++ )
        {
            if( node.getConnectorData(i).getID()==id )
            {
                return node.getConnectorData(i);
            }
        }
        throw new AssertionError("no connector " + id + " on node " + node.getID());
    }


    @Test
    void levelOrientationPropertyTurnsTheLevels() throws Exception
    {
        TSGraphData graph = (TSGraphData)layout(
            tailored(chain(), "hierarchical.hLevelOrientation", "left_to_right"), "hierarchical").graphData;

        // Left-to-right levels put each node wholly left of the next.
        assertTrue(graph.getNodeData(0).getRight() < graph.getNodeData(1).getLeft());
        assertTrue(graph.getNodeData(1).getRight() < graph.getNodeData(2).getLeft());
    }


    @Test
    void labelLayoutCentersLabelsOnTheirEdges() throws Exception
    {
        nextId = 1;
        TSNodeData a = node(0, 0);
        // a is centered at (0, 0) and b at (200, 0).
        TSNodeData b = node(200, 0);
        TSEdgeData straight = edge(a, b);
        TSEdgeData bent = edge(b, a);
        TSPNodeData bend = new TSPNodeData();
        bend.setCenterX(100);
        bend.setCenterY(100);
        bent.setPathNodeCount(1);
        // bent runs from b at (200, 0) through (100, 100) to a at (0, 0); both segments are about
        // 141.4 long, so the middle of the path is the bend.
        bent.setPathNodeData(0, bend);

        TSGraphData graph = (TSGraphData)layout(
            graph(new TSNodeData[] { a, b }, new TSEdgeData[] { straight, bent }), "edge.label").graphData;

        // The nodes stay where they were.
        assertEquals(200, centerX(graph.getNodeData(1)));
        TSLabelTopology label = graph.getEdgeData(0).getLabelData(0);
        assertTrue(label.isRepositioned());
        // The straight edge from (0, 0) to (200, 0) has its middle at (100, 0).
        assertEquals(100, (label.getLeft() + label.getRight())/2);
        assertEquals(0, (label.getBottom() + label.getTop())/2);
        // Half way along the path through the bend is the bend.
        label = graph.getEdgeData(1).getLabelData(0);
        assertTrue(label.isRepositioned());
        assertEquals(100, (label.getLeft() + label.getRight())/2);
        assertEquals(100, (label.getBottom() + label.getTop())/2);
    }


    @Test
    void rejectedStringValueFailsTheRequest()
    {
        TSGraphData graph = tailored(chain(), "hierarchical.hLevelOrientation", "sideways");

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
            () -> layout(graph, "hierarchical"));
        // The rejected value is the exception message, and the response stays empty.
        assertEquals("sideways", e.getMessage());
        assertEquals(0, response.size());
    }


    @Test
    void classOutsideTheAcceptedPackagesIsRefused()
    {
        // A BigInteger value makes run throw an IOException and write nothing.
        TSGraphData graph = tailored(chain(), "hierarchical.hNodeSpacing", BigInteger.TEN);

        assertThrows(IOException.class, () -> layout(graph, "hierarchical"));
        assertEquals(0, response.size());
    }

}
