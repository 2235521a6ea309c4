package com.ralrotro.layout.glt4;

import com.ralrotro.layout.TSLayoutData;
import com.ralrotro.layout.TSRMILayoutServer;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;

/**
 * This class implements the Remote Method Invocation (RMI) layout server. Like
 * <code>TSServletHelper</code> it uses the methods inherited from the superclass
 * to convert the layout data to and from the engine graph and to perform the layout;
 * the layout data arrives through <code>store</code> and each result is kept under
 * the id of its client until <code>fetch</code> returns it.
 */
public class TSRMILayoutServerImpl extends TSRemoteLayoutEngine implements TSRMILayoutServer
{
    /**
     * The name the server is bound under when none is given.
     */
    public static final String DEFAULT_NAME = "TSLayoutServer";

    /**
     * The running server and its registry, held so that they keep serving.
     */
    static TSRMILayoutServerImpl server;
    static Registry registry;

    /**
     * The layout data being laid out.
     */
    TSLayoutData layoutData;

    /**
     * The laid out data, by client id.
     */
    Hashtable results = new Hashtable();

    /**
     * The last id given to a client.
     */
    int lastID;

    /**
     * Gives each client its own id.
     */
    public synchronized Integer getID()
    {
        // Ids start at 1. Synchronized so that clients asking at the same time get distinct ids.
        return new Integer(++lastID);
    }

    /**
     * Lays out the given layout data and keeps the result under its id.
     */
    public synchronized void store(TSLayoutData layoutData)
    {
        // Synchronized because the engine graph and layoutData are shared fields: only one layout
        // runs at a time.
        this.layoutData = layoutData;
        layoutStyle = convertLayoutStyle(layoutData.layoutStyle);
        // The order matters: data to engine graph, layout, back to data, keep the result, then
        // free the graph so the next store starts from a new one.
        graphDataToDGraph();
        performLayout();
        dGraphToGraphData();
        storeGraphData();
        freeResources();
    }

    /**
     * Same as <code>store</code>.
     */
    public void storeData(TSLayoutData layoutData)
    {
        store(layoutData);
    }

    /**
     * Returns the layout data kept under the given id and drops it from the results.
     */
    public TSLayoutData fetch(Integer id)
    {
        // Hashtable is synchronized itself, so fetch needs no lock. It answers null while the
        // layout is still running and on a second fetch for the same id.
        return (TSLayoutData) results.remove(id);
    }

    /**
     * Same as <code>fetch</code>.
     */
    public TSLayoutData fetchData(Integer id)
    {
        return fetch(id);
    }

    /**
     * The layout data arrives through <code>store</code>: nothing to fetch.
     */
    protected void fetchGraphData()
    {
    }

    /**
     * Returns the layout data being laid out.
     */
    protected TSLayoutData getLayoutData()
    {
        return layoutData;
    }

    /**
     * Keeps the laid out data under its id.
     */
    protected void storeGraphData()
    {
        // Keyed by the id inside the data. A second store under the same id before a fetch
        // replaces the first result.
        results.put(layoutData.id, layoutData);
    }

    /**
     * Starts the server: creates an RMI registry on a port of this machine and
     * binds the server in it, then keeps serving.
     * @param args the name to bind the server under (default TSLayoutServer) and the
     * registry port (default 1099).
     */
    public static void main(String[] args) throws RemoteException
    {
        String name = (args.length > 0) ? args[0] : DEFAULT_NAME;
        // A port that is not a number throws NumberFormatException. Registry.REGISTRY_PORT is
        // 1099.
        int port = (args.length > 1) ? Integer.parseInt(args[1]) : Registry.REGISTRY_PORT;
        server = new TSRMILayoutServerImpl();
        registry = LocateRegistry.createRegistry(port);
        // Port 0 exports on any free port, and the filter screens objects deserialized from calls.
        // rebind replaces an existing binding under the same name.
        registry.rebind(name, UnicastRemoteObject.exportObject(server, 0, LAYOUT_DATA_FILTER));
        // main returns here, but the exported server keeps the JVM running.
        System.out.println("Layout server bound as //localhost:" + port + "/" + name);
    }
}
