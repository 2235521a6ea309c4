package com.ralrotro.layout.glt1;

import com.ralrotro.glt.TSDigraph;
import com.ralrotro.glt.TSEdge;
import com.ralrotro.glt.TSLabel;
import com.ralrotro.glt.TSListIterator;
import com.ralrotro.glt.TSNode;
import com.ralrotro.glt.TSView;
import com.ralrotro.layout.TSLayoutData;
import com.ralrotro.layout.data.TSConnectorTopology;
import com.ralrotro.layout.data.TSEdgeTopology;
import com.ralrotro.layout.data.TSGraphTopology;
import com.ralrotro.layout.data.TSLabelTopology;
import com.ralrotro.layout.data.TSNodeTopology;
import com.ralrotro.layout.data.TSPNodeTopology;
import com.ralrotro.layout.data.TSStreamable;

import java.io.IOException;
import java.util.Hashtable;

/**
 * An abstract layout engine, used when graph data is remotely fetched and stored.
 */
public abstract class TSRemoteLayoutEngine extends TSLayoutEngine
{

    /**
     * Both tables are keyed by the Long ID from the topology data. dataTable maps IDs to node,
     * edge, label and connector topology, and objectTable maps the same IDs to the created graph
     * objects. Both are created lazily and dropped in freeResources.
     */
    Hashtable dataTable;
    Hashtable objectTable;

    /**
     * Converts the digraph of the engine into the layout graph data.
     */
    protected void digraphToGraphData()
    {
        // A label-only request copies back only label boxes; node and edge geometry is returned as
        // received.
        if( isOnlyLabelLayoutRequested() )
        {
            generateLabelTopology();
        }
        else
        {
            generateCompleteTopology();
        }

        // Set after the topology is written, on the same layout data that storeGraphData
        // serializes.
        getLayoutData().status = "layout complete";
        getLayoutData().serverVersion = this.getServerVersion();
        getLayoutData().availableStyles = this.getAvailableStyles();

    }


    /**
     * Fetches graph data using communication interface.
     * @throws IOException if an I/O error occurs.
     */
    protected abstract void fetchGraphData() throws IOException;


    /**
     * Frees memory used by this engine.
     */
    public void freeResources()
    {
        super.freeResources();
        dataTable = null;
        objectTable = null;
    }


