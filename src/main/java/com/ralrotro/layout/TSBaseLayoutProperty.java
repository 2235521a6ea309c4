package com.ralrotro.layout;

import java.io.Serializable;
import java.text.ParseException;

/**
* This class defines a layout algorithm style property. It 
* maintains a current value and a default value.
*/
public abstract class TSBaseLayoutProperty implements Serializable
{
	/**
	* Stores the property name of this style.
	*/
	String name;

	/**
	* Constructs a new TSBaseLayoutProperty with the specified property name.
	*/
	public TSBaseLayoutProperty(String name)
	{
		this.name = name;
	}

	/**
	* This method gets the current value of this style property.
	* @return the current value of this style's property.
	*/
	public abstract Object getCurrentValue();

	/**
	* This method gets the default value of this style property.
	* @return the default value of this style's property.
	*/
	public abstract Object getDefaultValue();

	/**
	* This method gets the name of this style property.
	* @return the name of this style's property.
	*/
	public String getName()
	{
		return name;
	}

	/**
	* Determines if the current value of this style's property is 
	* equal to the default value of this style's property.
	* @return <CODE>true</CODE> if the current value is equal to the default value;
	* <CODE>false</CODE> otherwise.
	*/
	public boolean isDefaultValue()
	{
		Object cValue = getCurrentValue();
		Object dValue = getDefaultValue();

		// A null current value matches only a null default. Testing it first keeps equals from
		// being called on null. A null default with a non-null current value gives false through
		// equals.
		if (cValue == null)
		{
			return dValue == null;
		}

		return cValue.equals(dValue);
	}

	/**
	* This method resets the current value of this style property to 
	* its default value.
	*/
	public void reset()
	{
		// The reset goes through the Object overload of setCurrentValue. Whatever a subclass does
		// there also applies when the default is restored.
		setCurrentValue(getDefaultValue());
	}

	/**
	* This method sets the current value of this style's property.
	* @param value the value to set for this style's property.
	*/
	public abstract void setCurrentValue(Object value);

	/**
	* This method parses the given <CODE>String</CODE> to set the current value of this style property.
	* @param value the new value as a <CODE>String</CODE>.
	*/
	public abstract void setCurrentValue(String value)
	throws ParseException;

	/**
	* This method sets the default value of this style's property.
	* @param value the value to set for this style's property.
	*/
	protected abstract void setDefaultValue(Object value);
}
