/*
 * Runs a graph layout for a remote client on a native engine graph, passing through a second,
 * plain data form of the graph (topology objects). A subclass reads the data first with
 * fetchGraphData. graphDataToDGraph then builds engine nodes, connectors, edges, bends and labels
 * from it. Each data object and its engine object go into two hashtables under the same Long ID,
 * and that ID is also kept in the engine object's int user field. After performLayout,
 * dGraphToGraphData reads each engine object's user field and uses it to find the matching data
 * object, then copies the new bounds, connector positions, bend points and label boxes back into
 * it. storeGraphData writes the result out, so the tables must stay filled from the build step
 * until the write-back is done.
 */
package com.ralrotro.layout.glt4;

import com.ralrotro.jnilayout.TSConnector;
import com.ralrotro.jnilayout.TSDEdge;
import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSDList;
import com.ralrotro.jnilayout.TSDListIterator;
import com.ralrotro.jnilayout.TSDNode;
import com.ralrotro.jnilayout.TSEdgeLabel;
import com.ralrotro.jnilayout.TSGEdge;
import com.ralrotro.jnilayout.TSGNode;
import com.ralrotro.jnilayout.TSGraph;
import com.ralrotro.jnilayout.TSGraphObject;
import com.ralrotro.jnilayout.TSLabel;
import com.ralrotro.jnilayout.TSNode;
import com.ralrotro.jnilayout.TSNodeLabel;
import com.ralrotro.jnilayout.TSPEdge;
import com.ralrotro.jnilayout.TSPNode;
import com.ralrotro.jnilayout.TSPoint;
import com.ralrotro.jnilayout.TSRect;
import com.ralrotro.jnilayout.TSSList;
import com.ralrotro.jnilayout.TSSListIterator;
import com.ralrotro.jnilayout.TSShape;
import com.ralrotro.layout.TSLayoutData;
import com.ralrotro.layout.data.TSConnectorTopology;
import com.ralrotro.layout.data.TSEdgeTopology;
import com.ralrotro.layout.data.TSGraphTopology;
import com.ralrotro.layout.data.TSLabelTopology;
import com.ralrotro.layout.data.TSNodeTopology;
import com.ralrotro.layout.data.TSPNodeTopology;
import com.ralrotro.layout.data.TSShapeTopology;
import com.ralrotro.layout.data.TSStreamable;
import com.ralrotro.layout.glt4.property.TSLabelSelectionProperty;
import com.ralrotro.layout.glt4.property.TSLayoutConstraintProperty;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.util.Hashtable;

/**
 * This class provides general capabilities shared by all remote layout engines, such as servlet engines.
 */
public abstract class TSRemoteLayoutEngine extends TSLayoutEngine
{
    // Hashtables used by the LayoutEngine for maintaining relationships between the data objects and 
    // the engine graph objects.
    Hashtable dataTable;
    /**
     * Holds engine nodes, edges, connectors and labels under the same Long IDs that dataTable uses
     * for their data objects. graphDataToDGraph looks up an edge's end nodes and connectors here
     * by ID, so nodes and connectors must be registered before any edge that names them.
     */
    Hashtable objectTable;

    /**
     * The classes that serialized layout data may carry: this product's own, those of
     * java.lang, and arrays of these or of primitives. Any other class is refused.
     */
    protected static final ObjectInputFilter LAYOUT_DATA_FILTER = ObjectInputFilter.Config.createFilter("com.ralrotro.**;java.lang.*;!*");
    
    /**
     * Default constructor.
     */
    public TSRemoteLayoutEngine()
    {
        
    }
    
    /**
     * Converts a string representation of a layout style to an integer constant. Unknown styles map to the
     * hierarchical style.
     * @param layoutStyle the string representation of the style 
     */
    protected int convertLayoutStyle(String layoutStyle)
    {
        // Local scope
        int result;
        
        // The default of 1 means any string not matched below, including a different case such as
        // "Tree", gives the hierarchical style. The branches do not follow numeric order:
        // "orthogonal" gives 5, "symmetric" 3 and "tree" 4. A null layoutStyle throws
        // NullPointerException at the first equals call.
        result = 1;
        if(layoutStyle.equals("hierarchical"))
        {
            result = 1;
        }
        else if(layoutStyle.equals("circular"))
        {
            result = 2;
        }
        else if(layoutStyle.equals("orthogonal"))
        {
            result = 5;
        }
        else if(layoutStyle.equals("symmetric"))
        {
            result = 3;
        }
        else if(layoutStyle.equals("tree"))
        {
            result = 4;
        }
        
        // Return
        return result;
    }
    