    /**
     * Generates complete graph topology from the graph model.
     */
    protected void generateCompleteTopology()
    {

        // Connectors created in this pass get IDs counting down from -1, and the count restarts at
        // -1 on every call. Each one is put into dataTable under its ID so later lookups by ID
        // find it.
        long nextId = -1;

        TSDigraph digraph = getDigraph();
        Hashtable dataTable = getDataTable();


        // Save node positions.
        if( digraph.nodeDList() != null )
        {
            TSListIterator i = digraph.nodeDList().iterator();
            while( i.hasNext() )
            {
                TSNode node = (TSNode)i.next();
                TSNodeTopology nodeTopology;
                // Each node's userField must hold the Long key set in graphDataToDigraph; a node
                // with no dataTable entry fails here with NullPointerException.
                nodeTopology = (TSNodeTopology)dataTable.get((Long)((TSView)node).userField());
                nodeTopology.setLeft(node.left());
                nodeTopology.setRight(node.right());
                nodeTopology.setTop(node.top());
                nodeTopology.setBottom(node.bottom());
            }
        }

        // Save edge routing & label positions.
        if( digraph.edgeDList() != null )
        {

            TSListIterator i = getDigraph().edgeDList().iterator();
            while( i.hasNext() )
            {

                TSEdge edge = (TSEdge)i.next();
                TSEdgeTopology edgeTopology;
                edgeTopology = (TSEdgeTopology)dataTable.get((Long)((TSView)edge).userField());

                // Store internal bends.
                edgeTopology.setPathNodeCount(edge.childPathDigraph().nodeDList().itemsInDList());
                {
                    int idx = 0;
                    TSListIterator j = edge.childPathDigraph().nodeDList().iterator();
                    while( j.hasNext() )
                    {
                        TSNode pNode = (TSNode)j.next();
                        TSPNodeTopology pNodeTopology;
                        pNodeTopology = edgeTopology.newPathNodeData();
                        pNodeTopology.setCenterX(pNode.x());
                        pNodeTopology.setCenterY(pNode.y());
                        edgeTopology.setPathNodeData(idx++, pNodeTopology);
                    }

                }

                // Store source connector.
                TSNodeTopology sourceNodeTopology =
                    (TSNodeTopology)dataTable.get(new Long(edgeTopology.getSourceNodeID()));
                TSConnectorTopology sourceConnectorTopology =
                    (TSConnectorTopology)dataTable.get(new Long(edgeTopology.getSourceConnectorID()));
                // A connector that is not marked specified is checked against the routed end
                // point. If the end point lies on the node's first connector, that ID is kept;
                // otherwise a new connector is added at the actual end point. Example: left 0,
                // right 100, bottom 0, top 50, offsets 0 and magnified 0.5/0 give x = 50+0+0.5*100
                // = 100 and y = 25. The comparison uses int-truncated values.
                if( !sourceConnectorTopology.isSpecified() )
                {
                    // Requires the node to have at least one connector at index 0.
                    sourceConnectorTopology = sourceNodeTopology.getConnectorData(0);
                    double centX = (sourceNodeTopology.getLeft()+sourceNodeTopology.getRight())/2.0;
                    double centY = (sourceNodeTopology.getBottom()+sourceNodeTopology.getTop())/2.0;
                    double sizeX = sourceNodeTopology.getRight() - sourceNodeTopology.getLeft();
                    double sizeY = sourceNodeTopology.getTop() - sourceNodeTopology.getBottom();
                    int x = (int)(centX+sourceConnectorTopology.getConstantXOffset()+sourceConnectorTopology.getMagnifiedXOffset()*sizeX);
                    int y = (int)(centY+sourceConnectorTopology.getConstantYOffset()+sourceConnectorTopology.getMagnifiedYOffset()*sizeY);
                    TSEdge sourceEdge = edge.childPathDigraph().sourceEdge();
                    if( sourceEdge.fromX()==x && sourceEdge.fromY()==y )
                    {
                        edgeTopology.setSourceConnectorID(sourceConnectorTopology.getID());
                    }
                    else
                    {
                        sourceConnectorTopology = sourceNodeTopology.newConnectorData();
                        sourceConnectorTopology.setConstantXOffset(0);
                        sourceConnectorTopology.setConstantYOffset(0);
                        // Magnified offsets are fractions of the node size: an end at x=100 on the
                        // node above gives (100-50)/100 = 0.5. A zero width or height makes this
                        // double division yield Infinity or NaN, with no exception.
                        sourceConnectorTopology.setMagnifiedXOffset((sourceEdge.fromX()-centX)/sizeX);
                        sourceConnectorTopology.setMagnifiedYOffset((sourceEdge.fromY()-centY)/sizeY);
                        // The new connector stays unspecified, so the next pass checks it the same
                        // way.
                        sourceConnectorTopology.setSpecified(false);
                        Long newId = new Long(nextId--);
                        sourceConnectorTopology.setID(newId);
                        dataTable.put(newId, sourceConnectorTopology);
                        edgeTopology.setSourceConnectorID(newId);
                        // Appends at index connectorCount after growing the count by one, so the
                        // existing connectors keep their indices.
                        int connectorCount = sourceNodeTopology.getConnectorCount();
                        sourceNodeTopology.setConnectorCount(connectorCount + 1);
                        sourceNodeTopology.setConnectorData(connectorCount,
                            sourceConnectorTopology);
                    }
                }

                // Store target connector.
                TSNodeTopology targetNodeTopology =
                    (TSNodeTopology)dataTable.get(new Long(edgeTopology.getTargetNodeID()));
                TSConnectorTopology targetConnectorTopology =
                    (TSConnectorTopology)dataTable.get(new Long(edgeTopology.getTargetConnectorID()));
                // Same rule as the source end, measured at toX/toY of the path's target edge.
                if( !targetConnectorTopology.isSpecified() )
                {
                    targetConnectorTopology = targetNodeTopology.getConnectorData(0);
                    double centX = (targetNodeTopology.getLeft()+targetNodeTopology.getRight())/2.0;
                    double centY = (targetNodeTopology.getBottom()+targetNodeTopology.getTop())/2.0;
                    double sizeX = targetNodeTopology.getRight() - targetNodeTopology.getLeft();
                    double sizeY = targetNodeTopology.getTop() - targetNodeTopology.getBottom();
                    int x = (int)(centX+targetConnectorTopology.getConstantXOffset()+targetConnectorTopology.getMagnifiedXOffset()*sizeX);
                    int y = (int)(centY+targetConnectorTopology.getConstantYOffset()+targetConnectorTopology.getMagnifiedYOffset()*sizeY);
                    TSEdge targetEdge = edge.childPathDigraph().targetEdge();
                    if( targetEdge.toX()==x && targetEdge.toY()==y )
                    {
                        edgeTopology.setTargetConnectorID(targetConnectorTopology.getID());
                    }
                    else
                    {
                        targetConnectorTopology = targetNodeTopology.newConnectorData();
                        targetConnectorTopology.setConstantXOffset(0);
                        targetConnectorTopology.setConstantYOffset(0);
                        targetConnectorTopology.setMagnifiedXOffset((targetEdge.toX()-centX)/sizeX);
                        targetConnectorTopology.setMagnifiedYOffset((targetEdge.toY()-centY)/sizeY);
                        targetConnectorTopology.setSpecified(false);
                        Long newId = new Long(nextId--);
                        targetConnectorTopology.setID(newId);
                        dataTable.put(newId, targetConnectorTopology);
                        edgeTopology.setTargetConnectorID(newId);
                        int connectorCount = targetNodeTopology.getConnectorCount();
                        targetNodeTopology.setConnectorCount(connectorCount + 1);
                        targetNodeTopology.setConnectorData(connectorCount,
                            targetConnectorTopology);
                    }
                }

                // Save labels.
                if( edge.labelDList() != null )
                {

                    TSListIterator j = edge.labelDList().iterator();
                    while( j.hasNext() )
                    {

                        TSLabel label = (TSLabel)j.next();
                        TSLabelTopology labelTopology;
                        // Labels carry their own userField key and are not cast to TSView.
                        labelTopology = (TSLabelTopology)dataTable.get((Long)label.userField());
                        labelTopology.setLeft(label.left());
                        labelTopology.setRight(label.right());
                        labelTopology.setTop(label.top());
                        labelTopology.setBottom(label.bottom());
                        labelTopology.setRepositioned(label.repositioned());

                    }

                }

            }

        }

    }


