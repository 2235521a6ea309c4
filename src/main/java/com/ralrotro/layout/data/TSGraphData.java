package com.ralrotro.layout.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
* This class defines the data necessary to topologically position a graph.
*/
public class TSGraphData extends TSDataWithID implements TSGraphTopology
{
	TSNodeTopology[] nodes;
	TSEdgeTopology[] edges;

	/**
	* Returns the number of edges.
	*/
	public int getEdgeCount()
	{
		if(edges == null)
		{
			return 0;
		}

		return edges.length;
	}

	/**
	* Gets the edge topology data located at the specified index.
	* @param index the index where the edge topology data is located.
	* @return the edge topology data located at this index.
	*/
	public TSEdgeTopology getEdgeData(int index)
	{
		return edges[index];
	}

	/**
	* Gets the number of nodes.
	* @return the number of nodes.
	*/
	public int getNodeCount()
	{
		if(nodes == null)
		{
			return 0;
		}

		return nodes.length;
	}

	/**
	* Gets the node topology data at the specified index.
	* @param index the index where the node topology data is located.
	* @return the node topology data located at this index.
	*/
	public TSNodeTopology getNodeData(int index)
	{
		return nodes[index];
	}

	/**
	* Creates new edge topology data.
	* @return new edge topology data.
	*/
	public TSEdgeTopology newEdgeData()
	{
		return new TSEdgeData();
	}

	/**
	* Creates new node topology data.
	* @return new node topology data.
	*/
	public TSNodeTopology newNodeData()
	{
		return new TSNodeData();
	}

	/**
	* Loads the graph data in binary format from the input stream.
	* @param datainput the input stream from which to read in the graph data.
	*/
	public void readBinary(DataInput datainput) throws IOException
	{
		// Stream order is the inherited id and properties, node count, edge count, all nodes, then
		// all edges. It must match writeBinary.
		super.readBinary(datainput);
		setNodeCount(datainput.readInt());
		setEdgeCount(datainput.readInt());
		for(int i = 0; i < getNodeCount(); i++)
		{
			// Elements come from newNodeData and newEdgeData, so subclasses choose the element
			// types read back.
			TSNodeTopology n = newNodeData();
			n.readBinary(datainput);
			setNodeData(i, n);
		}
		for(int i = 0; i < getEdgeCount(); i++)
		{
			TSEdgeTopology e = newEdgeData();
			e.readBinary(datainput);
			setEdgeData(i, e);
		}
	}

	/**
	* Sets the number of edges.
	* @param count the number of edges to set.
	*/
	public void setEdgeCount(int count)
	{
		// Resizing keeps existing edges up to the new size and leaves new slots null. Going from 4
		// to 2 keeps edges 0 and 1.
		TSEdgeTopology[] copy = new TSEdgeTopology[count];
		if(edges != null)
		{
			System.arraycopy(edges, 0, copy, 0, Math.min(edges.length, copy.length));
		}
		edges = copy;
	}

	/**
	* Sets the edge topology data at the specified index.
	* @param index the index at which to set the edge topology data.
	* @param edge the edge topology data to set.
	*/
	public void setEdgeData(int index, TSEdgeTopology edge)
	{
		edges[index] = edge;
	}

	/**
	* Sets the number of nodes.
	* @param count the number of nodes to set.
	*/
	public void setNodeCount(int count)
	{
		// Same resize rule as setEdgeCount, applied to nodes.
		TSNodeTopology[] copy = new TSNodeTopology[count];
		if(nodes != null)
		{
			System.arraycopy(nodes, 0, copy, 0, Math.min(nodes.length, copy.length));
		}
		nodes = copy;
	}

	/**
	* Sets the node topology data at the specified index.
	* @param index the index at which to set the node topology data.
	* @param node the node topology data to set.
	*/
	public void setNodeData(int index, TSNodeTopology node)
	{
		nodes[index] = node;
	}

	/**
	* Returns a string representation of this graph.
	* @return a string representation of this graph.
	*/
	public String toString()
	{
		// Prints the two counts, then each node and each edge through its own toString. The
		// inherited id is not included.
		StringBuffer stringbuff = new StringBuffer(1024);

		stringbuff.append(getNodeCount());
		stringbuff.append(' ');
		stringbuff.append(getEdgeCount());
		stringbuff.append('\n');

		for(int i = 0; i < getNodeCount(); i++)
		{
			stringbuff.append(getNodeData(i));
		}

		for(int i = 0; i < getEdgeCount(); i++)
		{
			stringbuff.append(getEdgeData(i));
		}

		return stringbuff.toString();
	}

	/**
	* Writes out the graph data in binary format to the output stream.
	* @param dataoutput the <CODE>DataOutput</CODE> output stream to which we are writing out graph data.
	*/
	public void writeBinary(DataOutput dataoutput) throws IOException
	{
		super.writeBinary(dataoutput);
		dataoutput.writeInt(getNodeCount());
		dataoutput.writeInt(getEdgeCount());
		// Every node and edge slot up to its count must be filled. A null slot throws
		// NullPointerException here.
		for(int i = 0; i < getNodeCount(); i++)
		{
			getNodeData(i).writeBinary(dataoutput);
		}
		for(int i = 0; i < getEdgeCount(); i++)
		{
			getEdgeData(i).writeBinary(dataoutput);
		}
	}
}
