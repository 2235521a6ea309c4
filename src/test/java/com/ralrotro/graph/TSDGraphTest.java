/*
 * Checks how a TSDGraph turns into topology data that survives Java serialization, and how
 * setTopology writes a changed copy back onto the same nodes, edges, connectors, labels and
 * properties. The helpers build sized nodes, send data through an object stream, make bends and
 * print an edge's path, so a test can compare routes as text. topologyRoundTrip plays a layout
 * server between two trips. idsAndDefaultConnectors checks identifiers and connector fallback.
 * pathNodeOrder checks the reuse, add and discard steps of an in-process route update.
 */
package com.ralrotro.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrotro.layout.TSLayoutData;
import com.ralrotro.layout.data.TSConnectorTopology;
import com.ralrotro.layout.data.TSEdgeTopology;
import com.ralrotro.layout.data.TSGraphData;
import com.ralrotro.layout.data.TSGraphTopology;
import com.ralrotro.layout.data.TSLabelTopology;
import com.ralrotro.layout.data.TSNodeTopology;
import com.ralrotro.layout.data.TSPNodeTopology;
import com.ralrotro.layout.data.TSShapeTopology;
import com.ralrotro.util.TSConstPoint;
import com.ralrotro.util.TSConstSize;
import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSProperty;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The graph goes to a layout server as topology and comes back laid out.
 */
class TSDGraphTest {

	/**
	 * Every node gets a 40 by 20 size, so a node centered at (0, 0) has left -20, right 20, bottom
	 * -10 and top 10, which the assertions below rely on.
	 */
	static TSDNode node(TSDGraph graph, double x, double y) {
		TSDNode node = graph.addNode();
		node.setSize(new TSConstSize(40, 20));
		node.setCenter(x, y);
		return node;
	}