    /**
     * Generates only label topology from the graph model.
     */
    protected void generateLabelTopology()
    {

        TSDigraph digraph = getDigraph();
        Hashtable dataTable = getDataTable();
        TSListIterator i = digraph.edgeDList().iterator();
        while( i.hasNext() )
        {

            TSEdge edge = (TSEdge)i.next();
            if( edge.labelDList()==null )
            {
                continue;
            }
            TSListIterator j = edge.labelDList().iterator();
            // Store label positions.
            while( j.hasNext() )
            {

                TSLabel label = (TSLabel)j.next();
                TSLabelTopology labelTopology = (TSLabelTopology)dataTable.get((Long)label.userField());
                labelTopology.setLeft(label.left());
                labelTopology.setRight(label.right());
                labelTopology.setTop(label.top());
                labelTopology.setBottom(label.bottom());
                labelTopology.setRepositioned(label.repositioned());

            }

        }

    }


    /**
     * Returns the hash table of data streamables for use in the layout engine.
     *
     * @return The hash table of data streamables.
     */
    protected Hashtable getDataTable()
    {
        // After freeResources the next call starts with an empty table.
        if( dataTable==null )
        {
            dataTable = new Hashtable();
        }
        return dataTable;
    }


    /**
     * Gets layout data.
     * @return The layout data.
     */
    protected abstract TSLayoutData getLayoutData();


    /**
     * Returns the hash table of objects for use in the layout engine.
     *
     * @return The hash table of objects.
     */
    protected Hashtable getObjectTable()
    {
        if( objectTable==null )
        {
            objectTable = new Hashtable();
        }
        return objectTable;
    }


