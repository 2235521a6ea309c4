/*
 * Builds a list of layout property names and their current values by inspecting native tailor
 * classes, and writes them as quoted entries to properties.txt. main first calls getDGraph, which
 * sets up the layout library once, builds a graph manager and a one-edge graph, and keeps a node
 * and an edge whose tailors act as sample objects. For each layout style code and tailor kind,
 * main resolves a class name and asks Introspector for the methods declared below a base class. It
 * keeps one-argument primitive setters that pass filter, reads each value through the same-named
 * no-argument method on the matching tailor, and prints it. getTailorObject relies on getDGraph
 * having run, because it reads the stored node and edge.
 */
package com.ralrotro.layout.glt4.property;

import com.ralrotro.jnilayout.TSCLayoutFactory;
import com.ralrotro.jnilayout.TSDEdge;
import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSDGraphMgr;
import com.ralrotro.jnilayout.TSDNode;
import com.ralrotro.jnilayout.TSFactory;
import com.ralrotro.jnilayout.TSGraph;
import com.ralrotro.jnilayout.TSHLayoutFactory;
import com.ralrotro.jnilayout.TSManager;
import com.ralrotro.jnilayout.TSOLayoutFactory;
import com.ralrotro.jnilayout.TSSLayoutFactory;
import com.ralrotro.jnilayout.TSTLayoutFactory;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.reflect.Method;

public class PropertyListGenerator {
    /**
     * Holds the per-style layout factories attached in initializeGLT; it is null until that method
     * runs.
     */
    TSFactory layoutFactory;
    TSDGraphMgr graphManager;
    TSDGraph dGraph;
    /**
     * The sample node and edge are created by getDGraph, and getTailorObject reads their tailors,
     * so both stay null until getDGraph is called.
     */
    TSDNode tailorNode;
    TSDEdge tailorEdge;
    /**
     * Guards initializeGLT so the library setup and the factory setup happen at most once per
     * instance.
     */
    boolean initialized = false;
    /**
     * Passed as the second argument to addGraph when the graph is first built.
     */
    int graphType = 1;
    
    // Accepts names containing both or neither of "AllStyles" and "rotateConstraints",
    // except those containing "desiredLevelNumber".
    public boolean filter(String candidate) {
        boolean match = false;
        
        // Comparing the two "absent" tests with == accepts a name when both words are present or
        // both are absent; for example "rotateConstraintsAllStyles" passes this test, while
        // "rotateConstraints" on its own fails it.
        if ((candidate.indexOf("AllStyles") < 0) == (candidate.indexOf("rotateConstraints") < 0)) {
            if (candidate.indexOf("desiredLevelNumber") < 0) {
                match = true;
            }
        } else
            match = false;
        
        return match;
    }
    
    /**
     * Builds everything lazily in a fixed order: library setup, then graph manager, then graph.
     * Each step is skipped once its field is set, so repeated calls return the same graph.
     */
    public TSDGraph getDGraph() {
        if (!initialized) {
            initializeGLT();
        }
        if (graphManager == null) {
            graphManager = layoutFactory.newDGraphMgr();
        }
        if (dGraph == null) {
            dGraph =  graphManager.addGraph(0, graphType);
            // The graph gets two nodes joined by one edge; only the first node and the edge are
            // kept as sample objects.
            tailorNode = (TSDNode)dGraph.addNode(0);
            // The cast goes through Object so the compiler accepts it; if the returned object is
            // not a TSDEdge, a ClassCastException follows at run time.
            tailorEdge = (TSDEdge)(Object)((TSGraph)dGraph).addEdge(tailorNode, dGraph.addNode(0), 0);
        }
        
        return dGraph;
    }

    /**
     * Turns a boxed value into text based on the primitive parameter type; Class.toString of a
     * primitive class is just its name, such as "int". Any other type (long, float, char and so
     * on) returns null, which main then prints as "null".
     */
    String getDefaultValueAsString(Class type, Object object) {
        String typeName = type.toString();
        String value = null;
        if (typeName.equals("int")) {
            value = ((Integer)object).toString();
        }
        else if (typeName.equals("double")) {
            value = ((Double)object).toString();
        }
        else if (typeName.equals("boolean")) {
            value = ((Boolean)object).toString();
        }
        
        return value;
    }

    /**
     * Maps a style code to the prefix used in property names; ' ' and any unknown code fall
     * through to "global".
     */
    String getLayoutStyleName(char layoutStyle) {
        String styleName = null;
        
        switch (layoutStyle) {
        case 'C':
            styleName = "circular";
            break;
        case 'H':
            styleName = "hierarchical";
            break;
        case 'O':
            styleName = "orthogonal";
            break;
        case 'S':
            styleName = "symmetric";
            break;
        case 'T':
            styleName = "tree";
            break;
        default:
            styleName = "global";
        }
        
        return styleName;
    }


