package com.ralrotro.layout.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
* This class contains the data necessary to toplogically position an edge.
*/
public class TSEdgeData extends TSDataWithID implements TSEdgeTopology
{
	/**
	 * Connector ids start at -1 and node ids at 0 until set or read.
	 */
	long sourceConnectorID = -1;
	long sourceNodeID;
	long targetConnectorID = -1;
	long targetNodeID;
	TSPNodeTopology[] pathNodes;
	TSLabelTopology[] labels;

	/**
	* Gets number of labels.
	* @return the number of labels.
	*/
	public int getLabelCount()
	{
		if(labels == null)
		{
			return 0;
		}

		return labels.length;
	}

	/**
	* Gets the label information at the specified index.
	* @param index the index where the label information is located.
	* @return the label information located at this index.
	*/
	public TSLabelTopology getLabelData(int index)
	{
		return labels[index];
	}

	/**
	* Returns the number of path nodes.
	*/
	public int getPathNodeCount()
	{
		if(pathNodes == null)
		{
			return 0;
		}

		return pathNodes.length;
	}

	/**
	* Gets path node information at the specified index.
	* @param index the index where the path node information is located.
	* @return the path node information located at this index.
	*/
	public TSPNodeTopology getPathNodeData(int index)
	{
		return pathNodes[index];
	}

	/**
	* Gets the unique identifier of the source connector.
	* @return the unique identifier of the source connector.
	*/
	public long getSourceConnectorID()
	{
		return sourceConnectorID;
	}

	/**
	* Gets the unique identifier of the source node.
	* @return the unique identifier of the source node.
	*/
	public long getSourceNodeID()
	{
		return sourceNodeID;
	}

	/**
	* Gets the unique identifier of the target connector.
	* @return the unique identifier of the target connector.
	*/
	public long getTargetConnectorID()
	{
		return targetConnectorID;
	}

	/**
	* Gets the unique identifier of the target node.
	* @return the unique identifier of the target node.
	*/
	public long getTargetNodeID()
	{
		return targetNodeID;
	}

	/**
	* Creates new label topology data.
	* @return new label topology data.
	*/
	public TSLabelTopology newLabelData()
	{
	   return new TSLabelData();
	}

	/**
	* Creates new path node data.
	* @return new path node data.
	*/
	public TSPNodeTopology newPathNodeData()
	{
		return new TSPNodeData();
	}

	/**
	* Loads the edge data in binary format from the input stream.
	* @param dataInput the <CODE>DataInput</CODE> input stream from which to read in the edge data.
	*/
	public void readBinary(DataInput dataInput) throws IOException
	{
		// Stream order is the inherited id and properties, label count, path node count, labels,
		// path nodes, then the source node, target node, source connector and target connector
		// ids. This must match writeBinary.
		super.readBinary(dataInput);
		// Both counts are read before any element, because writeBinary emits them together ahead
		// of the labels.
		setLabelCount(dataInput.readInt());
		setPathNodeCount(dataInput.readInt());
		for(int i = 0; i < getLabelCount(); i++)
		{
			// Elements come from newLabelData, so a subclass that overrides it also controls what
			// is read back.
			TSLabelTopology l = newLabelData();
			l.readBinary(dataInput);
			setLabelData(i, l);
		}

		for(int i = 0; i < getPathNodeCount(); i++)
		{
			TSPNodeTopology p = newPathNodeData();
			p.readBinary(dataInput);
			setPathNodeData(i, p);
		}

		setSourceNodeID(dataInput.readLong());
		setTargetNodeID(dataInput.readLong());
		setSourceConnectorID(dataInput.readLong());
		setTargetConnectorID(dataInput.readLong());
	}

	/**
	* Sets the number of labels.
	* @param count the number of labels to set.
	*/
	public void setLabelCount(int count)
	{
		// Resizing keeps existing entries up to the new size and leaves new slots null. Going from
		// 3 to 5 keeps entries 0 to 2, and going from 5 to 2 keeps entries 0 and 1.
		TSLabelTopology[] copy = new TSLabelTopology[count];
		if(labels != null)
		{
			System.arraycopy(labels, 0, copy, 0, Math.min(labels.length, copy.length));
		}
		labels = copy;
	}