    /**
     * Converts the layout results of the engine graph back to the graph data structure
     * and marks the layout as complete.
     */
    protected void dGraphToGraphData()
    {
        // Check if only a label layout was requested
        if (isOnlyLabelLayoutRequested())
        {
            // A label-only request updates just the label boxes and their properties, so node
            // bounds, connectors and bends go back to the client as they arrived.
            this.generateLabelTopology();
        }
        else
        {
            this.generateCompleteTopology();
        }

        // The status and server details are set after either transfer path, so they reach the
        // client whichever branch ran.
        this.getLayoutData().status = "layout complete";
        this.getLayoutData().serverVersion = this.getServerVersion();
        this.getLayoutData().availableStyles = this.getAvailableStyles();
    }

    /**
     * This is an abstract method. It should be overridden in specific subclasses of the layout engine in order to retrieve the layout data in a proprietary manner.
     * @throws IOException 
     */
    protected abstract void fetchGraphData() throws IOException;
    
    /**
     * Frees the engine's resources and drops both lookup tables.
     */
    public void freeResources()
    {
        // super
        super.freeResources();

        // Once these are null, the lazy getters hand out new, empty tables. Every ID registered by
        // an earlier graphDataToDGraph is gone, so a write-back after this point finds no data
        // objects.
        dataTable = null;
        objectTable = null;
    }
    