	/** The way topology travels to a server and back: by serialization. */
	static TSGraphTopology travel(TSGraphTopology data) throws Exception {
		TSLayoutData layoutData = new TSLayoutData();
		layoutData.graphData = data;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Writing and reading back gives new objects, so a test that edits the returned data edits
		// a copy, and the graph sees the changes only through setTopology.
		new ObjectOutputStream(bytes).writeObject(layoutData);
		return ((TSLayoutData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject()).graphData;
	}

	static TSPNodeTopology bend(TSEdgeTopology edge, double x, double y) {
		TSPNodeTopology bend = edge.newPathNodeData();
		bend.setCenterX(x);
		bend.setCenterY(y);
		return bend;
	}

	/**
	 * Lists the centers of the edge's path nodes in iteration order, so a route through (350, 50)
	 * and then (350, 150) reads "(350.0,50.0)(350.0,150.0)".
	 */
	static String path(TSDEdge edge) {
		String path = "";
		for (TSIterator i = edge.pathNodes().iterator(); i.hasNext();) {
			TSPNode pathNode = (TSPNode) i.next();
			path += "(" + pathNode.getCenterX() + "," + pathNode.getCenterY() + ")";
		}
		return path;
	}

	@Test
	void topologyRoundTrip() throws Exception {
		TSDGraph graph = new TSDGraph();
		TSDNode a = node(graph, 0, 0);
		TSDNode b = node(graph, 100, 0);
		TSDNode c = node(graph, 100, 100);
		c.setShape(new TSOvalShape());
		TSConnector right = a.addConnector();
		right.setMagnifiedXOffset(0.5);
		TSConnector old = b.addConnector();
		// This connector is not specified; after the server moves b-c off it, the final assertions
		// expect it to be gone from b.
		old.setSpecified(false);
		TSDEdge ab = graph.addEdge(a, b);
		ab.setSourceConnector(right);
		TSDEdge bc = graph.addEdge(b, c);
		bc.setSourceConnector(old);
		// Both bends go in before the target edge, so they keep the order they are added in, and
		// index 1 is the bend at (150, 100).
		bc.addPathNode(bc.getTargetEdge(), new TSConstPoint(150, 0));
		bc.addPathNode(bc.getTargetEdge(), new TSConstPoint(150, 100));
		TSNodeLabel aLabel = a.addLabel("a");
		aLabel.setSize(new TSConstSize(10, 6));
		aLabel.setCenter(0, -20);
		TSEdgeLabel abLabel = ab.addLabel("ab");
		abLabel.setSize(new TSConstSize(12, 6));
		TSProperty level = new TSProperty("hierarchical.node.actualLevelNumberPostLayout", Integer.valueOf(-1));
		b.addTailorProperty(level);

		TSGraphTopology data = travel(graph.getTopology(new TSGraphData()));

		// Index 0 holds a's default connector, so right is at index 1; the label centered at (0,
		// -20) with height 6 has bottom -20 - 3 = -23.
		TSNodeTopology aData = data.getNodeData(0);
		assertEquals(-20, aData.getLeft());
		assertEquals(10, aData.getTop());
		assertEquals(right.id, aData.getConnectorData(1).getID());
		assertTrue(aData.getConnectorData(1).isSpecified());
		assertEquals(0.5, aData.getConnectorData(1).getMagnifiedXOffset());
		assertEquals(-23, aData.getLabelData(0).getBottom());
		assertEquals(TSShapeTopology.POLYGON, aData.getShapeData().getType());
		assertEquals(100, aData.getShapeData().getVertexX(2));
		assertEquals(100, aData.getShapeData().getVertexY(2));
		assertEquals(TSShapeTopology.OVAL, data.getNodeData(2).getShapeData().getType());
		TSEdgeTopology abData = data.getEdgeData(0);
		assertEquals(right.id, abData.getSourceConnectorID());
		assertEquals(b.getDefaultConnector().id, abData.getTargetConnectorID());
		TSEdgeTopology bcData = data.getEdgeData(1);
		assertEquals(old.id, bcData.getSourceConnectorID());
		assertEquals(150, bcData.getPathNodeData(1).getCenterX());
		assertEquals(100, bcData.getPathNodeData(1).getCenterY());
		// The tailor property arrives with its value -1 still an Integer.
		assertEquals(-1, data.getNodeData(1).getTailorProperty(0).getValue());

		// the server: moves every node by (200, 50) but leaves the node
		// labels, routes b-c from b's default connector through new bends
		// to a connector it makes on c, moves the edge label, sets a value
		for (int i = 0; i < data.getNodeCount(); i++) {
			// Shifting both sides of each box keeps every size, so a moves from center (0, 0) to
			// (200, 50) and stays 40 by 20. Labels marked not repositioned are expected to follow
			// their node and keep their offset, so aLabel ends at (200, 30).
			TSNodeTopology nodeData = data.getNodeData(i);
			nodeData.setLeft(nodeData.getLeft() + 200);
			nodeData.setRight(nodeData.getRight() + 200);
			nodeData.setBottom(nodeData.getBottom() + 50);
			nodeData.setTop(nodeData.getTop() + 50);
			for (int j = 0; j < nodeData.getLabelCount(); j++) {
				nodeData.getLabelData(j).setRepositioned(false);
			}
		}
		bcData.setPathNodeCount(2);
		bcData.setPathNodeData(0, bend(bcData, 350, 50));
		bcData.setPathNodeData(1, bend(bcData, 350, 150));
		// Source connector ID 0 makes bc start at b's default connector, as the assertion after
		// setTopology shows.
		bcData.setSourceConnectorID(0);
		TSNodeTopology cData = data.getNodeData(2);
		TSConnectorTopology made = cData.newConnectorData();
		// A connector with ID -1 is new to the graph; the target connector ID -1 below refers to
		// it, and after setTopology it is expected to have a positive ID.
		made.setID(-1);
		made.setSpecified(false);
		made.setMagnifiedXOffset(0.5);
		cData.setConnectorCount(2);
		cData.setConnectorData(1, made);
		bcData.setTargetConnectorID(-1);
		TSLabelTopology abLabelData = abData.getLabelData(0);
		// The edge label box spans 250 to 262 and 80 to 86, so its center is (256, 83).
		abLabelData.setLeft(250);
		abLabelData.setBottom(80);
		abLabelData.setRight(262);
		abLabelData.setTop(86);
		// Only the value changes; the assertion expects the same TSProperty object on b to receive
		// 2.
		data.getNodeData(1).getTailorProperty(0).setValue(Integer.valueOf(2));

		// Geometry change notices are off while the data is written and back on before
		// updateBounds, whose result the width and height checks read.
		graph.setGeometryChangeNotified(false);
		graph.setTopology(travel(data));
		graph.setGeometryChangeNotified(true);
		graph.updateBounds();

		assertEquals(200, a.getCenterX());
		assertEquals(50, a.getCenterY());
		assertEquals(40, a.getWidth());
		assertEquals(20, a.getHeight());
		assertEquals(200, aLabel.getCenterX());
		assertEquals(30, aLabel.getCenterY());
		assertEquals(256, abLabel.getCenterX());
		assertEquals(83, abLabel.getCenterY());
		assertSame(right, ab.getSourceConnector());
		// right sits half the node width right of a's center: 200 + 0.5 * 40 = 220; the made
		// connector on c, centered at (300, 150), is likewise at 320.
		assertEquals(220, right.getCenterX());
		assertEquals("(350.0,50.0)(350.0,150.0)", path(bc));
		assertSame(b.getDefaultConnector(), bc.getSourceConnector());
		assertFalse(b.connectors().contains(old));
		assertEquals(2, c.connectors().size());
		TSConnector cConnector = bc.getTargetConnector();
		assertSame(c.connectors().get(1), cConnector);
		assertFalse(cConnector.isSpecified());
		assertTrue(cConnector.id > 0);
		assertEquals(320, cConnector.getCenterX());
		assertEquals(150, cConnector.getCenterY());
		assertSame(level, b.getTailorProperties().get(0));
		assertEquals(2, level.getValue());
		// The bounds take in node labels and bends: x runs from a's left 180 to the bends at 350,
		// width 170, and y from aLabel's bottom 27 to c's top 160, height 133.
		assertEquals(170, graph.getWidth());
		assertEquals(133, graph.getHeight());
	}

	@Test
	void idsAndDefaultConnectors() {
		TSDGraph graph = new TSDGraph();
		TSDNode a = node(graph, 0, 0);
		TSDNode b = node(graph, 100, 0);
		TSConnector top = b.addConnector();
		top.setMagnifiedYOffset(0.5);
		TSDEdge ab = graph.addEdge(a, b);
		TSDEdge ba = graph.addEdge(b, a);
		a.addLabel("a");
		ab.addLabel("ab");

		// A new node has its default connector at index 0, not specified, and new edges attach to
		// the default connectors at both ends.
		assertSame(a.getDefaultConnector(), a.connectors().get(0));
		assertFalse(a.getDefaultConnector().isSpecified());
		assertSame(a.getDefaultConnector(), ab.getSourceConnector());
		assertSame(b.getDefaultConnector(), ab.getTargetConnector());
		assertEquals(100, ab.getTargetConnector().getCenterX());
		ab.setTargetConnector(top);
		ba.setSourceConnector(top);
		// Moving both ends onto top leaves b's default connector with no edges.
		assertEquals(2, top.degree());
		assertEquals(0, b.getDefaultConnector().degree());

		TSGraphTopology data = graph.getTopology(new TSGraphData());
		// Each node, connector, label and edge adds one to count and its ID to the set, so equal
		// sizes mean no two share an ID, and 0 is never used.
		Set<Long> ids = new HashSet<Long>();
		int count = 0;
		for (int i = 0; i < data.getNodeCount(); i++) {
			TSNodeTopology nodeData = data.getNodeData(i);
			ids.add(nodeData.getID());
			for (int j = 0; j < nodeData.getConnectorCount(); j++) {
				ids.add(nodeData.getConnectorData(j).getID());
			}
			for (int j = 0; j < nodeData.getLabelCount(); j++) {
				ids.add(nodeData.getLabelData(j).getID());
			}
			count += 1 + nodeData.getConnectorCount() + nodeData.getLabelCount();
		}
		for (int i = 0; i < data.getEdgeCount(); i++) {
			TSEdgeTopology edgeData = data.getEdgeData(i);
			ids.add(edgeData.getID());
			for (int j = 0; j < edgeData.getLabelCount(); j++) {
				ids.add(edgeData.getLabelData(j).getID());
			}
			count += 1 + edgeData.getLabelCount();
		}
		assertEquals(count, ids.size());
		assertFalse(ids.contains(0L));
		assertEquals(b.getDefaultConnector().id, data.getNodeData(1).getConnectorData(0).getID());
		assertEquals(top.id, data.getEdgeData(0).getTargetConnectorID());
		assertEquals(a.getDefaultConnector().id, data.getEdgeData(1).getTargetConnectorID());

		// Discarding a connector moves its edge ends back to the node's default connector, leaving
		// b with one connector.
		b.discard(top);
		assertSame(b.getDefaultConnector(), ab.getTargetConnector());
		assertSame(b.getDefaultConnector(), ba.getSourceConnector());
		assertEquals(1, b.connectors().size());
	}

	/** The path update of the in-process layout: reuse, then add, then discard path nodes. */
	static void route(TSDEdge edge, double... xs) {
		// Reuses the edge's bends in order, adds path nodes before the target edge when xs is
		// longer, and discards what the iterator has left when xs is shorter. For route(edge, 80)
		// after four bends, the first moves to 80 and the other three are discarded.
		TSIterator bends = edge.bendIterator();
		for (double x : xs) {
			if (bends.hasNext()) {
				((TSPNode) bends.next()).setCenter(x, 0);
			} else {
				edge.addPathNode(edge.getTargetEdge(), new TSConstPoint(x, 0));
			}
		}
		while (bends.hasNext()) {
			edge.discard((TSPNode) bends.next());
		}
	}

	@Test
	void pathNodeOrder() {
		TSDGraph graph = new TSDGraph();
		TSDEdge edge = graph.addEdge(node(graph, 0, 0), node(graph, 100, 0));
		route(edge, 10, 20, 30);
		assertEquals("(10.0,0.0)(20.0,0.0)(30.0,0.0)", path(edge));
		route(edge, 40, 50, 60, 70);
		assertEquals("(40.0,0.0)(50.0,0.0)(60.0,0.0)(70.0,0.0)", path(edge));
		route(edge, 80);
		assertEquals("(80.0,0.0)", path(edge));
		// The last bend is the source node of the target edge, whose target is still the edge's
		// target node, so the path ends in the right piece.
		assertEquals(80, edge.getTargetEdge().getSourceNode().getCenterX());
		assertSame(edge.getTargetNode(), edge.getTargetEdge().getTargetNode());
	}
}
