/*
 * Builds topology data by hand and checks that it writes and reads back through binary data
 * streams with identical text and bytes. It also checks that data with unset counts still writes
 * and prints, and that data travels through Java serialization inside TSLayoutData. The binary
 * path turns tailor property values into strings, while serialization keeps their Java types.
 */
package com.ralrotro.layout.data;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralrotro.layout.TSLayoutData;
import com.ralrotro.util.TSProperty;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

/**
 * The topology data writes and reads itself, and travels in TSLayoutData.
 */
class TSGraphDataTest {

	/**
	 * Two nodes with IDs 10 and 11, one connector each with IDs 30 and 31, and an edge 40 between
	 * them through two bends; node 0 has a three-vertex polygon and node 1 a shape made by the
	 * default constructor.
	 */
	static TSGraphData graph() {
		TSGraphData graph = new TSGraphData();
		graph.setID(1);
		graph.setTailorPropertyCount(1);
		graph.setTailorProperty(0, new TSProperty("hierarchical.levelOrientation", Integer.valueOf(1)));
		graph.setNodeCount(2);
		graph.setEdgeCount(1);
		for (int i = 0; i < 2; i++) {
			TSNodeData node = new TSNodeData();
			node.setID(10 + i);
			node.setLeft(i * 100);
			node.setRight(i * 100 + 40.5);
			node.setBottom(-20);
			node.setTop(20);
			node.setName("node" + i);
			node.setLabelCount(1);
			TSLabelData label = new TSLabelData();
			label.setID(20 + i);
			label.setRight(30);
			label.setTop(10);
			node.setLabelData(0, label);
			node.setConnectorCount(1);
			TSConnectorData connector = new TSConnectorData();
			connector.setID(30 + i);
			connector.setMagnifiedXOffset(0.5);
			connector.setSpecified(true);
			node.setConnectorData(0, connector);
			TSShapeData shape = new TSShapeData(TSShapeTopology.POLYGON, 3);
			shape.setVertexX(1, 100);
			shape.setVertexY(2, 100);
			node.setShapeData(i == 0 ? shape : new TSShapeData());
			graph.setNodeData(i, node);
		}
		TSEdgeData edge = new TSEdgeData();
		edge.setID(40);
		edge.setSourceNodeID(10);
		edge.setTargetNodeID(11);
		edge.setSourceConnectorID(30);
		edge.setTargetConnectorID(31);
		edge.setLabelCount(0);
		edge.setPathNodeCount(2);
		for (int i = 0; i < 2; i++) {
			TSPNodeData bend = new TSPNodeData();
			bend.setID(50 + i);
			bend.setCenterX(60 + i);
			bend.setCenterY(-70);
			edge.setPathNodeData(i, bend);
		}
		edge.setTailorPropertyCount(1);
		edge.setTailorProperty(0, new TSProperty("hierarchical.edge.nonLeveling", "true"));
		graph.setEdgeData(0, edge);
		return graph;
	}

	/**
	 * Writes the data into a byte array so two results can be compared byte for byte.
	 */
	static byte[] binary(TSStreamable data) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		data.writeBinary(new DataOutputStream(bytes));
		return bytes.toByteArray();
	}

	@Test
	void binaryStreamingRoundTrips() throws IOException {
		TSGraphData graph = graph();
		TSGraphData read = new TSGraphData();
		read.readBinary(new DataInputStream(new ByteArrayInputStream(binary(graph))));

		assertEquals(graph.toString(), read.toString());
		// Writing the read copy again gives the same bytes, so reading keeps everything that
		// writing stores.
		assertArrayEquals(binary(graph), binary(read));
		assertEquals("hierarchical.levelOrientation", read.getTailorProperty(0).getName());
		// The Integer value 1 comes back as the string "1" after binary streaming.
		assertEquals("1", read.getTailorProperty(0).getValue());
		assertEquals("true", read.getEdgeData(0).getTailorProperty(0).getValue());
		assertEquals(graph.getNodeData(0).getShapeData(), read.getNodeData(0).getShapeData());
		assertEquals("node1", read.getNodeData(1).getName());
		assertEquals(31, read.getEdgeData(0).getTargetConnectorID());
		assertEquals(51, read.getEdgeData(0).getPathNodeData(1).getID());
	}

	@Test
	void dataWithoutCountsWritesAndPrints() throws IOException {
		// Data made without any counts set prints as shown, and an edge with only a target node ID
		// set still writes and reads back.
		assertEquals("0 0\n", new TSGraphData().toString());
		TSEdgeData edge = new TSEdgeData();
		edge.setTargetNodeID(11);
		TSEdgeData read = new TSEdgeData();
		read.readBinary(new DataInputStream(new ByteArrayInputStream(binary(edge))));
		assertEquals("0 0\n0 11 -1 -1\n", read.toString());
	}

	@Test
	void travelsInLayoutDataBySerialization() throws Exception {
		TSLayoutData layoutData = new TSLayoutData();
		layoutData.graphData = graph();
		layoutData.status = TSLayoutData.STATUS_NEEDS_LAYOUT;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(layoutData);
		TSLayoutData read = (TSLayoutData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

		assertEquals(TSLayoutData.STATUS_NEEDS_LAYOUT, read.status);
		assertArrayEquals(binary(layoutData.graphData), binary(read.graphData));
		// Unlike the binary round trip, serialization keeps the value an Integer.
		assertEquals(Integer.valueOf(1), read.graphData.getTailorProperty(0).getValue());
	}
}
