/*
 * Lays out a small graph in process through TSLocalLayoutProxy and checks node placement,
 * connectors and bends, label-only styles, the handover of level constraints and post-layout
 * properties. The field initializers build the graph in declaration order: graph first, then five
 * 40 by 20 nodes through node(), then the edges a to b, b to c, a to c and a to d, so graph must
 * stay declared first. JUnit creates a new instance for each test method by default, so every test
 * starts from a fresh graph. Each call to layout sets the style and runs a new proxy, so
 * successive layouts in one test start from the positions the previous one left.
 */
package com.ralrotro.layout.glt4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrotro.graph.TSDEdge;
import com.ralrotro.graph.TSDGraph;
import com.ralrotro.graph.TSDNode;
import com.ralrotro.graph.TSEdgeLabel;
import com.ralrotro.graph.TSNodeLabel;
import com.ralrotro.graph.TSSolidGeometricObject;
import com.ralrotro.jnilayout.TSDNodeDList;
import com.ralrotro.layout.glt4.property.hierarchical.TSLevelConstraint;
import com.ralrotro.layout.glt4.property.hierarchical.node.TSOneNodeLevelConstraint;
import com.ralrotro.util.TSConstPoint;
import com.ralrotro.util.TSConstSize;
import com.ralrotro.util.TSProperty;
import com.ralrotro.util.TSSList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * In-process layout of a graph through TSLocalLayoutProxy. The graph is a
 * chain a, b, c with a long edge a to c, a fourth node d below a and a
 * fifth node e without edges.
 */
class TSLocalLayoutProxyTest
{
    TSDGraph graph = new TSDGraph();
    TSDNode[] nodes = {node(), node(), node(), node(), node()};
    TSDEdge[] edges = {graph.addEdge(nodes[0], nodes[1]), graph.addEdge(nodes[1], nodes[2]),
        graph.addEdge(nodes[0], nodes[2]), graph.addEdge(nodes[0], nodes[3])};

    /**
     * Adds the node to the shared graph with the 40 by 20 size the assertions rely on.
     */
    TSDNode node()
    {
        TSDNode node = graph.addNode();
        node.setSize(new TSConstSize(40, 20));
        return node;
    }

    /**
     * Returns the same object with its own type, so a node or label can be sized, placed and kept
     * in one expression.
     */
    static <T extends TSSolidGeometricObject> T sized(T object, double width, double height, double x, double y)
    {
        object.setSize(new TSConstSize(width, height));
        object.setCenter(x, y);
        return object;
    }

    /**
     * True when the two boxes do not overlap on at least one axis, touching counted as apart: two
     * 40 by 20 nodes with centers 40 apart in X give 40 >= 40, so true.
     */
    static boolean apart(TSSolidGeometricObject a, TSSolidGeometricObject b)
    {
        return Math.abs(a.getCenterX() - b.getCenterX()) >= (a.getWidth() + b.getWidth()) / 2
            || Math.abs(a.getCenterY() - b.getCenterY()) >= (a.getHeight() + b.getHeight()) / 2;
    }

    void layout(String style) throws Exception
    {
        graph.setLayoutStyle(style);
        new TSLocalLayoutProxy().layout(graph);
    }

    @Test
    void everyStyleSeparatesTheNodesAndTheHierarchyPointsDown() throws Exception
    {
        // The styles run one after another on the same graph, each from the previous result;
        // hierarchical comes last, so the edge checks after the loop see its output.
        for (String style : new String[] {"circular", "symmetric", "tree", "orthogonal", "hierarchical"})
        {
            layout(style);
            for (int i = 0; i < nodes.length; i++)
            {
                // No style may resize a node.
                assertEquals(40, nodes[i].getWidth(), style);
                for (int j = 0; j < i; j++)
                {
                    assertTrue(apart(nodes[i], nodes[j]), style + " " + i + " " + j);
                    // Under symmetric, e, which has no edges, must sit at least one node width,
                    // 40, right of every other node's center.
                    assertTrue(i < 4 || !style.equals("symmetric") || nodes[i].getCenterX() - nodes[j].getCenterX() >= 40, "e beside " + j);
                }
            }
        }
        for (TSDEdge edge : edges)
        {
            TSDNode source = (TSDNode) edge.getSourceNode();
            TSDNode target = (TSDNode) edge.getTargetNode();
            assertTrue(source.getCenterY() > target.getCenterY());
            assertFalse(edge.getSourceConnector().isSpecified());
            // Half the node height, 10, below the source center puts the source connector on the
            // source's bottom edge; the target connector sits on the target's top edge.
            assertEquals(source.getCenterY() - 10, edge.getSourceConnector().getCenterY(), 1e-9);
            assertEquals(target.getCenterY() + 10, edge.getTargetConnector().getCenterY(), 1e-9);
        }
        // a to c spans two levels, so the test expects it to bend.
        assertTrue(edges[2].pathNodes().size() > 0);
    }

