/*
 * Exports the current values of the layout library's tailor properties to properties.txt, one
 * quoted key-value line per property. An instance holds the native factory and a graph with two
 * nodes and one edge, both created lazily by getGraph. getTailor returns the graph, node or edge
 * tailor for a style letter from that graph. dumpProperties pairs the global style and five layout
 * styles with the three tailor kinds and introspects each class down to a stop class. For each
 * method that takes one primitive argument, it reads the value through the no-argument method of
 * the same name.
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

public class TailorPropertyExporter {
	
	// tailor classes looked up by the property dumper
	/*
	 com.ralrotro.jnilayout.TSNativeObject
	 com.ralrotro.jnilayout.TSGraphTailor
	 com.ralrotro.jnilayout.TSNodeTailor
	 com.ralrotro.jnilayout.TSEdgeTailor
	 com.ralrotro.jnilayout.TSCGraphTailor
	 com.ralrotro.jnilayout.TSCNodeTailor
	 com.ralrotro.jnilayout.TSCEdgeTailor
	 com.ralrotro.jnilayout.TSOGraphTailor
	 com.ralrotro.jnilayout.TSONodeTailor
	 com.ralrotro.jnilayout.TSOEdgeTailor
	 com.ralrotro.jnilayout.TSHGraphTailor
	 com.ralrotro.jnilayout.TSHNodeTailor
	 com.ralrotro.jnilayout.TSHEdgeTailor
	 com.ralrotro.jnilayout.TSSGraphTailor
	 com.ralrotro.jnilayout.TSSNodeTailor
	 com.ralrotro.jnilayout.TSSEdgeTailor
	 com.ralrotro.jnilayout.TSTGraphTailor
	 com.ralrotro.jnilayout.TSTNodeTailor
	 com.ralrotro.jnilayout.TSTEdgeTailor
	 */

	TSFactory factory;
	/**
	 * These are filled on the first getGraph call and kept for the life of the instance; getTailor
	 * reads node and edge directly, so it relies on getGraph having run first.
	 */
	TSDGraphMgr graphMgr;
	TSDGraph graph;
	TSDNode node;
	TSDEdge edge;
	boolean initialized = false;
	/**
	 * Passed unchanged to addGraph as its second argument when the graph is created.
	 */
	int graphKind = 1;
	
	//use blacklist to test if a property should be exported.
	public boolean isWantedProperty(String name) {

		boolean result = false;
		
		// A name passes when "AllStyles" and "rotateConstraints" are both absent or both present,
		// and "desiredLevelNumber" is absent. For example, "fooAllStyles" returns false.
		if ((name.indexOf("AllStyles") < 0) == (name.indexOf("rotateConstraints") < 0))  {
		    if (name.indexOf("desiredLevelNumber") < 0) {
		        result = true;		        
		    }
		}		
		return result;
	}
	
	
	/**
	 * initFactory must come first because factory is null until it runs. The graph is built only
	 * on the first call, so node and edge never change afterwards.
	 */
	public TSDGraph getGraph() {
		if (!initialized)  initFactory();
		if (graphMgr == null) graphMgr = factory.newDGraphMgr();
		if (graph == null) {
			graph = graphMgr.addGraph(0, graphKind);
			node = (TSDNode)graph.addNode(0);
			edge = (TSDEdge)((TSGraph)graph).addEdge(node, graph.addNode(0),0);			
		}
		return graph;
	} //getGraph	


	
	String formatValue(Class valueClass, Object value) {
			  
		// For a primitive Class, toString is just the type name, so only int, double and boolean
		// are rendered and any other type yields null. The value must be the matching wrapper or
		// the cast throws.
		String typeName = valueClass.toString();
		String result = null;
		
		if (typeName.equals("int")) {
			result = ((Integer)value).toString();
		} else	if (typeName.equals("double")) {
			result = ((Double)value).toString();
		} else	if (typeName.equals("boolean")) {
			result = ((Boolean)value).toString();
		} 
		
		return result;
	}
	
	String layoutName(char kind) {
		
		String name;
		switch (kind)
		{
		case 'C' : name = "circular"; break;
		case 'H' : name = "hierarchical"; break;
		case 'O' : name = "orthogonal"; break;
		case 'S' : name = "symmetric"; break;
		case 'T' : name = "tree"; break;
		default: name = "global"; break;
		
		
		}
		return name;
	}
	
	String elementKind(String tailorName) {
		
		String result = null;
		if (tailorName.startsWith("Node")) result = "node";
		else if (tailorName.startsWith("Edge")) result = "edge";
		
		return result;
		
	}
	
	public Object getTailor(String tailorId, char kind) {
		
		Object tailorObject = null;
		// Style letters pick styleTailor codes that match runLayout's layout codes. The space or
		// any other letter uses tailor(), and an unrecognized tailorId returns null.
		if (tailorId.equals("GraphTailor")) {
			TSDGraph graph = getGraph();
			if (kind == 'C') tailorObject = graph.styleTailor(2);
			else if (kind == 'O') tailorObject = graph.styleTailor(5);
			else if (kind == 'H') tailorObject = graph.styleTailor(1);
			else if (kind == 'T') tailorObject = graph.styleTailor(4);
			else if (kind == 'S') tailorObject = graph.styleTailor(3);
			else tailorObject = graph.tailor();
		} else if (tailorId.equals("NodeTailor")) {
			TSDNode node = this.node;
			if (kind == 'C') tailorObject = node.styleTailor(2);
			else if (kind == 'O') tailorObject = node.styleTailor(5);
			else if (kind == 'H') tailorObject = node.styleTailor(1);
			else if (kind == 'T') tailorObject = node.styleTailor(4);
			else if (kind == 'S') tailorObject = node.styleTailor(3);
			else tailorObject = node.tailor();
		} else if (tailorId.equals("EdgeTailor")) {
			TSDEdge edge = this.edge;
			if (kind == 'C') tailorObject = edge.styleTailor(2);
			else if (kind == 'O') tailorObject = edge.styleTailor(5);
			else if (kind == 'H') tailorObject = edge.styleTailor(1);
			else if (kind == 'T') tailorObject = edge.styleTailor(4);
			else if (kind == 'S') tailorObject = edge.styleTailor(3);
			else tailorObject = edge.tailor();
			
		}
		
		return tailorObject;
		
	}
	
	
	public void initFactory() {

		if (!initialized) {		

			// The flag is set only after all five style factories are attached, so later calls
			// skip the whole setup.
			TSManager.initGLT();

			factory = new TSFactory();

			factory.attach(new TSCLayoutFactory());
			factory.attach(new TSHLayoutFactory());
			factory.attach(new TSOLayoutFactory());
			factory.attach(new TSSLayoutFactory());
			factory.attach(new TSTLayoutFactory());

			initialized = true;
		}
	} //initFactory

	
	public void runLayout(char kind) {
		
		// The letter codes match getTailor's, and anything else, including the space, lays out
		// with 0.
		if (kind == 'C') getGraph().layout(2);
		else	if (kind == 'H') getGraph().layout(1);
		else	if (kind == 'O') getGraph().layout(5);
		else	if (kind == 'S') getGraph().layout(3);
		else	if (kind == 'T') getGraph().layout(4);
		else	getGraph().layout(0);
		
	}
	
	public static void dumpProperties(String[] args) {
		
		TailorPropertyExporter tpd = new TailorPropertyExporter();
		tpd.getGraph();
		
		char	styles[]     = {' ', 'C', 'H', 'O', 'S', 'T'};
		String  tailorNames[] = {"GraphTailor", "NodeTailor", "EdgeTailor"};
		String  tailorPackage = "com.ralrotro.jnilayout.TS";
		
	// The file is overwritten on every run, and try-with-resources closes it even when an
	// exception aborts the loops.
	try (PrintWriter fw = new PrintWriter(new BufferedWriter((new FileWriter("properties.txt"))))) {
		
		for (int si = 0; si < styles.length; si++) {
			Character keyChar = new Character(styles[si]);
			String style = tpd.layoutName(styles[si]);
			String tailorPackageWithStyle;
			if (styles[si] != ' ') tailorPackageWithStyle = tailorPackage.concat(keyChar.toString());
			else tailorPackageWithStyle = tailorPackage;
			for (int ti = 0; ti < tailorNames.length; ti++) {				
				// For example, style 'T' with "EdgeTailor" gives
				// com.ralrotro.jnilayout.TSTEdgeTailor, while the global style adds no letter and
				// gives com.ralrotro.jnilayout.TSEdgeTailor.
				String tailorClassName =  tailorPackageWithStyle.concat(tailorNames[ti]);
				String prefix = "\"" + style + ".";				
				Object tailorObject = null;				
				System.out.println("before get tailor object");
				System.out.println("after get tailor object");
				System.out.println(tailorClassName);
				Class tailorClass;
				Class tailorSuperClass;
				try {
				tailorClass = Class.forName(tailorClassName);
				// Global tailors are introspected down to TSNativeObject and styled ones down to
				// their global counterpart, so inherited global members are left out. A class that
				// does not load skips this pair, as does an IntrospectionException below.
				if (styles[si] ==' ')
					tailorSuperClass = Class.forName("com.ralrotro.jnilayout.TSNativeObject");
				else 
					tailorSuperClass = Class.forName(tailorPackage.concat(tailorNames[ti]));
				}
				catch (ClassNotFoundException e) {continue;}
				
				tailorObject = tpd.getTailor(tailorNames[ti], styles[si]);
				
				BeanInfo beanInfo;									
				try {
				 	beanInfo = Introspector.getBeanInfo(tailorClass, tailorSuperClass);
					}
				 catch (IntrospectionException e) {continue;}
				MethodDescriptor methodDescriptors[] = beanInfo.getMethodDescriptors();				
				fw.println();
				for (int mi = 0; mi < methodDescriptors.length; mi++) {					
						Class[] parameterTypes = methodDescriptors[mi].getMethod().getParameterTypes();
						if (parameterTypes.length == 1 && parameterTypes[0].isPrimitive())
						{
							String prefixWithElementKind = prefix;
							String elementKind = tpd.elementKind(tailorNames[ti]);
							if (elementKind != null) prefixWithElementKind = prefixWithElementKind + elementKind + ".";
							String methodName =  methodDescriptors[mi].getMethod().getName();
							if (tpd.isWantedProperty(methodName)) {
								System.out.println(methodName);
								// Looks up the no-argument method that has the setter's name. A
								// missing method or a failed call propagates to the outer catch
								// and stops the whole export.
								Method method = tailorClass.getMethod(methodName, null);
								System.out.println(tailorObject + " " + methodName);
								Object result = method.invoke(tailorObject, null);
								// For example, style 'O' with GraphTailor and a method bar(double)
								// whose getter returns 1.5 writes "orthogonal.bar 1.5", followed
								// by a comma.
								fw.println(prefixWithElementKind + methodName + " " + tpd.formatValue(parameterTypes[0], result) + "\",");
								
							} // if(tpd.isWantedProperty())
						} //if (parameterTypes.length == 1 ...)
				} //for(mi...)
				fw.println();
			} //for (ti...)
		}	//for (si...)	

	} catch (Exception e) {e.printStackTrace();}
	
	} //dumpProperties
	
	
	
} //class TailorPropertyExporter
