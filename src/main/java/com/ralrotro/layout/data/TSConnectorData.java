package com.ralrotro.layout.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
* This class contains the data necessary to toplogically position a connector.
*/
public class TSConnectorData extends TSDataWithID implements TSConnectorTopology
{
	/**
	 * Offsets are kept as float, and the double setters narrow their argument. A value set as 0.1
	 * reads back as 0.10000000149011612.
	 */
	float constantXOffset;
	float constantYOffset;
	float magnifiedXOffset;
	float magnifiedYOffset;
	boolean specified;

	/**
	* Gets the constant X offset.
	*/
	public double getConstantXOffset()
	{
		return constantXOffset;
	}

	/**
	* Gets the constant Y offset.
	* @return the constant Y offset.
	*/
	public double getConstantYOffset()
	{
		return constantYOffset;
	}

	/**
	* Gets the X <EM>magnified</EM> offset.
	* @return the X <EM>magnified</EM> offset.
	*/
	public double getMagnifiedXOffset()
	{
		return magnifiedXOffset;
	}

	/**
	* Gets the Y <EM>magnified</EM> offset.
	* @return the Y <EM>magnified</EM> offset.
	*/
	public double getMagnifiedYOffset()
	{
		return magnifiedYOffset;
	}

	/**
	* Determines if the connector is specified.
	* @return <CODE>true</CODE> if the connector is specified;
	* <CODE>false</CODE> otherwise.
	*/
	public boolean isSpecified()
	{
		return specified;
	}

	/**
	* Reads in the state of this topological connector (endpoint).
	* @param dataInput the <CODE>DataInput</CODE> input from which this connector (endpoint) should read.
	*/
	public void readBinary(DataInput dataInput) throws IOException
	{
		// Stream order after the inherited id and properties is constant X, magnified X, constant
		// Y, magnified Y, then specified. X and Y are interleaved, and this order must match
		// writeBinary exactly.
		super.readBinary(dataInput);
		setConstantXOffset(dataInput.readFloat());
		setMagnifiedXOffset(dataInput.readFloat());
		setConstantYOffset(dataInput.readFloat());
		setMagnifiedYOffset(dataInput.readFloat());
		setSpecified(dataInput.readBoolean());
	}

	/**
	* Sets the constant X offset.
	* @param offset the new <CODE>float</CODE> value for the X offset.
	*/
	public void setConstantXOffset(double offset)
	{
		constantXOffset = (float) offset;
	}

	/**
	* Sets the constant Y offset.
	* @param offset the new <CODE>float</CODE> value for the Y offset.
	*/
	public void setConstantYOffset(double offset)
	{
		constantYOffset = (float) offset;
	}

	/**
	* Sets the X <EM>magnified</EM> offset.
	* @param offset the new <CODE>float</CODE> value for the X <EM>magnified</EM> offset.
	*/
	public void setMagnifiedXOffset(double offset)
	{
		magnifiedXOffset = (float) offset;
	}

	/**
	* Sets the Y <EM>magnified</EM> offset.
	* @param offset the new <CODE>float</CODE> value for the Y <EM>magnified</EM> offset.
	*/
	public void setMagnifiedYOffset(double offset)
	{
		magnifiedYOffset = (float) offset;
	}

	/**
	* Sets the connector to be specified.
	* @param specified <CODE>true</CODE> if the connector is specified;
	* <CODE>false</CODE> otherwise.
	*/
	public void setSpecified(boolean specified)
	{
		this.specified = specified;
	}

	/**
	* Returns a string representation of this connector (endpoint) data.
	* @return a string representation of this connector (endpoint) data.
	*/
	public String toString()
	{
		// The text order is the same as the binary order, one connector per line. It leaves out
		// the inherited id and properties.
		StringBuffer stringbuff = new StringBuffer(16);

		stringbuff.append(getConstantXOffset());
		stringbuff.append(' ');
		stringbuff.append(getMagnifiedXOffset());
		stringbuff.append(' ');
		stringbuff.append(getConstantYOffset());
		stringbuff.append(' ');
		stringbuff.append(getMagnifiedYOffset());
		stringbuff.append(' ');
		stringbuff.append(isSpecified());
		stringbuff.append('\n');

		return stringbuff.toString();
	}

	/**
	* Writes out the state of this toplological connector (endpoint).
	* @param dataoutput the <CODE>DataOutput</CODE> output from which this connector (endpoint) should write.
	*/
	public void writeBinary(DataOutput dataoutput) throws IOException
	{
		super.writeBinary(dataoutput);
		// Casting back to float loses nothing here, because the getters widen values already
		// stored as float.
		dataoutput.writeFloat((float) getConstantXOffset());
		dataoutput.writeFloat((float) getMagnifiedXOffset());
		dataoutput.writeFloat((float) getConstantYOffset());
		dataoutput.writeFloat((float) getMagnifiedYOffset());
		dataoutput.writeBoolean(isSpecified());
	}
}
