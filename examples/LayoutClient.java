/*
 * Builds a five-node, six-edge graph and lays it out with the style named by the first argument.
 * The second argument picks the layout server: "local" runs in this process, a value starting with
 * "http" goes to a servlet at that URL, and anything else is an RMI host whose service name is the
 * third argument or "TSLayoutServer". After the layout, it prints each node center and each edge's
 * bend points.
 */
import com.ralrotro.graph.TSDEdge;
import com.ralrotro.graph.TSDGraph;
import com.ralrotro.graph.TSDNode;
import com.ralrotro.graph.TSPNode;
import com.ralrotro.layout.TSLayoutServer;
import com.ralrotro.layout.TSRMILayoutProxy;
import com.ralrotro.layout.TSServletLayoutProxy;
import com.ralrotro.layout.glt4.TSLocalLayoutProxy;
import com.ralrotro.util.TSConstSize;
import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSProperty;

import java.net.URL;

/**
 * The host's part of a layout: builds a small graph, lays it out with the
 * style named on the command line through the server named on the command
 * line, and prints the node positions and edge bends.
 * <p>
 * Arguments: <code>style [local | servlet-URL | rmi-host rmi-name]</code>.
 */
public class LayoutClient
{
	public static void main(String[] args) throws Exception
	{
		String style = (args.length > 0) ? args[0] : "hierarchical";
		String where = (args.length > 1) ? args[1] : "local";
		TSLayoutServer server;
		if (where.equals("local"))
		{
			server = new TSLocalLayoutProxy();
		}
		else if (where.startsWith("http"))
		{
			server = new TSServletLayoutProxy(new URL(where));
		}
		else
		{
			server = new TSRMILayoutProxy(where, (args.length > 2) ? args[2] : "TSLayoutServer");
		}

		TSDGraph graph = new TSDGraph();
		graph.setLayoutStyle(style);
		// Tailor properties travel with the graph's topology data, so this string value reaches
		// the server along with the style.
		graph.addTailorProperty(new TSProperty("hierarchical.proportionalNodeSpacing", "200"));
		TSDNode[] nodes = new TSDNode[5];
		for (int i = 0; i < nodes.length; i++)
		{
			nodes[i] = graph.addNode();
			nodes[i].setSize(new TSConstSize(60, 30));
			nodes[i].setTag("n" + i);
		}
		// The label starts halfway between its edge's connectors, and both nodes are still at the
		// origin here.
		graph.addEdge(nodes[0], nodes[1]).addLabel("first").setSize(new TSConstSize(30, 12));
		graph.addEdge(nodes[0], nodes[2]);
		graph.addEdge(nodes[1], nodes[3]);
		graph.addEdge(nodes[2], nodes[3]);
		graph.addEdge(nodes[0], nodes[4]);
		graph.addEdge(nodes[0], nodes[3]);

		// The printed positions are read after this call returns.
		server.layout(graph);

		System.out.println(style + " layout by " + where + " (" + server.getServerVersion() + ")");
		for (int i = 0; i < nodes.length; i++)
		{
			System.out.println("node " + nodes[i].getTag() + " at (" + nodes[i].getCenterX() + ", " + nodes[i].getCenterY() + ")");
		}
		for (TSIterator e = graph.edges().iterator(); e.hasNext();)
		{
			TSDEdge edge = (TSDEdge) e.next();
			StringBuffer line = new StringBuffer("edge " + ((TSDNode) edge.getSourceNode()).getTag() + "->" + ((TSDNode) edge.getTargetNode()).getTag() + " bends:");
			// Walks a copy of the path nodes, so an edge with no bends prints nothing after
			// "bends:".
			for (TSIterator b = edge.bendIterator(); b.hasNext();)
			{
				TSPNode bend = (TSPNode) b.next();
				line.append(" (" + bend.getCenterX() + ", " + bend.getCenterY() + ")");
			}
			System.out.println(line);
		}
	}
}
