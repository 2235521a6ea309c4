package com.ralrotro.layout.data;

import com.ralrotro.util.TSProperty;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
* This abstract class defines an ID for all the data that is sent
* to perform a layout.
*/
public abstract class TSDataWithID implements TSStreamable
{
	long id;
	TSProperty[] tailorProperties;

	/**
	* Gets the unique identifier associated with this data object.
	* @return the unique identifier associated with this data object.
	*/
	public long getID()
	{
		return id;
	}

	/**
	* Gets the property at the specified index.
	* @param i the index where the property is located.
	* @return the property at the specified index.
	*/
	public TSProperty getTailorProperty(int i)
	{
		// setTailorPropertyCount must be called before this or setTailorProperty. Until then the
		// array is null.
		return tailorProperties[i];
	}

	/**
	* Gets the number of properties.
	* @return the number of properties.
	*/
	public int getTailorPropertyCount()
	{
		if(tailorProperties == null)
		{
			return 0;
		}

		return tailorProperties.length;
	}

	/**
	* Loads the graph data in binary format from the input stream.
	* @param datainput the input stream from which to read in the graph data.
	*/
	public void readBinary(DataInput datainput) throws IOException
	{
		// Stream layout is a long id and an int count. Each property follows as an int byte length
		// with the UTF-8 name, then an int byte length with the UTF-8 value.
		setID(datainput.readLong());
		int count = datainput.readInt();
		// A count of zero or less leaves tailorProperties as it was before the read.
		if(count > 0)
		{
			tailorProperties = new TSProperty[count];
			for(int i = 0; i < tailorProperties.length; i++)
			{
				int nameLength = datainput.readInt();
				// Lengths count bytes, not characters. A name "é" is written as length 2.
				byte[] name = new byte[nameLength];
				for(int j = 0; j < nameLength; j++)
				{
					name[j] = datainput.readByte();
				}

				int valueLength = datainput.readInt();
				byte[] value = new byte[valueLength];
				for(int j = 0; j < valueLength; j++)
				{
					value[j] = datainput.readByte();
				}

				tailorProperties[i] = new TSProperty(new String(name, StandardCharsets.UTF_8), new String(value, StandardCharsets.UTF_8));
			}
		}
	}

	/**
	* Sets the identification of this data object.
	* @param ID the new unique identification value.
	*/
	public void setID(long ID)
	{
		id = ID;
	}

	/**
	* Sets the property value at the specified index.
	* @param i the index where the property is located.
	* @param property sets the value of the new property.
	*/
	public void setTailorProperty(int i, TSProperty property)
	{
		tailorProperties[i] = property;
	}

	/**
	* Sets the number of properties.
	* @param count the number of properties.
	*/
	public void setTailorPropertyCount(int count)
	{
		// This replaces the array outright and drops earlier properties, unlike the copying count
		// setters of the topology classes.
		tailorProperties = new TSProperty[count];
	}

	/**
	* Writes out the graph data in binary format to the output stream.
	* @param dataoutput the <CODE>DataOutput</CODE> output stream to which we are writing out graph data.
	*/
	public void writeBinary(DataOutput dataoutput) throws IOException
	{
		dataoutput.writeLong(getID());
		int count = getTailorPropertyCount();
		dataoutput.writeInt(count);
		for(int i = 0; i < count; i++)
		{
			byte[] tname = tailorProperties[i].getName().getBytes(StandardCharsets.UTF_8);
			// The value is written through toString and read back as a String. A non-string value
			// returns as its text form.
			byte[] tvalue = tailorProperties[i].getValue().toString().getBytes(StandardCharsets.UTF_8);
			dataoutput.writeInt(tname.length);
			dataoutput.write(tname);

			dataoutput.writeInt(tvalue.length);
			dataoutput.write(tvalue);
		}
	}
}