    /**
     * Converts the imported graph data into the digraph of the engine.
     * Calls node, edge, and label event methods to allow the engine to do
     * additional post-construction operations.
     */
    protected void graphDataToDigraph()
    {
        // Nodes are imported before edges because addEdge looks up its end nodes in objectTable by
        // ID; an edge naming an unknown node ID passes null to addEdge.
        TSGraphTopology graphData = getLayoutData().graphData;
        TSDigraph digraph = getDigraph();
        Hashtable dataTable = getDataTable();
        Hashtable objectTable = getObjectTable();

        int i, j;

        // Get graph properties.
        for( i=0; i<graphData.getTailorPropertyCount(); i++ )
        {
            // Add and set the property.
            onGraphProperty(digraph, graphData.getTailorProperty(i));
        }

        // Lay out the graph first when incremental layout is enabled.
        if( digraph.tailor().incrementalLayout() )
        {
            // Runs on the graph as it stands after graph properties are applied, before any node
            // or edge is added.
            digraph.tailor().forceRecalculation(true);
            digraph.layout();
        }

        // Import nodes
        for( i=0; i<graphData.getNodeCount(); i++ )
        {

            // Get the node.
            TSNodeTopology nodeData = graphData.getNodeData(i);

            // Add a node and set the data.
            TSNode node = digraph.addNode();
            ((TSView)node).userField(new Long(nodeData.getID()));

            // Add and set the data to the node.
            dataTable.put(new Long(nodeData.getID()), nodeData);
            objectTable.put(new Long(nodeData.getID()), node);

            // Resize and center the node.
            node.resize(  (int)(nodeData.getRight()-nodeData.getLeft()),
                            (int)(nodeData.getTop()-nodeData.getBottom()) );
            // Topology boxes use left/right/bottom/top with top above bottom; the node takes a
            // size and a center. Example: left 10, right 50, bottom 0, top 30 give size 40x30 and
            // center (30,15). The int casts truncate toward zero.
            node.moveTo( (int)( (nodeData.getLeft()+nodeData.getRight()) / 2),
                            (int)( (nodeData.getBottom()+nodeData.getTop()) / 2) );

            // If name present, set it.
            if( nodeData.getName()!=null )
            {
                ((TSView)node).name(nodeData.getName());
            }

            // Get node connectors.
            for( j=0; j<nodeData.getConnectorCount(); j++ )
            {

                // Get the connector.
                TSStreamable connectorData = nodeData.getConnectorData(j);
                // Register the connector data.
                dataTable.put(new Long(connectorData.getID()), connectorData);

            }

            // Get node properties.
            for( j=0; j<nodeData.getTailorPropertyCount(); j++ )
            {
                // Add and set the property.
                onNodeProperty(node, nodeData.getTailorProperty(j));
            }

        }

        // Import edges
        for( i=0; i<graphData.getEdgeCount(); i++ )
        {

            // Get the edge.
            TSEdgeTopology edgeData = graphData.getEdgeData(i);

            // Add an edge and set the data.
            TSEdge edge = digraph.addEdge(
                (TSNode)objectTable.get(new Long(edgeData.getSourceNodeID())),
                (TSNode)objectTable.get(new Long(edgeData.getTargetNodeID())));
            ((TSView)edge).userField(new Long(edgeData.getID()));

            // Add and set the data to the edge.
            dataTable.put(new Long(edgeData.getID()), edgeData);
            objectTable.put(new Long(edgeData.getID()), edge);

            // Get edge properties.
            for( j=0; j<edgeData.getTailorPropertyCount(); j++ )
            {
                // Add and set the property.
                onEdgeProperty(edge, edgeData.getTailorProperty(j));
            }

            // Get edge labels
            for( j=0; j<edgeData.getLabelCount(); j++ )
            {

                // Get the label.
                TSLabelTopology labelData = edgeData.getLabelData(j);

                // Add a label and set the data.
                TSLabel label = edge.addLabel("");
                // The label is created with empty text; its size comes from labelData.
                label.userField(new Long(labelData.getID()));

                // Add and set the data to the label.
                dataTable.put(new Long(labelData.getID()), labelData);
                objectTable.put(new Long(labelData.getID()), label);

                // Resize and center the label.
                label.resize( (int)(labelData.getRight()-labelData.getLeft()),
                                (int)(labelData.getTop()-labelData.getBottom()) );
                label.moveTo( (int)( (labelData.getLeft()+labelData.getRight()) / 2),
                    (int)( (labelData.getBottom()+labelData.getTop()) / 2) );

                // Get label properties.
                for( int k=0; k<labelData.getTailorPropertyCount(); k++ )
                {
                    // Add and set the property.
                    onLabelProperty(label, labelData.getTailorProperty(k));
                }

            }

        }

    }

