package com.ralrotro.layout;

import com.ralrotro.graph.TSConnector;
import com.ralrotro.graph.TSDEdge;
import com.ralrotro.graph.TSDGraph;
import com.ralrotro.graph.TSDNode;
import com.ralrotro.layout.data.TSGraphData;
import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSSList;

import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.Random;

/**
* This class offers methods to use the Remote Method Invocation 
* (RMI) Layout Server.
* <P>
* Instances of this class are usually associated with a 
* <CODE>TSDGraph</CODE> to perform a layout on a graph using the 
* <CODE>layout()</CODE> method of this class.
*/
public class TSRMILayoutProxy implements TSLayoutServer
{
	TSRMILayoutServer server;
	Random random = new Random();
	Integer cachedId;
	String serverVersion;
	String availableStyles;

	/**
	* Constructs a new TSRMILayoutProxy using the host and name of the layout server.
	* The host and name contain the location and name of the server.
	* @param host the host location of the server.
	* <P>
	* @param name the name of the server.
	*/
	public TSRMILayoutProxy(String host, String name) throws java.lang.Exception
	{
		setServer(host, name);
	}

	/**
	 * This makes two remote calls: store the request, then fetch by the same id. The id must be
	 * set on the request beforehand, and the reply is whatever the server holds under that id.
	 */
	protected TSLayoutData doLayout(TSLayoutData ld) throws java.lang.Exception
	{
		getServer().store(ld);
		return getServer().fetch(ld.id);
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
	* Gets the <CODE>Integer</CODE> identifier of this layout server.
	* @param forceVerify <CODE>true</CODE> if the identifier should be fetched from the server again.
	* @return the <CODE>Integer</CODE> identifier of this layout server.
	*/
	public Integer getID(boolean forceVerify) throws RemoteException
	{
		// The id is asked of the server once and then reused for every later request. Pass true to
		// ask again and replace the cached value.
		if(cachedId == null || forceVerify)
		{
			cachedId = getServer().getID();
		}
		return cachedId;
	}

	/**
	* Gets the server associated with this RMI Layout Proxy.
	* @return the server associated with this RMI Layout Proxy.
	*/
	public TSRMILayoutServer getServer()
	{
		return server;
	}

	/**
	* Gets the server version associated with this RMI Layout Proxy.
	* @return the server version associated with this RMI Layout Proxy.
	*/
	public String getServerVersion()
	{
		return serverVersion;
	}

	/**
	* Performs the layout on the passed graph and updates the geometry.
	* @param graph a <CODE>TSDGraph</CODE> object to be laid out and updated using the passed graph.
	*/
	public void layout(TSDGraph graph) throws java.lang.Exception
	{
		// Geometry notification stays off while nodes move. It is turned back on and bounds are
		// recomputed only after the new positions are in place.
		graph.setGeometryChangeNotified(false);
		if("random".equals(graph.getLayoutStyle()))
		{
			randomLayout(graph);
		}
		else
		{
			// The three label styles keep the current node sizes. Every other style sends original
			// node sizes to the server.
			if(!"edge.label".equals(graph.getLayoutStyle()) && !"node.label".equals(graph.getLayoutStyle()) && !"all.label".equals(graph.getLayoutStyle()))
			{
				graph.restoreOriginalNodeSizes();
			}

			TSLayoutData tsLayoutData = new TSLayoutData();
			tsLayoutData.graphData = graph.getTopology(new TSGraphData());
			tsLayoutData.id = getID(false);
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
	 * Lays the graph out locally with no server call. It does nothing for a null graph or one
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
		// The area is 1.5 times the current graph size, at least 100 per side. A width of 40 gives
		// 100 and a width of 200 gives 300.
		double maxX = Math.max(100, 1.5 * graph.getWidth());
		double maxY = Math.max(100, 1.5 * graph.getHeight());

		nIter = graph.nodes().iterator();
		while(nIter.hasNext())
		{
			TSDNode tsNode = (TSDNode) nIter.next();
			tsNode.setSize(tsNode.getOriginalSize());
			// Centers are whole numbers from 0 to maxX and from 0 to maxY.
			tsNode.setCenter(Math.rint(random.nextDouble() * maxX), Math.rint(random.nextDouble() * maxY));
			// Connectors are collected first and discarded afterwards, so the connector list is
			// not changed while it is being iterated.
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
	* Sets the server using the host location and server name.
	* @param host the host location of the server.
	* @param name the name of the server.
	*/
	public void setServer(String host, String name) throws java.lang.Exception
	{
		StringBuffer buf = new StringBuffer();
		buf.append("//");
		buf.append(host);
		buf.append("/");
		buf.append(name);

		// Looks up the RMI name "//host/name".
		server = (TSRMILayoutServer) Naming.lookup(buf.toString());

		// Probes the server with an empty graph in the hierarchical style to learn its version and
		// styles. This is a full store and fetch, so construction fails when the server cannot be
		// reached.
		TSDGraph tsGraph = new TSDGraph();
		TSLayoutData tsLayoutData = new TSLayoutData();

		tsLayoutData.graphData = tsGraph.getTopology(new TSGraphData());
		// This also fills the id cache that later layouts reuse.
		tsLayoutData.id = getID(false);
		tsLayoutData.status = TSLayoutData.STATUS_NEEDS_LAYOUT;
		tsLayoutData.layoutStyle = "hierarchical";

		TSLayoutData tsLData = doLayout(tsLayoutData);
		serverVersion = tsLData.serverVersion;
		availableStyles = tsLData.availableStyles;
	}
}
