/*
 * Starts the GLT 1 layout servlet in an embedded Jetty server on a free local port, then lays out
 * one TSDGraph through a TSServletLayoutProxy in four styles, checking that the nodes spread out
 * without overlapping. It then checks the hierarchical level direction, bends on an edge that
 * skips a level, a left-to-right orientation property, and that a rejected value reaches the
 * client as an IOException.
 */
package com.ralrotro.layout.glt1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrotro.graph.TSDEdge;
import com.ralrotro.graph.TSDGraph;
import com.ralrotro.graph.TSDNode;
import com.ralrotro.layout.TSServletLayoutProxy;
import com.ralrotro.util.TSConstSize;
import com.ralrotro.util.TSProperty;

import java.io.IOException;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The GLT 1 servlet in an embedded Jetty, driven by the client proxy.
 */
class TSServletLayoutServerTest
{

    static Server server;
    static URL url;


    @BeforeAll
    static void start() throws Exception
    {
        // Port 0 lets the system pick a free port, so the URL is read from the started server.
        server = new Server(new java.net.InetSocketAddress("localhost", 0));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(TSServletLayoutServer.class, "/glt1/layout");
        server.setHandler(context);
        server.start();
        url = new URL(server.getURI().resolve("/glt1/layout").toString());
    }


    @AfterAll
    static void stop() throws Exception
    {
        server.stop();
    }


    @Test
    void laysOutThroughTheProxyInEachStyle() throws Exception
    {
        TSServletLayoutProxy proxy = new TSServletLayoutProxy(url);
        assertEquals("GLT 1.0", proxy.getServerVersion());
        assertTrue(proxy.getAvailableStyles().startsWith("hierarchical,"));

        TSDGraph graph = new TSDGraph();
        TSDNode a = node(graph);
        TSDNode b = node(graph);
        TSDNode c = node(graph);
        graph.addEdge(a, b);
        graph.addEdge(b, c);
        TSDEdge longEdge = graph.addEdge(a, c);
        // The fourth node has no edges, so every style must also place a lone node.
        TSDNode[] nodes = {a, b, c, node(graph)};
        a.setSize(new TSConstSize(90, 20));
        for (String style : new String[] { "symmetric", "hierarchical", "circular", "orthogonal" })
        {
            graph.setLayoutStyle(style);
            proxy.layout(graph);
            // A width above 40 or a height above 20 means the layout spread out more than one
            // node's box.
            assertTrue(graph.getWidth() > 40 || graph.getHeight() > 20, style);
            for (int i = 0; i < nodes.length; i++)
            {
                for (int j = 0; j < i; j++)
                {
                    // Two boxes do not overlap when their centers are at least half the sum of
                    // their widths apart in x, or at least one node height, 20, apart in y; a is
                    // 90 wide, so it needs (90 + 40) / 2 = 65 from a 40 wide node.
                    assertTrue(Math.abs(nodes[i].getCenterX() - nodes[j].getCenterX()) >= (nodes[i].getWidth() + nodes[j].getWidth()) / 2
                        || Math.abs(nodes[i].getCenterY() - nodes[j].getCenterY()) >= 20, style + " " + i + " " + j);
                }
            }
        }
        graph.setLayoutStyle("hierarchical");
        proxy.layout(graph);
        // y grows upward, so a on the first level has the largest center y.
        assertTrue(a.getCenterY() > b.getCenterY() && b.getCenterY() > c.getCenterY());
        assertTrue(longEdge.pathNodes().size() > 0);

        graph.addTailorProperty(new TSProperty("hierarchical.hLevelOrientation", "left_to_right"));
        proxy.layout(graph);
        assertTrue(a.getCenterX() < b.getCenterX() && b.getCenterX() < c.getCenterX());

        // The graph keeps its earlier properties and gains this one; the server's failure comes
        // back from the proxy as an IOException.
        graph.addTailorProperty(new TSProperty("hierarchical.hLevelOrientation", "sideways"));
        assertThrows(IOException.class, () -> proxy.layout(graph));
    }


    static TSDNode node( TSDGraph graph )
    {
        TSDNode node = graph.addNode();
        node.setSize(new TSConstSize(40, 20));
        return node;
    }
}