    /**
     * Returns the middle part of a property name: "node" or "edge" for NodeTailor and EdgeTailor,
     * and null for GraphTailor, which main treats as no middle part.
     */
    String getObjectName(String tailorName) {
        String objName = null;
        
        if (tailorName.startsWith("Node")) {
            objName = "node";
        }
        else if (tailorName.startsWith("Edge")) {
            objName = "edge";
        }
        return objName;
    }
    /**
     * Picks the tailor of the graph, the sample node or the sample edge. All three use the same
     * style-to-number mapping (C=2, H=1, S=3, T=4, O=5) and fall back to plain tailor() for any
     * other code. The node and edge cases read fields set by getDGraph, so getDGraph must run
     * first or those calls fail on null. An unknown tailorName returns null.
     */
    public Object getTailorObject(String tailorName, char layoutStyle) {
        Object tailor = null;
        
        if (tailorName.equals("GraphTailor")) {
            TSDGraph dGraph = getDGraph();
            if (layoutStyle == 'C') {
                tailor = dGraph.styleTailor(2);
            }
            else if (layoutStyle == 'O') {
                tailor = dGraph.styleTailor(5);
            }
            else if (layoutStyle == 'H') {
                tailor = dGraph.styleTailor(1);
            }
            else if (layoutStyle == 'T') {
                tailor = dGraph.styleTailor(4);
            }
            else if (layoutStyle == 'S') {
                tailor = dGraph.styleTailor(3);
            }
            else {
                tailor = dGraph.tailor();
            }
        }
        else if (tailorName.equals("NodeTailor")) {
            TSDNode tailorNode = this.tailorNode;
            if (layoutStyle == 'C') {
                tailor = tailorNode.styleTailor(2);
            }
            else if (layoutStyle == 'O') {
                tailor = tailorNode.styleTailor(5);
            }
            else if (layoutStyle == 'H') {
                tailor = tailorNode.styleTailor(1);
            }
            else if (layoutStyle == 'T') {
                tailor = tailorNode.styleTailor(4);
            }
            else if (layoutStyle == 'S') {
                tailor = tailorNode.styleTailor(3);
            }
            else {
                tailor = tailorNode.tailor();
            }
        }
        else if (tailorName.equals("EdgeTailor")) {
            TSDEdge tailorEdge = this.tailorEdge;
            if (layoutStyle == 'C') {
                tailor = tailorEdge.styleTailor(2);
            }
            else if (layoutStyle == 'O') {
                tailor = tailorEdge.styleTailor(5);
            }
            else if (layoutStyle == 'H') {
                tailor = tailorEdge.styleTailor(1);
            }
            else if (layoutStyle == 'T') {
                tailor = tailorEdge.styleTailor(4);
            }
            else if (layoutStyle == 'S') {
                tailor = tailorEdge.styleTailor(3);
            }
            else {
                tailor = tailorEdge.tailor();
            }
        }
        
        return tailor;
    }
    

    /**
     * Returns at once after the first successful run. If initGLT or a factory constructor throws,
     * initialized stays false and the next call starts over from initGLT.
     */
    public void initializeGLT() {
        if (initialized) {
            return;
        }
        
        TSManager.initGLT();
        
        layoutFactory = new TSFactory();
        layoutFactory.attach(new TSCLayoutFactory());
        layoutFactory.attach(new TSHLayoutFactory());
        layoutFactory.attach(new TSOLayoutFactory());
        layoutFactory.attach(new TSSLayoutFactory());
        layoutFactory.attach(new TSTLayoutFactory());
    
        initialized = true;
    }


    /**
     * Runs a layout on the shared graph, creating the graph if needed. It uses the same style
     * numbers as getTailorObject, and 0 for any code other than C, H, O, S or T.
     */
    public void layout(char layoutStyle) {
        if (layoutStyle == 'C') {
            getDGraph().layout(2);
        }
        else if (layoutStyle == 'H') {
            getDGraph().layout(1);
        }
        else if (layoutStyle == 'O') {
            getDGraph().layout(5);
        }
        else if (layoutStyle == 'S') {
            getDGraph().layout(3);
        }
        else if (layoutStyle == 'T') {
            getDGraph().layout(4);
        }
        else {
            getDGraph().layout(0);
        }
    }
    