    /**
     * Generates the layout of the topology of the graph.
     */
    protected void generateCompleteTopology()
    {
        //local scope
        TSDGraph eGraph;
        Hashtable dataTable;
        Hashtable objectTable;
        TSStreamable data;
        TSDNode eNode;

        long key;
        TSNodeTopology nodeData;

        TSDEdge eEdge;

        TSEdgeTopology edgeData;
        TSConnector eConnector;
        TSNodeLabel eLabel;
        TSEdgeLabel eELabel;
        // nUniqueID counts down from -1 and gives each connector the layout created a table key of
        // its own. The first one gets -1, the next -2, and so on, across both ends of every edge
        // in this call.
        int nUniqueID;
        int i, count;

        // Negative IDs for connectors created by the layout
        nUniqueID = -1;

        // Obtain references to the graph data, the engine graph and the lookup tables.
        data = getLayoutData().graphData;
        // This is the engine graph filled by graphDataToDGraph. The write-back below depends on
        // every engine object's user field still holding the ID it was given there.
        eGraph = getDGraph();
        dataTable = getDataTable();
        objectTable = getObjectTable();

        //transfer Tailor properties back to dGraph
        for( i = 0; i < data.getTailorPropertyCount(); i++ )
        {
            // Graph-level post-layout properties are handed back first, before any node or edge.
            onGraphPostLayoutProperty( eGraph, data.getTailorProperty(i) );
        }
        
         //Do the nodes first
        if (( (TSGraph) eGraph ).nodeList() != null)
        {
            for( TSDListIterator nodeI = ((TSDList)((TSGraph) eGraph ).nodeList()).iterator(); nodeI.hasNext(); )
            {
                eNode = (TSDNode)nodeI.next();
    
                // The user field is an int, but the tables were filled with Long keys. The key
                // must be boxed as Long here, because an Integer key would never equal the stored
                // Long and the lookup would return null.
                nodeData = (TSNodeTopology) dataTable.get(new Long(((TSGraphObject)eNode).userField()));
                // This single rectangle is reused for the node's own bounds and then for each of
                // its labels below.
                TSRect r = new TSRect();
                ((TSGNode)eNode).getBoundingRect(r, true /* forceUpdate */);
                
                // The top and bottom are copied as the engine reports them. graphDataToDGraph
                // treats top minus bottom as the height, so top is the larger value.
                nodeData.setLeft(r.left());
                nodeData.setRight(r.right());
                nodeData.setTop(r.top());
                nodeData.setBottom(r.bottom());      
    
                //transfer Tailor properties back to nodes
                for( i = 0; i < nodeData.getTailorPropertyCount(); i++ )
                {
                    onNodePostLayoutProperty( eNode, nodeData.getTailorProperty(i) );
                }
                
                //node labels
                if (eNode.labelList() != null)
                {
                    // Node labels are updated inside the node loop, through the same user field to
                    // dataTable lookup as the node.
                    for( TSSListIterator labelI = ((TSSList) eNode.labelList()).iterator(); labelI.hasNext(); )
                    {
                        eLabel = (TSNodeLabel)labelI.next();
       
                        long labelKey = ((TSGraphObject)eLabel).userField();
                        TSLabelTopology labelData = (TSLabelTopology) dataTable.get(new Long(labelKey));
                        ((TSLabel)eLabel).getBoundingRect(r, true /* forceUpdate */);
                        
                        labelData.setLeft(r.left());
                        labelData.setRight(r.right());
                        labelData.setTop(r.top());
                        labelData.setBottom(r.bottom());      
                        // The repositioned flag is passed on so the client can tell which labels
                        // the layout moved.
                        labelData.setRepositioned(((TSLabel) eLabel).repositioned());
                        
                        //transfer Tailor properties back to node labels
                        for( i = 0; i < labelData.getTailorPropertyCount(); i++ )
                        {
                            onNodeLabelPostLayoutProperty( eLabel, labelData.getTailorProperty(i) );
                        }
                    }
                }
            }
        }

         //Do the edges next
        if (( (TSGraph) eGraph ).edgeList() != null)
        {
            for( TSDListIterator edgeI = ((TSDList)((TSGraph) eGraph ).edgeList()).iterator(); edgeI.hasNext(); )
            {
                eEdge = (TSDEdge)edgeI.next();
   
                key = ((TSGraphObject)eEdge).userField();
                // key is reused further down for connector IDs, so by the end of the loop body it
                // no longer holds the edge's ID.
                edgeData = (TSEdgeTopology) dataTable.get(new Long(key));
          
                // From connector
                if ((eConnector = eEdge.fromConnector()) != null)
                {
                    // Get the connector
                    TSGraphObject fromNode = eEdge.fromNode();
                    // The end node's user field gives its data object, which owns the connector
                    // list a new connector may be added to.
                    int nodeKey = fromNode.userField();
                    TSNodeTopology node = (TSNodeTopology) dataTable.get(new Long(nodeKey));
                    TSConnectorTopology connector = null;
                    // A non-zero user field means the connector already has an entry in dataTable.
                    // The entry came either from the input data or from an earlier edge in this
                    // loop that shared the connector.
                    if (((TSGraphObject)eConnector).userFieldsInUse() && ((TSGraphObject)eConnector).userField() != 0)
                    {
                        key = ((TSGraphObject)eConnector).userField();
                        connector = (TSConnectorTopology) dataTable.get(new Long(key));
                    }
                    if (connector == null)
                    {
                        // This connector was placed by the layout. It gets a new data object
                        // marked not specified, stored at the end of the node's connector array.
                        // For example, a node with 2 connectors gets the new one at index 2, and
                        // its count becomes 3.
                        connector = node.newConnectorData();
                        connector.setSpecified(false);
                        key = nUniqueID--;
                        connector.setID(key);
                        ((TSGraphObject)eConnector).userField((int)key);
                        // The connector is registered in both tables and in its user field, so a
                        // later edge that uses the same connector takes the branch above and does
                        // not add it twice.
                        dataTable.put(new Long(key), connector);
                        objectTable.put(new Long(key), eConnector);
                        count = node.getConnectorCount();
                        node.setConnectorCount(count + 1);
                        node.setConnectorData(count, connector);
                    }
                    // The edge records either the existing ID or the new negative one.
                    // setConnectorPosition then overwrites the connector's offsets with fractions
                    // of the node's final bounds.
                    edgeData.setSourceConnectorID(key);

                    // Set the connector position
                    setConnectorPosition((TSDNode) fromNode, eConnector, connector);
                }
                else
                {
                    // A source connector ID of 0 records that this edge has no source connector.
                    edgeData.setSourceConnectorID(0);
                }

               // To connector
               if ((eConnector = eEdge.toConnector()) != null)
               {
                   // Get the connector
                   TSGraphObject toNode = eEdge.toNode();
                   int nodeKey = toNode.userField();
                   TSNodeTopology node = (TSNodeTopology) dataTable.get(new Long(nodeKey));
                   TSConnectorTopology connector = null;
                   if (((TSGraphObject)eConnector).userFieldsInUse() && ((TSGraphObject)eConnector).userField() != 0)
                   {
                       key = ((TSGraphObject)eConnector).userField();
                       connector = (TSConnectorTopology) dataTable.get(new Long(key));
                   }
                   if (connector == null)
                   {
                       connector = node.newConnectorData();
                       connector.setSpecified(false);
                       // This mirrors the source side. The count is read before the connector is
                       // registered, so the new connector again takes the index just past the last
                       // existing one.
                       count = node.getConnectorCount();
                       key = nUniqueID--;
                       connector.setID(key);
                       ((TSGraphObject)eConnector).userField((int)key);
                       dataTable.put(new Long(key), connector);
                       objectTable.put(new Long(key), eConnector);
                       node.setConnectorCount(count + 1);
                       node.setConnectorData(count, connector);
                   }
                   // As on the source side, the target connector's offsets are recomputed from the
                   // final node bounds just below.
                   edgeData.setTargetConnectorID(key);

                   // Set the connector position
                  setConnectorPosition((TSDNode) toNode, eConnector, connector);
               }
               else
               {
                     // A target connector ID of 0 records that this edge has no target connector.
                     edgeData.setTargetConnectorID(0);
               }
                   
                // Count the path nodes along the edge
                int nPortSize = 0;
                for( TSGEdge ePrimaryEdge = eEdge.sourceEdge(); ePrimaryEdge != null;)
                {
                    TSNode newNode = ePrimaryEdge.toNode();
                    if (newNode != eEdge.toNode())
                    {
                        nPortSize++;
                        ePrimaryEdge = (TSPEdge) ((TSSList) newNode.outEdgeList()).objectInPosition(1);
                        continue;
                    }

                    ePrimaryEdge = null;
                }
                // The count is stored before the second walk, which fills indexes 0 to count-1 in
                // the same order.
                edgeData.setPathNodeCount(nPortSize);

                // Fill in the path node positions
                int nBendCount = 0;
                // The second walk repeats the same traversal, so bend centers are stored in order
                // from the source to the target.
                for( TSGEdge ePrimaryEdge = eEdge.sourceEdge(); ePrimaryEdge != null;)
                {
                    TSNode newNode = ePrimaryEdge.toNode();
                    if (newNode != eEdge.toNode())
                    {
                        TSPNodeTopology pNodeData = edgeData.newPathNodeData();
                        TSPoint ptFloat = new TSPoint();
                        ((TSPNode)newNode).getCenter(ptFloat, true /* forceUpdate */);
                
                        pNodeData.setCenterX(ptFloat.x());
                        pNodeData.setCenterY(ptFloat.y());

                        edgeData.setPathNodeData(nBendCount, pNodeData);
                        nBendCount++;
                        ePrimaryEdge = (TSPEdge) ((TSSList) newNode.outEdgeList()).objectInPosition(1);
                        // A new point is created and discarded for each bend in turn.
                        ptFloat.discard();
                        continue;
                    }

                    ePrimaryEdge = null;
                }

                //transfer Tailor properties back to edges
                for( i = 0; i < edgeData.getTailorPropertyCount(); i++ )
                {
                    // Edge post-layout properties are handed back after the connectors and bends
                    // have been written.
                    onEdgePostLayoutProperty( eEdge, edgeData.getTailorProperty(i) );
                }

                       //edge labels
                if (eEdge.labelList() != null)
                {
                    for( TSSListIterator labelI = ((TSSList) eEdge.labelList()).iterator(); labelI.hasNext(); )
                    {
                        eELabel = (TSEdgeLabel)labelI.next();
                        long labelKey = ((TSGraphObject)eELabel).userField();
                        TSLabelTopology labelData = (TSLabelTopology) dataTable.get(new Long(labelKey));
                        // A new rectangle is created for each edge label. The node rectangle is
                        // not in scope at this point.
                        TSRect r = new TSRect();
                        ((TSLabel)eELabel).getBoundingRect(r, true /* forceUpdate */);
                            
                        labelData.setLeft(r.left());
                        labelData.setRight(r.right());
                        labelData.setTop(r.top());
                        labelData.setBottom(r.bottom());
                        labelData.setRepositioned(((TSLabel) eELabel).repositioned());
        
                        //transfer Tailor properties back to edge labels
                        for( i = 0; i < labelData.getTailorPropertyCount(); i++ )
                        {
                            onEdgeLabelPostLayoutProperty( eELabel, labelData.getTailorProperty(i) );
                        }
                    }
                }
            }
        }
    }

