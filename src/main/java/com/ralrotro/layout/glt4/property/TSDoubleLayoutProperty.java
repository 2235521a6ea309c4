/*
 * Stores a double-valued layout property as two primitives, a default and a current value, and
 * converts them to and from Double objects or parsed strings. The double and String setters both
 * route through setCurrentValue(Object), whose instanceof check admits only Double, so all three
 * share one type check. The constructor records the default first and then copies it into the
 * current value, so the two start equal.
 */
package com.ralrotro.layout.glt4.property;

import java.text.ParseException;

public abstract class TSDoubleLayoutProperty
    extends TSLayoutProperty
{

    // ---------------------------------------------------------------------
    // Section: Variable Declarations
    // ---------------------------------------------------------------------

    double defaultDoubleValue;
    /**
     * Both fields are package-private, so classes in this package can change them directly and
     * bypass the type check in setCurrentValue(Object).
     */
    double currentDoubleValue;

    // ---------------------------------------------------------------------
    // Section: Constructors
    // ---------------------------------------------------------------------

    public TSDoubleLayoutProperty(String name, double defaultValue)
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
        // A new Double is built on each call, so two results compare equal with equals but not
        // with ==.
        return new Double(currentDoubleValue);
    }

    public double getCurrentValueAsDouble()
    {
        return currentDoubleValue;
    }

    public Object getDefaultValue()
    {
        return new Double(defaultDoubleValue);
    }

    public double getDefaultValueAsDouble()
    {
        return defaultDoubleValue;
    }

    public void setCurrentValue(double value)
    {
        setCurrentValue(new Double(value));
    }

    public void setCurrentValue(Object value)
    {
        if (value instanceof Double)
        {
            currentDoubleValue = ((Double)value).doubleValue();
        }
        else
        {
            // Any other type, such as an Integer 3, is rejected with its class name as the
            // message. A null value reaches getClass() and throws NullPointerException instead.
            throw new ClassCastException(value.getClass().getName());
        }
    }

    public void setCurrentValue(String value) throws ParseException
    {
        try
        {
            setCurrentValue(Double.valueOf(value));
        }
        catch(NumberFormatException nfe)
        {
            // Text such as "1.5e2" parses to 150.0, while "abc" ends up here as a ParseException
            // with error offset 0.
            throw new ParseException("Unable to convert to double: "+value,0);
        }
    }

    // ---------------------------------------------------------------------
    // Section: Implementation
    // ---------------------------------------------------------------------

    protected void setDefaultValue(double value)
    {
        defaultDoubleValue = value;
    }

    protected void setDefaultValue(Object value)
    {
        // The cast has no instanceof guard, so a non-Double throws ClassCastException and null
        // throws NullPointerException on unboxing.
        setDefaultValue(((Double)value).doubleValue());
    }

    public String toString()
    {
        return getName()+" "+getCurrentValueAsDouble();
    }
}
