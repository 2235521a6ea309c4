/*
 * Stores an int-valued layout property as two primitives, a default and a current value, and
 * exposes them as ints or Integer objects or parses them from strings. The int and String setters
 * both route through setCurrentValue(Object), whose instanceof check admits only Integer. The
 * constructor records the default and then copies it into the current value, so the two start
 * equal.
 */
package com.ralrotro.layout.glt4.property;

import java.text.ParseException;

public abstract class TSIntLayoutProperty
    extends TSLayoutProperty
{

    // ---------------------------------------------------------------------
    // Section: Variable Declarations
    // ---------------------------------------------------------------------

    int defaultIntValue;
    /**
     * Both fields are package-private, so classes in this package can change them directly and
     * bypass the type check in setCurrentValue(Object).
     */
    int currentIntValue;

    // ---------------------------------------------------------------------
    // Section: Constructors
    // ---------------------------------------------------------------------

    public TSIntLayoutProperty(String name, int defaultValue)
    {
        super(name);

        setDefaultValue(defaultValue);
        setCurrentValue(defaultValue);
    }

    // ---------------------------------------------------------------------
    // Section: Public API
    // ---------------------------------------------------------------------

    public Object getCurrentValue()
    {
        return new Integer(currentIntValue);
    }

    public int getCurrentValueAsInt()
    {
        return currentIntValue;
    }

    public Object getDefaultValue()
    {
        return new Integer(defaultIntValue);
    }

    public int getDefaultValueAsInt()
    {
        return defaultIntValue;
    }

    public void setCurrentValue(int value)
    {
        setCurrentValue(new Integer(value));
    }

    public void setCurrentValue(Object value)
    {
        if (value instanceof Integer)
        {
            currentIntValue = ((Integer)value).intValue();
        }
        else
        {
            // A Long or Short holding the same number is still rejected, with its class name as
            // the message. A null value throws NullPointerException from getClass() instead.
            throw new ClassCastException(value.getClass().getName());
        }
    }

    public void setCurrentValue(String value) throws ParseException
    {
        try
        {
            setCurrentValue(Integer.valueOf(value));
        }
        catch(NumberFormatException nfe)
        {
            // Integer.valueOf neither trims nor accepts fractions, so "2.5" or " 70" both end here
            // as a ParseException at offset 0.
            throw new ParseException("Unable to convert to int: "+value,0);
        }
    }

    // ---------------------------------------------------------------------
    // Section: Implementation
    // ---------------------------------------------------------------------

    protected void setDefaultValue(int value)
    {
        defaultIntValue = value;
    }

    protected void setDefaultValue(Object value)
    {
        // The cast has no instanceof guard, so a non-Integer throws ClassCastException and null
        // throws NullPointerException on unboxing.
        setDefaultValue(((Integer)value).intValue());
    }

    public String toString()
    {
        return getName()+" "+getCurrentValueAsInt();
    }
}