     // Transfer only labels from the engine graph back to the graph data structure.
    protected void generateLabelTopology()
    {
        // Local variables.
        TSStreamable data;
        TSDGraph eGraph;
        Hashtable dataTable;
        Hashtable objectTable;
        TSDNode eNode;
        long key;
        // Only label boxes, repositioned flags and label post-layout properties are written here.
        // Node and edge data objects keep the geometry they arrived with.
        TSNodeTopology nodeData = null;
        TSDEdge eEdge;
        TSEdgeTopology edgeData = null;
        TSNodeLabel eLabel;
        long labelKey;
        TSLabelTopology labelData;
        TSEdgeLabel eELabel;

        int i;

        // Obtain references to the graph and the hash tables.
        data = getLayoutData().graphData;
        eGraph = getDGraph();
        dataTable = getDataTable();
        objectTable = getObjectTable();

        // Labels for all nodes.
        if (((TSGraph) eGraph).nodeList() != null)
        {
            for( TSDListIterator nodeI = ((TSDList)((TSGraph) eGraph ).nodeList()).iterator(); nodeI.hasNext(); )
            {
                eNode = (TSDNode)nodeI.next();
          
                key = ((TSGraphObject)eNode).userField();
                // Labels are looked up by their own user field, so each label must have been
                // registered in dataTable by graphDataToDGraph.
                if (eNode.labelList() != null)
                {
                    nodeData = (TSNodeTopology) dataTable.get(new Long(key));

                    // Iterate over the labels.
                    for( TSSListIterator labelI = ((TSSList) eNode.labelList()).iterator(); labelI.hasNext(); )
                    {
                        eLabel = (TSNodeLabel)labelI.next();
                        labelKey = ((TSGraphObject)eLabel).userField();
                        // A label whose user field has no entry gives null here, and the setter
                        // calls below would then throw.
                        labelData = (TSLabelTopology) dataTable.get(new Long(labelKey));
                        TSRect r = new TSRect();
                        ((TSLabel)eLabel).getBoundingRect(r, true /* forceUpdate */);
                            
                        labelData.setLeft(r.left());
                        labelData.setRight(r.right());
                        labelData.setTop(r.top());
                        labelData.setBottom(r.bottom());
                        labelData.setRepositioned(((TSLabel) eLabel).repositioned());

                        // Transfer Tailor properties back to node labels.
                        for( i = 0; i < labelData.getTailorPropertyCount(); i++ )
                        {
                            onNodeLabelPostLayoutProperty( eLabel, labelData.getTailorProperty(i) );
                        }
                    }
                }
            }
        }

        // Labels for all edges
        if (((TSGraph) eGraph).edgeList() != null)
        {
            for( TSDListIterator edgeI = ((TSDList)((TSGraph) eGraph).edgeList()).iterator(); edgeI.hasNext(); )
            {
                eEdge = (TSDEdge)edgeI.next();
                key = ((TSGraphObject)eEdge).userField();
                // Edges without a label list are skipped entirely.
                if (eEdge.labelList() != null)
                {
                    edgeData = (TSEdgeTopology) dataTable.get(new Long(key));

                    // Iterate over the labels.
                    for( TSSListIterator labelI = ((TSSList) eEdge.labelList()).iterator(); labelI.hasNext(); )
                    {
                        eELabel = (TSEdgeLabel)labelI.next();
                        labelKey = ((TSGraphObject)eELabel).userField();
                        labelData = (TSLabelTopology) dataTable.get(new Long(labelKey));
                        TSRect r = new TSRect();
                        ((TSLabel)eELabel).getBoundingRect(r, true /* forceUpdate */);
                            
                        labelData.setLeft(r.left());
                        labelData.setRight(r.right());
                        labelData.setTop(r.top());
                        labelData.setBottom(r.bottom());
                        labelData.setRepositioned(((TSLabel) eELabel).repositioned());

                        // Transfer Tailor properties back to edge labels.
                        for( i = 0; i < labelData.getTailorPropertyCount(); i++ )
                        {
                            onEdgeLabelPostLayoutProperty( eELabel, labelData.getTailorProperty(i) );
                        }
                    }
                }
            }
        }
    }

