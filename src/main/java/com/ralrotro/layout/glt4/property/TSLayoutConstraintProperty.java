/*
 * Serves as the base for constraint properties that refer to nodes and edges of one owner graph
 * and carry no scalar value. In this class the value accessors return null, and the value, list
 * and persistence hooks do nothing. Lists of nodes or edges are encoded as int arrays of 1-based
 * positions in the owner's lists, ended by -1. They are decoded back by position through the
 * engine's graph. The encoders read positions from the owner cast to TSDGraph, so setOwner has to
 * be called with such a graph before they are used.
 */
package com.ralrotro.layout.glt4.property;

import com.ralrotro.graph.TSDGraph;
import com.ralrotro.graph.TSEdge;
import com.ralrotro.graph.TSGraphObject;
import com.ralrotro.graph.TSGraphObjectTable;
import com.ralrotro.graph.TSNode;
import com.ralrotro.jnilayout.TSGraph;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSList;
import com.ralrotro.util.TSSList;

import java.io.IOException;

public abstract class TSLayoutConstraintProperty
    extends TSLayoutProperty
{

    // ---------------------------------------------------------------------
    // Section: Instance Variables
    // ---------------------------------------------------------------------

    String                     constraintName;
    /**
     * The field is transient, so Java serialization leaves it out; it stays null until setOwner is
     * called. Only items whose owner is this same object get encoded.
     */
    transient TSGraphObject    owner = null;

    // ---------------------------------------------------------------------
    // Section: Public API
    // ---------------------------------------------------------------------

    public TSLayoutConstraintProperty(String name)
    {
        super(name);

        this.constraintName = name;
    }

    public void addToList(TSNode node)
    {
    }

    public Object getCurrentValue()
    {
        return null;
    }

    public Object getDefaultValue()
    {
        return null;
    }

    /**
     * Returns the 1-based positions of the given edges in the owner graph,
     * terminated by -1.
     */
    protected int[] getEdgeIDs(TSList edges)
    {
        int    count = 0;
        // For a null list, this one-slot array becomes {-1}, which is the encoding of an empty
        // list.
        int[]  edgeIds  = new int[1];
        
        if (edges!=null)
        {
        	TSIterator edgeI = edges.iterator();      

            // One extra slot holds the terminator even when every edge qualifies, and skipped
            // edges leave trailing zeros after it. For example, with owner edges [a, b, c] and
            // input [c, x, a], where x has another owner, the result is {3, 1, -1, 0}.
            edgeIds  = new int[edges.size()+1];
            
            TSList ownerEdges = null;
            
            if (owner!=null)
            {
                ownerEdges = ((TSDGraph)owner).edges();
            }
                        
            while (edgeI.hasNext())
            {
                TSEdge edge = (TSEdge)edgeI.next();
                
                // Only edges that are owned, connected and belong to this owner are kept. The node
                // version in getNodeIDs has no connected test.
                if (edge.isOwned() && edge.isConnected() && 
                        edge.getOwner()==owner)
                {
                    edgeIds[count++] = ownerEdges.indexOf(edge)+1;    	
                }
            }
        }

        edgeIds[count] = -1;

        return edgeIds;
    }

    protected TSList getEdgeListFromIDs(TSLayoutEngine layoutEngine,
                                               int[]          edgeIds)
    {        
        TSGraph graph  = layoutEngine.getGraph();
        TSList result = new TSSList();
        
        // The loop stops at the first negative entry, so the array must carry the terminator. The
        // ids go unchanged to edgeInPosition, which matches the 1-based encoding.
        for (int i=0; edgeIds[i]>-1; i++)
        {
            result.add(graph.edgeList().edgeInPosition(edgeIds[i]));
        }
        
        return result;
    }

    public String getName()
    {
        // Reports constraintName, which setName can change after construction.
        return constraintName;
    }

    /**
     * Returns the 1-based positions of the given nodes in the owner graph,
     * terminated by -1.
     */
    protected int[] getNodeIDs(TSList nodes)
    {
        int    count = 0;
        int[]  nodeIds  = new int[1];
        
        if (nodes!=null)
        {
        	TSIterator nodeI = nodes.iterator();      

            nodeIds  = new int[nodes.size()+1];
            
            TSList ownerNodes = null;
            
            if (owner!=null)
            {
                ownerNodes = ((TSDGraph)owner).nodes();
            }
                        
            while (nodeI.hasNext())
            {
                TSNode node = (TSNode)nodeI.next();
                // Unlike edges, nodes need only be owned by this owner; there is no connected
                // test.
                if (node.isOwned() && node.getOwner()==owner)
                {
                    nodeIds[count++] = ownerNodes.indexOf(node)+1;    	
                }
            }
        }

        nodeIds[count] = -1;

        return nodeIds;
    }
    
    protected TSList getNodeListFromIDs(TSLayoutEngine layoutEngine, 
	                                           int[]          nodeIds)
    {        
        TSGraph graph  = layoutEngine.getGraph();
        TSList result = new TSSList();
        
        // The loop stops at the first negative entry, so the array must carry the terminator. The
        // 1-based ids go straight to nodeInPosition.
        for (int i=0; nodeIds[i]>-1; i++)
        {
            result.add(graph.nodeList().nodeInPosition(nodeIds[i]));
        }
        
        return result;
    }

    public TSGraphObject getOwner()
    {
    	return owner;
    }

    public boolean isDefaultValue()
    {
        // Always returns false, so this property is never treated as holding its default.
        return false;
    }

    public void readInternal(TSGraphObjectTable objects, String str)
    {
    }

    public void remove(TSEdge edge)
    {
    }

    public void remove(TSNode node)
    {
    }

    public void restoreInputData()
    {
    }

    public void setCurrentValue(Object obj)
    {
    }

    public void setCurrentValue(String str)
    {
    }

    public void setDefaultValue(Object obj)
    {
    }

    public void setList(TSList list)
    {
    }

    public void setName(String name)
    {
        this.constraintName = name;
    }

    public void setOwner(TSGraphObject object)
    {
        owner = object;
    }

    public void validateLists()
    {
    }

    public void writeInternal(TSGraphObjectTable objects, StringBuffer buf)
        throws IOException
    {
    }
}
