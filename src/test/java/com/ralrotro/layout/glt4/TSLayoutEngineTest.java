/*
 * Checks how TSLayoutEngine maps tailor property names to property classes, parses and commits
 * values onto the graph, node, edge or node label they belong to, skips unknown names, and maps
 * style names to style numbers and label selections. The first test finds every concrete property
 * class by walking the compiled class directory, so a class the engine cannot find by its
 * NAME_KEY, or whose default it cannot commit, fails it. Output to System.err is captured around
 * calls whose messages are checked and restored in a finally block.
 */
package com.ralrotro.layout.glt4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrotro.jnilayout.TSDEdge;
import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSDNode;
import com.ralrotro.jnilayout.TSDNodeDList;
import com.ralrotro.jnilayout.TSNodeLabel;
import com.ralrotro.layout.glt4.property.TSLayoutProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSLevelOrientationProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSSameLevelConstraint;
import com.ralrotro.util.TSProperty;
import com.ralrotro.util.TSSList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/**
 * The rules by which TSLayoutEngine commits tailor properties and names its styles.
 */
class TSLayoutEngineTest
{
    @Test
    void everyPropertyClassIsFoundByItsNameKeyAndCommitsItsDefault() throws Exception
    {
        // The location the property classes were loaded from; Files.walk below needs it to be a
        // directory.
        Path classes = Paths.get(TSLayoutProperty.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes.resolve("com/ralrotro/layout/glt4/property")))
        {
            files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        TSLayoutEngine engine = new TSLayoutEngine();
        TSDGraph graph = engine.getDGraph();
        TSDNode node = graph.addNode(0);
        TSNodeLabel label = node.addLabel("", 0);
        TSDEdge edge = graph.addEdge(node, graph.addNode(0), 0);
        PrintStream err = System.err;
        ByteArrayOutputStream messages = new ByteArrayOutputStream();
        System.setErr(new PrintStream(messages, true));
        int found = 0;
        try
        {
            for (Path file : files)
            {
                // Turns the path relative to the class root into a class name, replacing
                // separators with dots and dropping the .class suffix.
                String name = classes.relativize(file).toString().replace(".class", "").replace(File.separator, ".");
                Class<?> c = Class.forName(name);
                // Classes that are not concrete TSLayoutProperty subclasses are skipped and not
                // counted.
                if (!TSLayoutProperty.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers()))
                {
                    continue;
                }
                String key = (String) c.getField("NAME_KEY").get(null);
                assertSame(c, TSLayoutEngine.getPropertyClass(key), name);
                found++;
                // Only classes with a no-argument constructor give a default value; the others,
                // and those whose default is null, are counted but not committed.
                boolean plain = Arrays.stream(c.getConstructors()).anyMatch(k -> k.getParameterCount() == 0);
                Object value = plain ? ((TSLayoutProperty) c.getConstructor().newInstance()).getDefaultValue() : null;
                if (value != null)
                {
                    TSProperty property = new TSProperty(key, String.valueOf(value));
                    // The key segment picks the kind of object; ".nodelabel." does not contain
                    // ".node.", so node label keys reach their own branch. Nodes, edges and node
                    // labels get both the layout and post-layout handlers, graph keys only the
                    // layout handler.
                    if (key.contains(".node."))
                    {
                        engine.onNodeProperty(node, property);
                        engine.onNodePostLayoutProperty(node, property);
                    }
                    else if (key.contains(".edge."))
                    {
                        engine.onEdgeProperty(edge, property);
                        engine.onEdgePostLayoutProperty(edge, property);
                    }
                    else if (key.contains(".nodelabel."))
                    {
                        engine.onNodeLabelProperty(label, property);
                        engine.onNodeLabelPostLayoutProperty(label, property);
                    }
                    else
                    {
                        engine.onGraphProperty(graph, property);
                    }
                }
            }
        }
        finally
        {
            System.setErr(err);
        }
        // Any message, such as the one printed for an unknown name, fails the test.
        assertEquals("", messages.toString());
        // Equal counts mean PROPERTY_CLASSES and the compiled classes hold the same number of
        // concrete properties.
        assertEquals(TSLayoutEngine.PROPERTY_CLASSES.length, found);
    }

    @Test
    void valuesAreParsedByTheTypeOfTheirPropertyAndCommittedOnTheirObject()
    {
        TSLayoutEngine engine = new TSLayoutEngine();
        TSDGraph graph = engine.getDGraph();
        TSDNode node = graph.addNode(0);
        TSDEdge edge = graph.addEdge(node, graph.addNode(0), 0);

        engine.onGraphProperty(graph, new TSProperty("hierarchical.levelOrientationConstraint", "0"));
        engine.onGraphProperty(graph, new TSProperty("global.specifiedAspectRatio", "2.5"));
        // The assertions below expect "FALSE" to leave usePorts false.
        engine.onGraphProperty(graph, new TSProperty("hierarchical.usePorts", "FALSE"));
        engine.onGraphProperty(graph, new TSProperty("hierarchical.preserveClippingSides", "false"));
        // A value that is already an Integer is committed as it is.
        engine.onGraphProperty(graph, new TSProperty("tree.alignment", Integer.valueOf(2)));
        // "many" cannot be parsed for circular.degree, so the call throws, and the degree checked
        // below is 5.
        assertThrows(IllegalArgumentException.class,
            () -> engine.onGraphProperty(graph, new TSProperty("circular.degree", "many")));
        engine.onNodeProperty(node, new TSProperty("hierarchical.node.invertible", "true"));
        engine.onEdgeProperty(edge, new TSProperty("tree.edge.desiredTreeEdge", Boolean.FALSE));

        assertEquals(0, graph.hTailor().levelOrientation());
        assertEquals(2.5, graph.tailor().specifiedAspectRatio());
        assertFalse(graph.hTailor().usePorts());
        assertFalse(graph.hTailor().disableIncrementalPortStyleAssignment());
        assertEquals(2, graph.tTailor().alignment());
        assertEquals(5, graph.cTailor().degree());
        assertTrue(node.hTailor().invertible());
        assertFalse(edge.tTailor().desiredTreeEdge());

        TSLevelOrientationProperty orientation = new TSLevelOrientationProperty();
        orientation.setCurrentValue(1);
        // A value that is itself a property object is committed from its current value, whatever
        // name the TSProperty carries.
        engine.onGraphProperty(graph, new TSProperty("any name", orientation));
        assertEquals(1, graph.hTailor().levelOrientation());
    }

    @Test
    void aConstraintCommitsTheNodesAddedToItAfterItWasMade()
    {
        com.ralrotro.graph.TSDGraph owner = new com.ralrotro.graph.TSDGraph();
        TSSList nodes = new TSSList();
        nodes.add(owner.addNode());
        // The constraint starts with one node of owner; the second is added after it was made, and
        // both are expected in the committed list.
        TSSameLevelConstraint constraint = new TSSameLevelConstraint(nodes, 1);
        constraint.setOwner(owner);
        constraint.validateLists();
        constraint.addToList(owner.addNode());
        TSLayoutEngine engine = new TSLayoutEngine();
        TSDGraph graph = engine.getDGraph();
        TSDNode first = graph.addNode(0);
        TSDNode second = graph.addNode(0);

        engine.onGraphProperty(graph, new TSProperty(TSSameLevelConstraint.NAME_KEY, constraint));

        // Element 1 of the first constraint entry is its node list, and the engine's nodes are
        // expected in it by position: first at 1, second at 2.
        TSDNodeDList committed = (TSDNodeDList) graph.hTailor().constraints().get(0)[1];
        assertSame(first, committed.nodeInPosition(1));
        assertSame(second, committed.nodeInPosition(2));
    }

    @Test
    void unknownNamesAreSkippedWithAMessage()
    {
        TSLayoutEngine engine = new TSLayoutEngine();
        TSProperty unknown = new TSProperty("hierarchical.noSuchProperty", "1");
        PrintStream err = System.err;
        ByteArrayOutputStream messages = new ByteArrayOutputStream();
        System.setErr(new PrintStream(messages, true));
        try
        {
            engine.onGraphProperty(engine.getDGraph(), unknown);
            engine.onGraphPostLayoutProperty(engine.getDGraph(), unknown);
        }
        finally
        {
            System.setErr(err);
        }
        // Both calls ran yet the output holds one line, and the property's value is left as it
        // was.
        assertEquals("Unknown layout property skipped: hierarchical.noSuchProperty", messages.toString().trim());
        assertEquals("1", unknown.getValue());
    }

    @Test
    void styleNamesGiveTheStyleNumbersAndLabelSelections()
    {
        TSLayoutEngine engine = new TSLayoutEngine();
        String[] names = {"hierarchical", "circular", "symmetric", "tree", "orthogonal"};
        for (int i = 0; i < names.length; i++)
        {
            engine.applyLayoutStyle(names[i]);
            // The style numbers follow the order of names, starting at 1.
            assertEquals(i + 1, engine.getLayoutStyle());
            assertFalse(engine.isOnlyLabelLayoutRequested());
        }
        String[] labelNames = {"node.label", "edge.label", "all.label"};
        int[] selections = {2, 3, 7};
        for (int i = 0; i < labelNames.length; i++)
        {
            engine.applyLayoutStyle(labelNames[i]);
            assertTrue(engine.isOnlyLabelLayoutRequested());
            // Each label style requests label-only layout, with selections 2, 3 and 7 in the order
            // of labelNames.
            assertEquals(selections[i], engine.getLabelSelection());
        }
        // An unknown style name clears the label-only request.
        engine.applyLayoutStyle("random");
        assertFalse(engine.isOnlyLabelLayoutRequested());
        assertEquals("hierarchical,circular,orthogonal,symmetric,tree,node.label,edge.label,all.label",
            engine.getAvailableStyles());
    }
}