     // Return a hash table.
    protected Hashtable getDataTable()
    {
        // Lazy handle
        if (dataTable == null)
        {
            // The table is created lazily, so it is usable after construction and again after
            // freeResources has dropped it.
            dataTable = new Hashtable();
        }

        // Return
        return dataTable;
    }

     // Return the layout data.
    protected abstract TSLayoutData getLayoutData();

     /**
     * This method returns a hash table.
     */
     protected Hashtable getObjectTable()
    {
        // Lazy handle
        if (objectTable == null)
        {
            // This is created lazily, in the same way as getDataTable.
            objectTable = new Hashtable();
        }

        // Return
        return objectTable;
    }
    
    /**
     * Transfers graph data to the engine graph.
     */
     protected void graphDataToDGraph()
    {
        //local scope
        TSShapeConverter converter = new TSShapeConverter();
        TSShape shape;
        TSGraphTopology dataGraph;
        TSDGraph eGraph;
        Hashtable dataTable;
        Hashtable objectTable;
        TSNodeTopology nodeData;
        TSDNode eNode;
        TSConnectorTopology connectorData;
        TSGraphObject eConnector;
        double xMul;
        double yMul;
        TSLabelTopology labelData;
        TSNodeLabel eLabel;
        TSEdgeTopology edgeData;
        TSDEdge eEdge;
        TSConnector eFromConnector;
        TSConnector eToConnector;
        TSEdgeLabel eELabel;
        TSPNode prevPNode;

        int i, count, j;

        // The data graph must already be set by fetchGraphData. Nodes are built first, then edges,
        // and graph constraint properties come last.
        dataGraph = getLayoutData().graphData;
        eGraph = getDGraph();
        dataTable = getDataTable();
        objectTable = getObjectTable();
        
        //transfer any Tailor properties to eGraph
        for( i = 0; i < dataGraph.getTailorPropertyCount(); i++ )
        {
            // Constraint properties are skipped in this first pass. The final loop applies them
            // once every node, edge and label exists in the engine graph.
            if (dataGraph.getTailorProperty(i).getValue() instanceof TSLayoutConstraintProperty)
                continue; 
            onGraphProperty( eGraph, dataGraph.getTailorProperty(i) );
        }

        count = dataGraph.getNodeCount();
        for( i = 0; i < count; i++ )
        {
            nodeData = dataGraph.getNodeData(i);
            eNode = (TSDNode) eGraph.addNode(0);
            // The user field is an int, so data IDs must fit in an int. The ID read back later is
            // this int widened to long.
            eNode.userField((int)nodeData.getID());
            dataTable.put(new Long(nodeData.getID()), nodeData);
            objectTable.put(new Long(nodeData.getID()), eNode);
            // The width is right minus left and the height is top minus bottom. For example, left
            // 10, right 50, bottom 0 and top 20 give a 40 by 20 node, centered at (30, 10) by the
            // next line. Fractions are cut off by the int casts.
            eNode.resize((int)(nodeData.getRight() - nodeData.getLeft()), (int)(nodeData.getTop() - nodeData.getBottom()), true);
            eNode.moveTo((int)((nodeData.getLeft() + nodeData.getRight()) / 2.0), (int)((nodeData.getBottom() + nodeData.getTop()) / 2.0), true);
            if (nodeData.getName() != null)
            {
                eNode.nameString(nodeData.getName());
            }
            // The shape is optional. If the converter returns null, the node keeps the shape it
            // was created with.
            TSShapeTopology shapeData = nodeData.getShapeData();
            if( shapeData != null )
            {
                shape = converter.convert( shapeData );
                if( shape != null )
                    eNode.shape(shape);
            }

            // Add connectors
            for (j = 0; j < nodeData.getConnectorCount(); j++)
            {
                // Get the connector data
                connectorData = nodeData.getConnectorData(j);
                // Only connectors marked specified get an engine connector. Layout-created ones
                // from an earlier run have no entry in objectTable, so the edge connector lookups
                // below find nothing for them.
                if (connectorData.isSpecified())
                {
                    // Add the connector
                    xMul = connectorData.getMagnifiedXOffset() * 2000;
                    // The magnified offsets are fractions of the node size and are scaled by 2000
                    // before the int cast. For example, 0.25 becomes 500 and -0.5 becomes -1000.
                    // setConnectorPosition later writes fractions in the same form.
                    yMul = connectorData.getMagnifiedYOffset() * 2000;
                    eConnector = eNode.addConnector((int)xMul, (int)yMul, (int)connectorData.getConstantXOffset(), (int)connectorData.getConstantYOffset(), true, 0);

                    // Set the connector field
                    eConnector.userField((int)connectorData.getID());
                    dataTable.put(new Long(connectorData.getID()), connectorData);
                    objectTable.put(new Long(connectorData.getID()), eConnector);
                }
            }

            //add labels
            for( j = 0; j < nodeData.getLabelCount(); j++ )
            {
                // Labels are added with empty text and are then sized and centered from the data
                // box, using the same arithmetic as nodes.
                labelData = nodeData.getLabelData(j);
                eLabel = (TSNodeLabel) eNode.addLabel("", 0);
                eLabel.userField((int)labelData.getID());
                dataTable.put(new Long(labelData.getID()), labelData);
                objectTable.put(new Long(labelData.getID()), eLabel);
                eLabel.resize((int)(labelData.getRight() - labelData.getLeft()), (int)(labelData.getTop() - labelData.getBottom()), true);
                eLabel.moveTo((int)((labelData.getLeft() + labelData.getRight()) / 2.0), (int)((labelData.getBottom() + labelData.getTop()) / 2.0), true);

                // transfer any Tailor properties to eLabel
                for( int k = 0; k < labelData.getTailorPropertyCount(); k++ )
                {
                    onNodeLabelProperty( eLabel, labelData.getTailorProperty(k) );
                }
            }

            //transfer any Tailor properties to eNode
            for( j = 0; j < nodeData.getTailorPropertyCount(); j++ )
            {
                onNodeProperty( eNode, nodeData.getTailorProperty(j) );
            }
        }

        count = dataGraph.getEdgeCount();
        for( i = 0; i < count; i++ )
        {
            edgeData = dataGraph.getEdgeData(i);
            // Both end nodes are found by ID in objectTable, which works only because every node
            // was added in the loop above.
            eEdge = (TSDEdge) ( ( TSGraph ) eGraph ).addEdge((TSNode)objectTable.get(new Long(edgeData.getSourceNodeID())), (TSNode)objectTable.get(new Long(edgeData.getTargetNodeID())), 0 );
            eEdge.userField((int)edgeData.getID());
            dataTable.put(new Long(edgeData.getID()), edgeData);
            objectTable.put(new Long(edgeData.getID()), eEdge);

            // Set connectors
            if ((eFromConnector = (TSConnector)objectTable.get(new Long(edgeData.getSourceConnectorID()))) != null)
            {
                // A connector ID with no engine object, such as 0 or an unspecified connector,
                // leaves that end of the edge without a connector.
                eEdge.fromConnector(eFromConnector);
            }
            if ((eToConnector = (TSConnector)objectTable.get(new Long(edgeData.getTargetConnectorID()))) != null)
            {
                eEdge.toConnector(eToConnector);
            }

            // Add the bends from the path nodes
            TSPoint ptFloat = new TSPoint();
            // Starting from null adds the first bend right after the source end. Each returned
            // path node is then the anchor for the next bend, so the bends keep the order of the
            // data.
            prevPNode = null;
            for( j = 0; j < edgeData.getPathNodeCount(); j++ )
            {
                TSPNodeTopology pNodeData = edgeData.getPathNodeData(j);
                ptFloat.moveTo((int)pNodeData.getCenterX(), (int)pNodeData.getCenterY());
                prevPNode = eEdge.addBendAfter(prevPNode, ptFloat, true);
            }
            // One point object serves every bend of this edge and is discarded once they are all
            // added.
            ptFloat.discard();
            //transfer any Tailor properties to eEdge
            for( j = 0; j < edgeData.getTailorPropertyCount(); j++ )
            {
                onEdgeProperty( eEdge, edgeData.getTailorProperty(j) );
            }

            //add labels
            for( j = 0; j < edgeData.getLabelCount(); j++ )
            {
                labelData = edgeData.getLabelData(j);
                eELabel = (TSEdgeLabel) eEdge.addLabel("", 0);
                eELabel.userField((int)labelData.getID());
                dataTable.put(new Long(labelData.getID()), labelData);
                objectTable.put(new Long(labelData.getID()), eELabel);
                eELabel.resize((int)(labelData.getRight() - labelData.getLeft()), (int)(labelData.getTop() - labelData.getBottom()), true);
                eELabel.moveTo((int)((labelData.getLeft() + labelData.getRight()) / 2.0), (int)((labelData.getBottom() + labelData.getTop()) / 2.0), true);

                // transfer any Tailor properties to eELabel
                for( int k = 0; k < labelData.getTailorPropertyCount(); k++ )
                {
                    onEdgeLabelProperty( eELabel, labelData.getTailorProperty(k) );
                }
            }
        }
        
        //transfer any constraint properties to eGraph
        for( i = 0; i < dataGraph.getTailorPropertyCount(); i++ )
        {
            // This second pass over the same property list applies only the constraint properties
            // skipped at the start.
            if (dataGraph.getTailorProperty(i).getValue() instanceof TSLayoutConstraintProperty)
            {
                onGraphProperty( eGraph, dataGraph.getTailorProperty(i) );
            }
        }
    }