    @Test
    void randomPlacesTheNodesAndDropsTheRoutes() throws Exception
    {
        layout("hierarchical");
        // a has three edges, and the test expects four connectors on it after the hierarchical
        // layout.
        assertEquals(4, nodes[0].connectors().size());
        // The bounds for random come from the hierarchical result: one and a half times the graph
        // size, at least 100, so a graph 80 wide gives 100 and one 200 wide gives 300.
        double width = Math.max(100, 1.5 * graph.getWidth());
        double height = Math.max(100, 1.5 * graph.getHeight());

        layout("random");

        for (TSDNode node : nodes)
        {
            // Random must place every center on a whole number.
            assertEquals(Math.rint(node.getCenterX()), node.getCenterX());
            assertTrue(node.getCenterX() >= 0 && node.getCenterX() <= width, "x " + node.getCenterX());
            assertTrue(node.getCenterY() >= 0 && node.getCenterY() <= height, "y " + node.getCenterY());
            // Random must leave one connector per node, and each edge must fall back to its node's
            // default connector with no bends.
            assertEquals(1, node.connectors().size());
        }
        for (TSDEdge edge : edges)
        {
            assertEquals(0, edge.pathNodes().size());
            assertTrue(edge.getSourceConnector() == ((TSDNode) edge.getSourceNode()).getDefaultConnector());
        }
    }

    @Test
    void labelStylesMoveOnlyTheLabelsTheyName() throws Exception
    {
        // b is moved to center 200, 0 and a to b gets a bend at 100, 100, giving the label styles
        // a node and a route to place labels against.
        sized(nodes[1], 40, 20, 200, 0);
        edges[0].addPathNode(edges[0].getTargetEdge(), new TSConstPoint(100, 100));
        TSNodeLabel nodeLabel = sized(nodes[1].addLabel("b"), 30, 8, 0, 0);
        TSEdgeLabel edgeLabel = sized(edges[0].addLabel("ab"), 10, 10, 0, 0);
        nodeLabel.setUserObject("b's data");
        edgeLabel.setUserObject("ab's data");
        List<String> seen = new ArrayList<String>();
        for (String style : new String[] {"node.label", "edge.label", "all.label"})
        {
            // Both labels go back to the origin before each style, so only the style under test
            // can have moved them.
            sized(nodeLabel, 30, 8, 0, 0);
            sized(edgeLabel, 10, 10, 0, 0);
            layout(style);
            // User objects must survive the layout unchanged.
            assertEquals("b's data ab's data", nodeLabel.getUserObject() + " " + edgeLabel.getUserObject(), style);
            seen.add(style + " " + nodeLabel.getCenterX() + " " + nodeLabel.getCenterY()
                + " " + edgeLabel.getCenterX() + " " + edgeLabel.getCenterY());
        }
        // node.label puts b's label at 200, -14: centered on b, its box 8 high hangs from b's
        // bottom edge at -10, so its center is -10 - 4. edge.label puts the edge label on the bend
        // at 100, 100; each of these leaves the other label at the origin, and all.label moves
        // both.
        assertEquals("[node.label 200.0 -14.0 0.0 0.0, edge.label 0.0 0.0 100.0 100.0, all.label 200.0 -14.0 100.0 100.0]",
            seen.toString());
        // Label styles must not move the node.
        assertEquals(200, nodes[1].getCenterX());
    }

