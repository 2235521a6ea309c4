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

    String                     name2;
    transient TSGraphObject    owner = null;

    // ---------------------------------------------------------------------
    // Section: Public API
    // ---------------------------------------------------------------------

    public TSLayoutConstraintProperty(String name)
    {
        super(name);

        this.name2 = name;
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
        int    int_i = 0;
        int[]  int_rI  = new int[1];
        
        if (edges!=null)
        {
        	TSIterator edgeI = edges.iterator();      

            int_rI  = new int[edges.size()+1];
            
            TSList ownerEdges = null;
            
            if (owner!=null)
            {
                ownerEdges = ((TSDGraph)owner).edges();
            }
                        
            while (edgeI.hasNext())
            {
                TSEdge edge = (TSEdge)edgeI.next();
                
                if (edge.isOwned() && edge.isConnected() && 
                        edge.getOwner()==owner)
                {
                    int_rI[int_i++] = ownerEdges.indexOf(edge)+1;    	
                }
            }
        }

        int_rI[int_i] = -1;

        return int_rI;
    }

    protected TSList getEdgeListFromIDs(TSLayoutEngine layoutEngine,
                                               int[]          int_rI)
    {        
        TSGraph graph  = layoutEngine.getGraph();
        TSList result = new TSSList();
        
        for (int int_i=0; int_rI[int_i]>-1; int_i++)
        {
            result.add(graph.edgeList().edgeInPosition(int_rI[int_i]));
        }
        
        return result;
    }

    public String getName()
    {
        return name2;
    }

    /**
     * Returns the 1-based positions of the given nodes in the owner graph,
     * terminated by -1.
     */
    protected int[] getNodeIDs(TSList nodes)
    {
        int    int_i = 0;
        int[]  int_rI  = new int[1];
        
        if (nodes!=null)
        {
        	TSIterator nodeI = nodes.iterator();      

            int_rI  = new int[nodes.size()+1];
            
            TSList ownerNodes = null;
            
            if (owner!=null)
            {
                ownerNodes = ((TSDGraph)owner).nodes();
            }
                        
            while (nodeI.hasNext())
            {
                TSNode node = (TSNode)nodeI.next();
                if (node.isOwned() && node.getOwner()==owner)
                {
                    int_rI[int_i++] = ownerNodes.indexOf(node)+1;    	
                }
            }
        }

        int_rI[int_i] = -1;

        return int_rI;
    }
    
    protected TSList getNodeListFromIDs(TSLayoutEngine layoutEngine, 
	                                           int[]          int_rI)
    {        
        TSGraph graph  = layoutEngine.getGraph();
        TSList result = new TSSList();
        
        for (int int_i=0; int_rI[int_i]>-1; int_i++)
        {
            result.add(graph.nodeList().nodeInPosition(int_rI[int_i]));
        }
        
        return result;
    }

    public TSGraphObject getOwner()
    {
    	return owner;
    }

    public boolean isDefaultValue()
    {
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
        this.name2 = name;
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
