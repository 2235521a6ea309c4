package com.ralrotro.layout;

import com.ralrotro.graph.TSConnector;
import com.ralrotro.graph.TSDEdge;
import com.ralrotro.graph.TSDGraph;
import com.ralrotro.graph.TSDNode;
import com.ralrotro.layout.data.TSGraphData;
import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSSList;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

/**
* This class offers methods to use the Layout Servlet.
* <P>
* Instances of this class are usually associated with a <CODE>TSDGraph</CODE>
* to perform a layout on a graph using the
* <CODE>layout()</CODE> method of this class.
*/
public class TSServletLayoutProxy implements TSLayoutServer
{
	URL servletURL;
	Random random = new Random();
	String serverVersion;
	String availableStyles;

	/**
	* Constructs a new TSServletLayoutProxy.
	* @param url the <CODE>URL</CODE> that points to the servlet.
	*/
	public TSServletLayoutProxy(URL url) throws java.lang.Exception
	{
		setServletURL(url);
	}

	protected TSLayoutData doLayout(TSLayoutData ld) throws java.lang.Exception
	{
		// Each request opens a new connection. The body is one serialized TSLayoutData, and the
		// reply is read back as one.
		URLConnection connection = servletURL.openConnection();
		connection.setDoInput(true);
		connection.setDoOutput(true);
		connection.setUseCaches(false);
		connection.setRequestProperty("Content-Type", "application/java");

		// The output stream is written and closed before the input stream is requested. The reply
		// is read only after the whole request has been sent.
		try(OutputStream outs = connection.getOutputStream())
		{
			ObjectOutputStream outStr = new ObjectOutputStream(outs);
			outStr.writeObject(ld);
			outStr.flush();
		}

		try(InputStream ins = connection.getInputStream())
		{
			ObjectInputStream inStr = new ObjectInputStream(ins);
			return (TSLayoutData) inStr.readObject();
		}
	}

	/**
	* Gets the available layout styles from the server.
	* @return the available layout styles from the server as a <CODE>String</CODE>.
	*/
	public String getAvailableStyles()
	{
		return availableStyles;
	}

	/**
	* Gets the server version associated with this Servlet Layout Proxy.
	* @return the server version associated with this Servlet Layout Proxy.
	*/
	public String getServerVersion()
	{
		return serverVersion;
	}

	/**
	* Gets the URL of the servlet to be used for a layout.
	* @return the <CODE>URL</CODE> of the servlet to be used for a layout.
	*/
	public URL getServletURL()
	{
		return servletURL;
	}

	/**
	* Performs the layout on the passed graph and updates the geometry.
	* @param graph a <CODE>TSDGraph</CODE> object to be laid out and updated using the passed graph.
	*/
	public void layout(TSDGraph graph) throws java.lang.Exception
	{
		graph.setGeometryChangeNotified(false);
		if("random".equals(graph.getLayoutStyle()))
		{
			randomLayout(graph);
		}
		else
		{
			// The three label styles keep the current node sizes. Every other style sends original
			// node sizes to the servlet.
			if(!"edge.label".equals(graph.getLayoutStyle()) && !"node.label".equals(graph.getLayoutStyle()) && !"all.label".equals(graph.getLayoutStyle()))
			{
				graph.restoreOriginalNodeSizes();
			}

			TSLayoutData tsLayoutData = new TSLayoutData();
			tsLayoutData.graphData = graph.getTopology(new TSGraphData());
			// Every servlet request carries id 0. The reply comes back on the same connection, so
			// no server id is fetched.
			tsLayoutData.id = new Integer(0);
			tsLayoutData.status = TSLayoutData.STATUS_NEEDS_LAYOUT;
			tsLayoutData.layoutStyle = graph.getLayoutStyle();
			// Only graphData is taken from the reply. Its serverVersion and availableStyles are
			// not read here.
			graph.setTopology(doLayout(tsLayoutData).graphData);
		}

		graph.setGeometryChangeNotified(true);
		graph.updateBounds();
	}

	/**
	 * Lays the graph out locally with no servlet call. It does nothing for a null graph or one
	 * without nodes.
	 */
	void randomLayout(TSDGraph graph)
	{
		if(graph == null || graph.numberOfNodes() <= 0)
		{
			// no graph created OR no nodes in graph
			return;
		}

		// Edges are handled first. Afterwards every edge end sits on a specified connector or on
		// its node's default connector. The connectors removed below are therefore never attached
		// to an edge.
		TSIterator nIter = graph.edges().iterator();
		while(nIter.hasNext())
		{
			final TSDEdge tsEdge = (TSDEdge) nIter.next();
			tsEdge.discardAllPathNodes();

			if(!tsEdge.getSourceConnector().isSpecified())
			{
				tsEdge.setSourceConnector(((TSDNode) tsEdge.getSourceNode()).getDefaultConnector());
			}

			if(!tsEdge.getTargetConnector().isSpecified())
			{
				tsEdge.setTargetConnector(((TSDNode) tsEdge.getTargetNode()).getDefaultConnector());
			}
		}
		// The area is 1.5 times the current graph size, at least 100 per side. A height of 50
		// gives 100 and a height of 300 gives 450.
		double maxX = Math.max(100, 1.5 * graph.getWidth());
		double maxY = Math.max(100, 1.5 * graph.getHeight());

		nIter = graph.nodes().iterator();
		while(nIter.hasNext())
		{
			TSDNode tsNode = (TSDNode) nIter.next();
			tsNode.setSize(tsNode.getOriginalSize());
			tsNode.setCenter(Math.rint(random.nextDouble() * maxX), Math.rint(random.nextDouble() * maxY));
			// Connectors are collected first and discarded afterwards, so the list being iterated
			// is not changed.
			TSSList tsList = new TSSList();

			// check the unspecified connectors for the node
			TSIterator cIter = tsNode.connectors().iterator();
			while(cIter.hasNext())
			{
				TSConnector tsConnector = (TSConnector) cIter.next();
				if(!tsConnector.isSpecified() &&
						tsConnector != tsNode.getDefaultConnector())
				{
					tsList.add(tsConnector);
				}
			}

			// remove unspecified connectors
			TSIterator removeIter = tsList.iterator();
			while(removeIter.hasNext())
			{
				tsNode.discard((TSConnector) removeIter.next());
			}
		}
	}

	/**
	* Sets the URL of the servlet to be used for a layout.
	* <P>
	* @param url the <CODE>URL</CODE> of the servlet to be used for a layout.
	*/
	public void setServletURL(URL url) throws java.lang.Exception
	{
		// The URL is stored before the probe request. If the probe throws, the new URL stays,
		// along with the previous version and styles.
		servletURL = url;

		// Probes with an empty graph in the hierarchical style. The reply supplies the servlet's
		// version and available styles.
		TSDGraph tsGraph = new TSDGraph();
		TSLayoutData tsLayoutData = new TSLayoutData();

		tsLayoutData.graphData = tsGraph.getTopology(new TSGraphData());
		tsLayoutData.id = new Integer(0);
		tsLayoutData.status = TSLayoutData.STATUS_NEEDS_LAYOUT;
		tsLayoutData.layoutStyle = "hierarchical";

		TSLayoutData tsLData = doLayout(tsLayoutData);
		serverVersion = tsLData.serverVersion;
		availableStyles = tsLData.availableStyles;
	}
}