    @Test
    void constraintsReachTheHierarchicalTailor() throws Exception
    {
        // c and d share one exact-level constraint; it and the numbers passed with it must reach
        // the tailor as recorded below.
        TSSList bottom = new TSSList();
        bottom.add(nodes[2]);
        bottom.add(nodes[3]);
        TSLevelConstraint level = new TSLevelConstraint(TSLevelConstraint.TS_CONSTRAINT_EXACT_LEVEL, bottom, 1, 2);
        level.setOwner(graph);
        level.validateLists();
        graph.addTailorProperty(new TSProperty(TSLevelConstraint.NAME_KEY, level));
        graph.addTailorProperty(new TSProperty(TSOneNodeLevelConstraint.NAME_KEY,
            new TSOneNodeLevelConstraint(TSOneNodeLevelConstraint.TS_CONSTRAINT_MIN_LEVEL, nodes[1], 3, 1)));
        List<Object[]> kept = new ArrayList<Object[]>();
        graph.setLayoutStyle("hierarchical");

        // The anonymous subclass copies the constraint calls recorded on the proxy's graph's
        // hierarchical tailor when resources are freed, before the superclass frees them.
        new TSLocalLayoutProxy()
        {
            public void freeResources()
            {
                kept.addAll(getDGraph().hTailor().constraints());
                super.freeResources();
            }
        }.layout(graph);

        // Each recorded entry is an array led by the name of the tailor call; two are expected,
        // the level constraint first.
        assertEquals(2, kept.size());
        assertEquals("addLevelConstraint", kept.get(0)[0]);
        TSDNodeDList levelNodes = (TSDNodeDList) kept.get(0)[2];
        // The list holds the proxy's own nodes for c and d at positions 1 and 2, on levels 2 and
        // 1.
        assertEquals(2, levelNodes.nodeInPosition(1).hTailor().actualLevelNumber());
        assertEquals(1, levelNodes.nodeInPosition(2).hTailor().actualLevelNumber());
        assertEquals("[2, 1, 2]", Arrays.toString(new Object[] {kept.get(0)[1], kept.get(0)[3], kept.get(0)[4]}));
        assertEquals("addOneNodeLevelConstraint", kept.get(1)[0]);
        // The one-node constraint carries b, which lands on level 1.
        assertEquals(1, ((com.ralrotro.jnilayout.TSDNode) kept.get(1)[2]).hTailor().actualLevelNumber());
    }

    @Test
    void postLayoutPropertiesComeBackIntoTheGraph() throws Exception
    {
        TSProperty[] levels = new TSProperty[nodes.length];
        for (int i = 0; i < nodes.length; i++)
        {
            // Each node gets an Integer -1 placeholder that the layout must overwrite with its
            // level.
            levels[i] = new TSProperty("hierarchical.node.actualLevelNumberPostLayout", Integer.valueOf(-1));
            nodes[i].addTailorProperty(levels[i]);
        }
        TSProperty repositioned = new TSProperty("global.nodelabel.repositionedPostLayout", Boolean.FALSE);
        sized(nodes[0].addLabel("a"), 10, 6, 0, 0).addTailorProperty(repositioned);
        TSProperty treeEdge = new TSProperty("tree.edge.isTreeEdgePostLayout", Boolean.TRUE);
        edges[2].addTailorProperty(treeEdge);

        layout("hierarchical");

        // a, b, c and d end on levels 0, 1, 2 and 1, so d sits one level below a, as b does; e's
        // level is not checked.
        assertEquals("[0, 1, 2, 1]", Arrays.toString(new Object[] {
            levels[0].getValue(), levels[1].getValue(), levels[2].getValue(), levels[3].getValue()}));
        assertEquals(Boolean.TRUE, repositioned.getValue());
        // The tree layout then marks a to c as not a tree edge, though it went in as TRUE.
        layout("tree");
        assertEquals(Boolean.FALSE, treeEdge.getValue());
    }
}
