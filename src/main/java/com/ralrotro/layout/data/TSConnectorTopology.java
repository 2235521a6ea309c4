package com.ralrotro.layout.data;

/**
* This interface defines methods that should be implemented for the data
* necessary to describe the topological information of a connector.
*/
public interface TSConnectorTopology extends TSStreamable
{
	/**
	* Gets the constant X offset.
	* @return the constant X offset.
	*/
	public double getConstantXOffset();

	/**
	* Gets the constant Y offset.
	* @return the constant Y offset.
	*/
	public double getConstantYOffset();

	/**
	* Gets the X <EM>magnified</EM> offset.
	* @return the X <EM>magnified</EM> offset.
	*/
	public double getMagnifiedXOffset();

	/**
	* Gets the Y <EM>magnified</EM> offset.
	* @return the Y <EM>magnified</EM> offset.
	*/
	public double getMagnifiedYOffset();

	/**
	* Determines if a connector is specified.
	* @return <CODE>true</CODE> if specified;
	* <CODE>false</CODE> otherwise.
	*/
	public boolean isSpecified();

	/**
	* Sets the constant X offset.
	* @param constantXOffset the new <CODE>double</CODE> value for the X offset.
	*/
	public void setConstantXOffset(double constantXOffset);

	/**
	* Sets the constant Y offset.
	* @param constantYOffset the new <CODE>double</CODE> value for the Y offset.
	*/
	public void setConstantYOffset(double constantYOffset);

	/**
	* Sets the X <EM>magnified</EM> offset.
	* @param magnifiedXOffset the new <CODE>double</CODE> value for the X <EM>magnified</EM> offset.
	*/
	public void setMagnifiedXOffset(double magnifiedXOffset);

	/**
	* Sets the Y <EM>magnified</EM> offset.
	* @param magnifiedYOffset the new <CODE>double</CODE> value for the Y <EM>magnified</EM> offset.
	*/
	public void setMagnifiedYOffset(double magnifiedYOffset);

	/**
	* Sets the state of a connector to be specified.
	* @param specified <CODE>true</CODE> to mark the connector specified.
	* <P>
	* <CODE>false</CODE> otherwise.
	*/
	public void setSpecified(boolean specified);
}