    public static void main (String[] args) {
        PropertyListGenerator plg = new PropertyListGenerator();
        plg.getDGraph();// bring up native library
        
        int i, j;
        Object tailor;
        String qualifiedName;
        String objectName;
        String propertyDefaultValue;
        // Prefix for tailor class names; adding a style letter and a tailor name gives, for
        // example, "com.ralrotro.jnilayout.TSCGraphTailor".
        String packageName = "com.ralrotro.jnilayout.TS";
        // ' ' stands for the tailors that belong to no style, and it maps to the "global" prefix.
        final char[] layoutStyleId = {' ', 'C', 'H', 'O', 'S', 'T'};
        final String[] tailorName = {"GraphTailor", "NodeTailor", "EdgeTailor"};
        
        try (PrintWriter printWriter = new PrintWriter(new BufferedWriter(new FileWriter("properties.txt")))) {
            for (i=0;i<layoutStyleId.length;i++) {
                Character layoutID = new Character(layoutStyleId[i]);
                
                String styleSpecificPropertyName = plg.getLayoutStyleName(layoutStyleId[i]);
                // For ' ' the prefix is left as it is, so the global classes are TSGraphTailor,
                // TSNodeTailor and TSEdgeTailor.
                String layoutStylePackage = (layoutStyleId[i] != ' ') ? packageName.concat(layoutID.toString()) : packageName;

                for (j = 0; j < tailorName.length; j++) {
                    Class baseClass;
                    
                    String classFullName = (new StringBuffer(layoutStylePackage).append(tailorName[j])).toString();
                    System.out.println("before get tailor object");
                    System.out.println("after get tailor object");
                    System.out.println(classFullName);
                    Class tailorClass;
                    BeanInfo bi;
                    try {
                        tailorClass     =  Class.forName(classFullName);
                        // Global tailors are inspected up to TSNativeObject. Style tailors stop at
                        // the matching global tailor; for example, TSCGraphTailor stops at
                        // TSGraphTailor. Introspector.getBeanInfo leaves out the stop class and
                        // everything above it, so only methods added below that class are listed.
                        if (layoutStyleId[i] == ' ') {
                            baseClass   =  Class.forName("com.ralrotro.jnilayout.TSNativeObject");
                        }
                        else {
                            baseClass   =  Class.forName(packageName.concat(tailorName[j]));
                        }
                        
                    } catch (ClassNotFoundException e) {
                        // A missing class skips only that style and tailor pair; the loops carry
                        // on.
                        continue;
                    }

                    tailor = plg.getTailorObject(tailorName[j], layoutStyleId[i]);
                    try {
                        bi = Introspector.getBeanInfo(tailorClass, baseClass);
                    } catch (IntrospectionException e) {
                        continue;
                    }
                    
                    MethodDescriptor[] mda = bi.getMethodDescriptors();
                    printWriter.println();
                    for (int k=0;k<mda.length;k++) {
                        Class[] parameters = mda[k].getMethod().getParameterTypes();
                        // One-argument primitive methods are treated as setters, and their
                        // parameter type also decides how the value is formatted.
                        if (parameters.length == 1 && parameters[0].isPrimitive()) {
                            // The name is built from a quote, the style prefix, a dot, an optional
                            // object part with a dot, then the method name. For example,
                            // NodeTailor under 'H' with a method m gives "hierarchical.node.m ".
                            qualifiedName = new StringBuffer("\"").append(styleSpecificPropertyName).append(".").toString();
                            objectName = plg.getObjectName(tailorName[j]);
                            if (objectName != null) {
                                qualifiedName = new StringBuffer(qualifiedName).append(objectName).append(".").toString();
                            }
                            String methodName = mda[k].getMethod().getName();
                            if (!plg.filter(methodName)) {
                                continue;
                            }
                            System.out.println(methodName);
                            // The value is read through the no-argument overload with the same
                            // name. If the class has none, NoSuchMethodException reaches the outer
                            // catch and ends the whole run, not just this method.
                            Method getter = tailorClass.getMethod(methodName, null);
                            System.out.println(new StringBuffer(String.valueOf(tailor)).append(" ").append(methodName).toString());
                            // The call runs on the live tailor, so the printed value is what that
                            // native object holds right now.
                            Object o = getter.invoke(tailor, null);
                            qualifiedName = new StringBuffer(qualifiedName).append(methodName).append(" ").toString();
                            propertyDefaultValue = plg.getDefaultValueAsString(parameters[0], o);
                            // Each entry closes with a quote and a comma, for example
                            // "hierarchical.node.m 5",.
                            printWriter.println(new StringBuffer(String.valueOf(qualifiedName)).append(propertyDefaultValue).append("\",").toString());
                        }
                    }
                    printWriter.println();
                }
            }
                
        } catch (Exception e) {
            // Any exception from reflection or from the writer stops generation;
            // try-with-resources has already closed properties.txt before this point.
            e.printStackTrace();
        }
    }
    

}
