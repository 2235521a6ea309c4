/*
 * Holds a named layout property whose default and current values are both kept as strings; the
 * constructor sets both to the given default, and the Object setters pass a value's toString() on
 * to the String setters.
 */
package com.ralrotro.layout.glt1.property;

/**
 * A layout property that has a string value.
 */
public abstract class TSStringLayoutProperty extends TSLayoutProperty
{
    String defaultValue;
    String currentValue;

    public TSStringLayoutProperty( String name, String defaultValue )
    {
        super( name );
        setDefaultValue( defaultValue );
        setCurrentValue( defaultValue );
    }

    public Object getCurrentValue()
    {
        return currentValue;
    }

    public String getCurrentValueAsString()
    {
        return currentValue;
    }

    public Object getDefaultValue()
    {
        return defaultValue;
    }

    public String getDefaultValueAsString()
    {
        return defaultValue;
    }

    /**
     * A null value is stored as the text "null" rather than as null, so getCurrentValue then
     * returns that text.
     */
    public void setCurrentValue( Object value )
    {
        setCurrentValue( ( value == null ) ? "null" : value.toString() );
    }

    public void setCurrentValue( String value )
    {
        this.currentValue = value;
    }

    protected void setDefaultValue( Object value )
    {
        setDefaultValue( ( value == null ) ? "null" : value.toString() );
    }

    protected void setDefaultValue( String defaultValue )
    {
        this.defaultValue = defaultValue;
    }

    /**
     * Joins the name and current value with one space; a property named seed holding 42 prints
     * "seed 42".
     */
    public String toString()
    {
        return getName() + " " + getCurrentValueAsString();
    }
}
