/*
 * Runs each property-code tool as its own Java process in a fresh temporary folder and checks the
 * files it writes there. run starts the current JVM with the test's class path and the tool's
 * class name, working in that folder, merges error output into standard output and requires exit
 * code 0, showing the output when that fails. One test counts and reads the generated sources; the
 * other builds a small folder tree, runs CreateList and then CreateMakeFile, and reads List.txt
 * and the Makefiles.
 */
package com.ralrotro.layout.glt4.property;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The property class generator, CreateList and CreateMakeFile, each run
 * from its main in a folder of its own, as a developer runs them.
 */
class GeneratorToolsTest {

	@TempDir
	Path folder;

	String run(Class<?> tool) throws Exception {
		Process process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
			"-cp", System.getProperty("java.class.path"), tool.getName())
			.directory(folder.toFile()).redirectErrorStream(true).start();
		// All output is read before waitFor, so a child that fills its output pipe cannot stall
		// while the test waits on it.
		String output = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor(), output);
		return output;
	}

	@Test
	void generatorWritesOneClassPerPairInItsPackageFolder() throws Exception {
		String output = run(PropertyClassGenerator.class);

		assertFalse(output.contains("Error"), output);
		try (var files = Files.walk(folder)) {
			// The test expects one source file fewer than the generator's count of pairs.
			assertEquals(PropertyClassGenerator.nameValuePairs.length - 1,
				files.filter(p -> p.toString().endsWith(".java")).count());
		}
		// The dotted name hierarchical.node.invertible maps to the folder hierarchical/node, the
		// class TSInvertibleProperty and a matching package.
		List<String> lines = Files.readAllLines(folder.resolve("hierarchical/node/TSInvertibleProperty.java"));
		assertEquals("package com.ralrotro.layout.glt4.property.hierarchical.node;", lines.get(0));
		String text = String.join("\n", lines);
		assertTrue(text.contains("\"hierarchical.node.invertible\""), text);
		assertTrue(text.contains("public static final boolean DEFAULT_VALUE = false;"), text);
		assertTrue(Files.readString(folder.resolve("TSSpecifiedAspectRatioProperty.java"))
			.contains("package com.ralrotro.layout.glt4.property;"));
	}

	@Test
	void listAndMakefilesDescribeEachFolder() throws Exception {
		// One source in tree, one in tree/node and a file that is not Java, which must stay out of
		// the list.
		Files.createDirectories(folder.resolve("tree/node"));
		Files.writeString(folder.resolve("tree/TSA.java"), "");
		Files.writeString(folder.resolve("tree/node/TSB.java"), "");
		Files.writeString(folder.resolve("tree/notes.txt"), "");

		run(CreateList.class);
		String list = Files.readString(folder.resolve("List.txt"));
		// Each folder appears as its name, its class names without .java, then a blank line.
		assertTrue(list.contains("tree\nTSA\n\n"), list);
		assertTrue(list.contains("node\nTSB\n\n"), list);
		assertFalse(list.contains("notes"), list);

		run(CreateMakeFile.class);
		String makefile = Files.readString(folder.resolve("tree/Makefile"));
		// tree's Makefile lists only its own source and enters node through a recipe line that
		// runs $(GMAKE) there.
		assertTrue(makefile.contains("SOURCES = TSA.java \n"), makefile);
		assertTrue(makefile.contains("BYTECODE = TSA.class \n"), makefile);
		assertTrue(makefile.contains("\tcd node; $(GMAKE)\n"), makefile);
		assertTrue(Files.exists(folder.resolve("tree/node/Makefile")));
	}
}
