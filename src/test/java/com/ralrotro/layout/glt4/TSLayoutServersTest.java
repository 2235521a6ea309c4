/*
 * Runs one shared layout check against two remote layout servers: the GLT 4 servlet in an embedded
 * Jetty on a free port, and the RMI server started through its own main. Each test wraps its
 * server in the matching client proxy and hands the proxy to layOutChain, which builds a small
 * graph, lays it out twice and checks the positions and the post-layout property that come back.
 * The servlet test then posts raw bytes that are not a request and expects HTTP 500. The RMI test
 * expects a RemoteException for an unsupported property value and distinct IDs for two proxies.
 */
package com.ralrotro.layout.glt4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrotro.graph.TSDEdge;
import com.ralrotro.graph.TSDGraph;
import com.ralrotro.graph.TSDNode;
import com.ralrotro.layout.TSLayoutServer;
import com.ralrotro.layout.TSRMILayoutProxy;
import com.ralrotro.layout.TSServletLayoutProxy;
import com.ralrotro.util.TSConstSize;
import com.ralrotro.util.TSProperty;

import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.rmi.RemoteException;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.Test;

/**
 * Layout through the GLT 4 servlet in an embedded Jetty and through the RMI
 * layout server, each driven by its client proxy.
 */
class TSLayoutServersTest
{
    /**
     * Lays a chain a, b, c with a long edge a to c out through the server, with
     * a tailor property, and checks the result came back into the graph.
     */
    static void layOutChain(TSLayoutServer server) throws Exception
    {
        // The server must report this version and offer the tree style before any graph is sent.
        assertEquals("GLT 4.0", server.getServerVersion());
        assertTrue(server.getAvailableStyles().contains("tree"));
        TSDGraph graph = new TSDGraph();
        TSDNode[] nodes = new TSDNode[3];
        for (int i = 0; i < nodes.length; i++)
        {
            nodes[i] = graph.addNode();
            nodes[i].setSize(new TSConstSize(40, 20));
        }
        graph.addEdge(nodes[0], nodes[1]);
        graph.addEdge(nodes[1], nodes[2]);
        TSDEdge longEdge = graph.addEdge(nodes[0], nodes[2]);
        // The value goes in as the string -1; after layout the test expects it replaced by the
        // Integer 2, c's level in the chain a, b, c.
        TSProperty level = new TSProperty("hierarchical.node.actualLevelNumberPostLayout", "-1");
        nodes[2].addTailorProperty(level);
        server.layout(graph);
        // Each edge must run from greater to smaller center Y, so a ends above b and b above c.
        assertTrue(nodes[0].getCenterY() > nodes[1].getCenterY() && nodes[1].getCenterY() > nodes[2].getCenterY());
        assertTrue(longEdge.pathNodes().size() > 0);
        assertEquals(Integer.valueOf(2), level.getValue());

        // Added after the first layout, so the second call sends the same graph with one more
        // graph-level property, and the test then expects the levels to run along X, growing from
        // a to c.
        graph.addTailorProperty(new TSProperty("hierarchical.levelOrientationConstraint", "0"));
        server.layout(graph);
        assertTrue(nodes[0].getCenterX() < nodes[1].getCenterX() && nodes[1].getCenterX() < nodes[2].getCenterX());
    }

    @Test
    void servletLaysOutAndAnswersAnUnreadableRequestWithAnError() throws Exception
    {
        // Port 0 lets the system choose a free port; getURI then reports the port actually bound,
        // which the request URL is built from.
        Server server = new Server(new InetSocketAddress("localhost", 0));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(TSServletLayoutServer.class, "/layout");
        server.setHandler(context);
        server.start();
        try
        {
            URL url = new URL(server.getURI().resolve("/layout").toString());
            layOutChain(new TSServletLayoutProxy(url));

            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Ten seconds, so a servlet that never answers fails the test instead of hanging it.
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream())
            {
                // These bytes are not a serialized request, so the servlet must answer with status
                // 500 instead of a layout.
                out.write("not a layout request".getBytes());
            }
            assertEquals(500, connection.getResponseCode());
        }
        finally
        {
            // Stopped in finally, so the server goes down even when an assertion fails.
            server.stop();
        }
    }

    @Test
    void rmiServerStartedByItsMainLaysOut() throws Exception
    {
        int port;
        // Opening and closing a socket on port 0 yields a port that was free a moment before,
        // which the RMI server is then told to use.
        try (ServerSocket socket = new ServerSocket(0))
        {
            port = socket.getLocalPort();
        }
        // Makes the stubs the RMI runtime exports name localhost, so the proxy reaches the server
        // there.
        System.setProperty("java.rmi.server.hostname", "localhost");
        TSRMILayoutServerImpl.main(new String[] {"TSTestLayoutServer", String.valueOf(port)});
        TSRMILayoutProxy proxy = new TSRMILayoutProxy("localhost:" + port, "TSTestLayoutServer");
        layOutChain(proxy);
        // The server object that main leaves in TSRMILayoutServerImpl.server must hold no results
        // once the layouts have been answered.
        assertTrue(TSRMILayoutServerImpl.server.results.isEmpty());
        TSDGraph odd = new TSDGraph();
        odd.addTailorProperty(new TSProperty("note", BigInteger.TEN));
        // A BigInteger tailor property must make the remote layout fail with a RemoteException.
        assertThrows(RemoteException.class, () -> proxy.layout(odd));
        // A second proxy on the same server must receive a different ID from the first.
        assertTrue(proxy.getID(false).intValue() != new TSRMILayoutProxy("localhost:" + port, "TSTestLayoutServer").getID(false).intValue());
    }
}
