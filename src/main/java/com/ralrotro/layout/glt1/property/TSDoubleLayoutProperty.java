/*
 * Keeps a property's default and current values as primitive doubles, and boxes them to Double for
 * the Object-typed getters. Each current-value setter passes through setCurrentValue(Object),
 * which accepts only Double instances. The String setter parses with Double.valueOf and turns
 * NumberFormatException into ParseException at offset 0. The constructor gives both values the
 * same default.
 */
package com.ralrotro.layout.glt1.property;

import java.text.ParseException;

/**
 * A layout property that has a double value.
 */
public abstract class TSDoubleLayoutProperty extends TSLayoutProperty
{
    double defaultValue;
    double currentValue;

    public TSDoubleLayoutProperty( String name, double defaultValue )
    {
        super( name );
        setDefaultValue( defaultValue );
        setCurrentValue( defaultValue );
    }

    public Object getCurrentValue()
    {
        return new Double( this.currentValue );
    }

    public double getCurrentValueAsDouble()
    {
        return this.currentValue;
    }

    public Object getDefaultValue()
    {
        return new Double( this.defaultValue );
    }

    public double getDefaultValueAsDouble()
    {
        return this.defaultValue;
    }

    public void setCurrentValue( double value )
    {
        setCurrentValue( new Double( value ) );
    }

    public void setCurrentValue( Object value )
    {
        // Only Double passes, so a numeric Integer or Float still throws ClassCastException, and
        // null throws NullPointerException from getClass().
        if( value instanceof Double )
            this.currentValue = ( (Double)value ).doubleValue();
        else
            throw new ClassCastException( value.getClass().getName() );
    }

    public void setCurrentValue( String value )
        throws ParseException
    {
        try
        {
            // Double.valueOf accepts "1.5", " 2 " with whitespace, "1e3" or "NaN", and rejects
            // "abc" or "". A null string throws NullPointerException, which this catch does not
            // convert.
            setCurrentValue( Double.valueOf( value ) );
        }
        catch( NumberFormatException nfe )
        {
            throw new ParseException( "Unable to convert to double: " + value, 0 );
        }
    }

    protected void setDefaultValue( double defaultValue )
    {
        this.defaultValue = defaultValue;
    }

    protected void setDefaultValue( Object value )
    {
        // A non-Double argument throws ClassCastException before unboxing.
        setDefaultValue( ((Double)value).doubleValue() );
    }

    public String toString()
    {
        // For example, a property named "circular.nodeSpacingMultiplier" at its default prints as
        // "circular.nodeSpacingMultiplier 1.5".
        return getName() + " " + getCurrentValueAsDouble();
    }
}
