/*
 * Checks that three property tools write the same listing by starting each in its own JVM and
 * reading the properties.txt it leaves in its working folder. The run helper launches the JVM that
 * runs the test, with the same class path, so the child sees the same classes. It fails when the
 * child exits with a non-zero status or prints "Exception". The test takes the generator's listing
 * as the reference, compares the two dumper runs against it, and then checks each line's shape,
 * the order of sections and some default values.
 */
package com.ralrotro.layout.glt4.property;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The tailor property listing, written by PropertyListGenerator (main),
 * TailorPropertyDumper and TailorPropertyExporter, each run in a folder
 * of its own.
 */
class TSPropertyListingTest
{
    @TempDir
    Path folder;

    /**
     * Runs TailorPropertyDumper.dumpProperties, or with an argument
     * TailorPropertyExporter.dumpProperties, in the folder it starts in.
     */
    public static class Dump
    {
        public static void main(String[] args)
        {
            if (args.length == 0)
            {
                TailorPropertyDumper.dumpProperties(args);
            }
            else
            {
                TailorPropertyExporter.dumpProperties(args);
            }
        }
    }

    String run(String... command) throws Exception
    {
        // Each run gets a fresh subfolder, so one tool's properties.txt is never read as
        // another's.
        Path work = Files.createTempDirectory(folder, "run");
        List<String> line = new ArrayList<String>(Arrays.asList(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", System.getProperty("java.class.path")));
        line.addAll(Arrays.asList(command));
        // Standard error is merged into standard output so that one read drains both; reading it
        // all before waitFor keeps the child from stalling on a full pipe.
        Process process = new ProcessBuilder(line).directory(work.toFile()).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        // The child's output is the failure message, so its log shows when the test fails.
        assertEquals(0, process.waitFor(), output);
        assertFalse(output.contains("Exception"), output);
        return Files.readString(work.resolve("properties.txt"));
    }

    @Test
    void eachToolListsTheTailorsOfEachStyleWithTheirDefaults() throws Exception
    {
        String listing = run(PropertyListGenerator.class.getName());

        assertEquals(listing, run(Dump.class.getName()));
        assertEquals(listing, run(Dump.class.getName(), "export"));
        List<String> sections = new ArrayList<String>();
        for (String line : listing.split("\n"))
        {
            // Empty lines are skipped, since they hold no entry and the substring calls below
            // would fail on them.
            if (!line.isEmpty())
            {
                // An entry has the form "name value", so the name runs from after the opening
                // quote to the first space. For "hierarchical.node.sideOffset 20", the name is
                // hierarchical.node.sideOffset and the section, cut at the last dot, is
                // hierarchical.node.
                String name = line.substring(1, line.indexOf(' '));
                String section = name.substring(0, name.lastIndexOf('.'));
                // Sections are kept in the order they first appear, so the comparison below also
                // checks the order of the listing.
                if (!sections.contains(section))
                {
                    sections.add(section);
                }
                // The regex requires a quoted name of lower-case letters and dots ending in
                // letters, one space, then a value of digits, minus signs, lower-case letters or
                // dots, and a trailing comma. This admits values such as 1.0, false and 500.
                assertTrue(line.matches("\"[a-z.]+[A-Za-z]+ [-0-9a-z.]+\","), line);
            }
        }
        assertEquals(Arrays.asList("global", "circular", "hierarchical", "hierarchical.node", "hierarchical.edge",
            "orthogonal", "orthogonal.node", "orthogonal.edge", "symmetric", "symmetric.node",
            "tree", "tree.node", "tree.edge"), sections);
        assertTrue(listing.contains("\"global.labelSelection 7\",\n"), listing);
        assertTrue(listing.contains("\"global.specifiedAspectRatio 1.0\",\n"), listing);
        assertTrue(listing.contains("\"circular.proportionalNodeSpacing 500\",\n"), listing);
        assertTrue(listing.contains("\"hierarchical.levelOrientation 3\",\n"), listing);
        assertTrue(listing.contains("\"hierarchical.node.sideOffset 20\",\n"), listing);
        assertTrue(listing.contains("\"orthogonal.usePorts false\",\n"), listing);
        assertTrue(listing.contains("\"tree.edge.desiredTreeEdge true\",\n"), listing);
        assertFalse(listing.contains("AllStyles"), listing);
        assertFalse(listing.contains("desiredLevelNumber"), listing);
    }
}