     // Perform the layout.
    void performLayout()
    {
        // Apply the layout style.
        applyLayoutStyle(getLayoutData().layoutStyle);
        
        // Check for only label layout
        if (this.isOnlyLabelLayoutRequested())
        {
            // A label-only request with the no-labels selection does no layout at all.
            if (getLabelSelection() != TSLabelSelectionProperty.TS_NO_LABELS)
            {

                // Perform label layout.
                getDGraph().layoutLabels(getLabelSelection());
            }
        }
        else
        {
            // Perform the full layout.
            getDGraph().layout(getLayoutStyle());
        }
    }

    //reroute edges in the case of existing bend-points
    void rerouteEdges()
    {
        // This rebuilds each engine edge's bends from the path nodes in the data. Every engine
        // edge must have a data entry, because edgeData is used without a null check.
        TSGraphTopology dataGraph;
        TSDList g;
        TSDListIterator edges;
        TSDEdge edge;
        TSEdgeTopology edgeData;
        int key;
        Hashtable dataTable;
        Hashtable objectTable;

        dataGraph = getLayoutData().graphData;
        dataTable = getDataTable();
        objectTable = getObjectTable();
        g = (TSDList)( ( TSGraph ) getDGraph() ).edgeList();
        for( edges = g.iterator(); edges.hasNext(); )
        {
            edge = (TSDEdge)edges.next();
            key = ((TSGraphObject)edge).userField();
            edgeData = (TSEdgeTopology) dataTable.get(new Long(key));
        
            // Re-add the bends from the path node data
            TSPoint ptFloat = new TSPoint();
            // As in graphDataToDGraph, each new bend is added after the one before it, starting
            // from the source end.
            TSPNode prevPNode = null;
            for( int i = 0; i < edgeData.getPathNodeCount(); i++ )
            {
                TSPNodeTopology pNodeData = edgeData.getPathNodeData(i);
                ptFloat.moveTo((int)pNodeData.getCenterX(), (int)pNodeData.getCenterY());
                prevPNode = edge.addBendAfter(prevPNode, ptFloat, true);
            }
            ptFloat.discard();
        }
    }
    