	/**
	* Sets the label topology data at the specified index.
	* @param index the index at which to set the label topology data.
	* @param label the label topology data to set.
	*/
	public void setLabelData(int index, TSLabelTopology label)
	{
		labels[index] = label;
	}

	/**
	* Sets the number of path nodes.
	* @param count the number of path nodes to set.
	*/
	public void setPathNodeCount(int count)
	{
		// Same resize rule as setLabelCount. Kept entries are the first min(old, new) path nodes.
		TSPNodeTopology[] copy = new TSPNodeTopology[count];
		if(pathNodes != null)
		{
			System.arraycopy(pathNodes, 0, copy, 0, Math.min(pathNodes.length, copy.length));
		}
		pathNodes = copy;
	}

	/**
	* Sets the path node topology data at the specified index.
	* @param index the index at which to set the path node topology data.
	* @param pathNodeData the path node topology data to set.
	*/
	public void setPathNodeData(int index, TSPNodeTopology pathNodeData)
	{
		pathNodes[index] = pathNodeData;
	}

	/**
	* Sets the identifier of the source connector.
	* @param ID the new unique identifier for the source connector.
	*/
	public void setSourceConnectorID(long ID)
	{
		sourceConnectorID = ID;
	}

	/**
	* Sets the identifier of the source node.
	* @param ID the new unique identifier for the source node.
	*/
	public void setSourceNodeID(long ID)
	{
		sourceNodeID = ID;
	}

	/**
	* Sets the identifier of the target connector.
	* @param ID the new unique identifier for the target connector.
	*/
	public void setTargetConnectorID(long ID)
	{
		targetConnectorID = ID;
	}

	/**
	* Sets the identifier of the target node.
	* @param ID the new unique identifier for the target node.
	*/
	public void setTargetNodeID(long ID)
	{
		targetNodeID = ID;
	}

	/**
	* Returns a string representation of this edge data.
	* @return a string representation of this edge data.
	*/
	public String toString()
	{
		// The text order matches the binary order without the inherited id and properties. Labels
		// and path nodes print through their own toString.
		StringBuffer stringbuff = new StringBuffer(1024);

		stringbuff.append(getLabelCount());
		stringbuff.append(' ');
		stringbuff.append(getPathNodeCount());
		stringbuff.append('\n');

		for(int i = 0; i < getLabelCount(); i++)
		{
			stringbuff.append(getLabelData(i));
		}

		for(int i = 0; i < getPathNodeCount(); i++)
		{
			stringbuff.append(getPathNodeData(i));
		}

		stringbuff.append(getSourceNodeID());
		stringbuff.append(' ');
		stringbuff.append(getTargetNodeID());
		stringbuff.append(' ');
		stringbuff.append(getSourceConnectorID());
		stringbuff.append(' ');
		stringbuff.append(getTargetConnectorID());
		stringbuff.append('\n');

		return stringbuff.toString();
	}

	/**
	* Writes out the state of the topology of this edge.
	* @param dataoutput the <CODE>DataOutput</CODE> stream from which this edge should write.
	*/
	public void writeBinary(DataOutput dataoutput) throws IOException
	{
		super.writeBinary(dataoutput);
		// Every label and path node slot up to its count must be filled. A null slot throws
		// NullPointerException here.
		dataoutput.writeInt(getLabelCount());
		dataoutput.writeInt(getPathNodeCount());
		for(int i = 0; i < getLabelCount(); i++)
		{
			getLabelData(i).writeBinary(dataoutput);
		}

		for(int i = 0; i < getPathNodeCount(); i++)
		{
			getPathNodeData(i).writeBinary(dataoutput);
		}

		dataoutput.writeLong(getSourceNodeID());
		dataoutput.writeLong(getTargetNodeID());
		dataoutput.writeLong(getSourceConnectorID());
		dataoutput.writeLong(getTargetConnectorID());
	}
}
