/*
 * Holds an int layout setting as a default and a current value, both set to the constructor's
 * number; subclasses push the current value to a layout engine in commit. Boxed and string inputs
 * all funnel into the Object setter.
 */
package com.ralrotro.layout.glt1.property;

import java.text.ParseException;

public abstract class TSIntLayoutProperty extends TSLayoutProperty {
	int defaultValue;

	int currentValue;

	/**
	 * Constructor.
	 */
	public TSIntLayoutProperty(String name, int defaultValue) {
		super(name);
		setDefaultValue(defaultValue);
		setCurrentValue(defaultValue);
	}

	public Object getCurrentValue() {
		return new Integer(currentValue);
	}

	public int getCurrentValueAsInt() {
		return currentValue;
	}

	public Object getDefaultValue() {
		return new Integer(defaultValue);
	}

	public int getDefaultValueAsInt() {
		return defaultValue;
	}

	public void setCurrentValue(int value) {
		setCurrentValue(new Integer(value));
	}

	public void setCurrentValue(Object value) {
		// Only an Integer is accepted: a Long of 5 throws ClassCastException, and null throws
		// NullPointerException from getClass.
		if (value instanceof Integer)
			currentValue = ((Integer)value).intValue();

		else
			throw new ClassCastException(value.getClass().getName());
	}

	public void setCurrentValue(String input) throws ParseException {
		// For example, "12" becomes 12, while "abc" or "" throws NumberFormatException, which is
		// rethrown as ParseException at offset 0.
		try {
			setCurrentValue(Integer.valueOf(input));

		} catch (NumberFormatException ex) {
			throw new ParseException("Unable to convert to int: " + input, 0);
		}
	}

	protected void setDefaultValue(int defaultValue) {
		this.defaultValue = defaultValue;
	}

	protected void setDefaultValue(Object defaultValue) {
		setDefaultValue(((Integer)defaultValue).intValue());
	}

	@Override
	public String toString() {
		return getName() + " " + getCurrentValueAsInt();
	}

}