    /**
     * Computes the position of the connector relative to the bounds of its node and stores it
     * as a magnified offset in the connector data.
     */
    void setConnectorPosition(TSDNode eNode, TSConnector eConnector, TSConnectorTopology connector)
    {
        // The connector's x fraction works out to (connector x minus the middle of the bounding
        // rectangle) divided by the width. For example, a rectangle from 0 to 100 with the
        // connector at 75 gives cx 25, ox 0, mx 25 and px 0.25. The constant offsets are zeroed,
        // so xOfConnectorPoint returns 50 + 0 + 100 × 0.25 = 75. A node of zero width gives an
        // infinite or NaN fraction.
        TSRect rectFloat = new TSRect();
        TSPoint ptFloat = new TSPoint();
        TSPoint connectorCenter = new TSPoint();

        ((TSGNode)eNode).getBoundingRect(rectFloat, true /* forceUpdate */);
        ((TSGNode)eNode).getCenter(ptFloat, true /* forceUpdate */);
        eConnector.getCenter(connectorCenter, true /* forceUpdate */);

        // Determine the constant
        double cx = (double) connectorCenter.x() - ptFloat.x();
        double cy = (double) connectorCenter.y() - ptFloat.y();

        // Determine the center of the node
        double dx = ((double) rectFloat.left() + rectFloat.right()) / 2.0;
        double dy = ((double) rectFloat.top() + rectFloat.bottom()) / 2.0;

        // Determine the center offset
        double ox = dx - ptFloat.x();
        double oy = dy - ptFloat.y();

        // Determine the magnified offset
        double mx = cx - ox;
        double my = cy - oy;

        // Determine the percent of the node
        double px = mx / rectFloat.width();
        double py = my / rectFloat.height();

        // Set the connector position
        connector.setConstantXOffset(0);
        connector.setConstantYOffset(0);
        connector.setMagnifiedXOffset(px);
        connector.setMagnifiedYOffset(py);

        // The three temporary engine geometry objects are discarded before returning.
        rectFloat.discard();
        ptFloat.discard();
        connectorCenter.discard();
    }
    