    /**
     * Performs layout, or only reroutes edges and positions labels if that
     * was requested.
     */
    void performLayout()
    {

        // Apply the requested layout style.
        applyLayoutStyle( getLayoutData().layoutStyle );

        // The label-only path keeps node positions and rebuilds each edge from its stored
        // connectors and bends. The full path lays out everything and then moves the graph to
        // (0,0).
        if( isOnlyLabelLayoutRequested() )
        {
            // Route edges through their stored bend points.
            rerouteEdges();

            // Label positioning.
            getDigraph().positionLabels();
        }
        else
        {
            // Graph layout.
            getDigraph().layout();

            // Move the graph to the origin.
            getDigraph().moveTo(0, 0);
        }
    }

    /**
     * Re-routes edges knowing their source/target connector points and bend point information.
     */
    void rerouteEdges()
    {

        TSListIterator i = getDigraph().edgeDList().iterator();
        while( i.hasNext() )
        {
            TSEdge edge = (TSEdge)i.next();
            Long userData = (Long)((TSView)edge).userField();
            TSEdgeTopology edgeTopology = (TSEdgeTopology)( dataTable.get(userData) );
            // Each bend is inserted on the path's current target edge. The bends therefore end up
            // in call order: source connector point, stored path nodes, target connector point.
            // Reads the dataTable field directly, so graphDataToDigraph must have filled it first.
            edge.addBend( edge.childPathDigraph().targetEdge(),
                (int)xOfConnectorPoint(edgeTopology.getSourceNodeID(), edgeTopology.getSourceConnectorID()),
                (int)yOfConnectorPoint(edgeTopology.getSourceNodeID(), edgeTopology.getSourceConnectorID()) );
            for( int j=0; j<edgeTopology.getPathNodeCount(); j++ )
            {
                TSPNodeTopology pNodeTopology = edgeTopology.getPathNodeData(j);
                edge.addBend( edge.childPathDigraph().targetEdge(),
                    (int)pNodeTopology.getCenterX(), (int)pNodeTopology.getCenterY() );
            }
            edge.addBend( edge.childPathDigraph().targetEdge(),
                (int)xOfConnectorPoint(edgeTopology.getTargetNodeID(), edgeTopology.getTargetConnectorID()),
                (int)yOfConnectorPoint(edgeTopology.getTargetNodeID(), edgeTopology.getTargetConnectorID()) );
        }

    }


    /**
     * Stores layout graph data.
     * @throws IOException if an I/O error occurs.
     */
    protected abstract void storeGraphData() throws IOException;


    /**
     * Returns the x coordinate of a connector location.
     *
     * @param  nodeID       The ID of the node on which the connector resides.
     * @param  connectorID  The ID of the connector.
     * @return The x coordinate of the connector.
     */
    double xOfConnectorPoint( long nodeID, long connectorID )
    {

        Hashtable dataTable = getDataTable();
        TSNodeTopology nodeTopology = (TSNodeTopology)dataTable.get(new Long(nodeID));
        TSConnectorTopology connectorTopology = (TSConnectorTopology)dataTable.get(new Long(connectorID));
        double nodeWidth = nodeTopology.getRight() - nodeTopology.getLeft();

        // Center plus constant offset plus magnified offset times width. Example: left 0, right
        // 100, constant 5, magnified -0.5 gives 50+5-50 = 5.
        return ( (nodeTopology.getLeft()+nodeTopology.getRight())/2.0 +
            connectorTopology.getConstantXOffset() +
            connectorTopology.getMagnifiedXOffset()*nodeWidth );

    }


    /**
     * Returns the y coordinate of a connector location.
     *
     * @param   nodeID       The ID of the node on which the connector resides.
     * @param   connectorID  The ID of the connector.
     * @return  The y coordinate of the connector.
     */
    double yOfConnectorPoint( long nodeID, long connectorID )
    {

        Hashtable dataTable = getDataTable();
        TSNodeTopology nodeTopology = (TSNodeTopology)dataTable.get(new Long(nodeID));
        TSConnectorTopology connectorTopology = (TSConnectorTopology)dataTable.get(new Long(connectorID));
        double nodeHeight = nodeTopology.getTop() - nodeTopology.getBottom();

        return ( (nodeTopology.getBottom()+nodeTopology.getTop())/2.0 +
            connectorTopology.getConstantYOffset() +
            connectorTopology.getMagnifiedYOffset()*nodeHeight );

    }

}