    /**
     * This is an abstract method. It should be overridden in specific subclasses of this layout engine in order to store the layout data in a proprietary manner.
     */
    protected abstract void storeGraphData() throws IOException;

    /**
     * Reads the X position of the specified connected point.
     */
    double xOfConnectorPoint(long nodeID, long connID)
    { 
        // Local scope
        Hashtable dataTable;
        Hashtable objectTable;
        TSNodeTopology data;
        TSConnectorTopology connectorData;
        double width;

        // Initialize
        dataTable = getDataTable();
        objectTable = getObjectTable();
        // Both IDs must already be in dataTable. A missing entry gives null, and the arithmetic
        // below would then throw.
        data = (TSNodeTopology)dataTable.get(new Long(nodeID));
        connectorData = (TSConnectorTopology)dataTable.get(new Long(connID));
        width = data.getRight() - data.getLeft();

        // Return
        return ((data.getLeft() + data.getRight()) / 2.0) + connectorData.getConstantXOffset() + (width * connectorData.getMagnifiedXOffset());
    }
    
    /**
     * Reads the Y position of the specified connected point.
     */
    double yOfConnectorPoint(long nodeID, long connID)
    {
        Hashtable dataTable;
        Hashtable objectTable;
        TSNodeTopology data;
        TSConnectorTopology connectorData;
        double height;

        dataTable = getDataTable();
        objectTable = getObjectTable();
        data = (TSNodeTopology)dataTable.get(new Long(nodeID));
        connectorData = (TSConnectorTopology)dataTable.get(new Long(connID));
        // The y position is worked out like x, using top minus bottom as the height. For example,
        // bottom 0, top 40 and fraction -0.5 give 20 - 20 = 0.
        height = data.getTop() - data.getBottom();

        // Return
        return ((data.getBottom() + data.getTop()) / 2.0) + connectorData.getConstantYOffset() + (height * connectorData.getMagnifiedYOffset());
    }
}
