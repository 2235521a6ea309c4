/*
 * Keeps a property's default and current values as primitive booleans, and boxes them to Boolean
 * for the Object-typed getters. Each current-value setter passes through setCurrentValue(Object),
 * which accepts only Boolean. The String overload accepts "true" or "false" in any case and throws
 * ParseException for anything else. The constructor gives both values the same default.
 */
package com.ralrotro.layout.glt1.property;

import java.text.ParseException;

/**
 * A layout property that has a boolean value.
 */
public abstract class TSBooleanLayoutProperty extends TSLayoutProperty
{
    boolean defaultValue;
    boolean currentValue;
	
	public TSBooleanLayoutProperty( String name, boolean defaultValue )
    {
        super( name );
        setDefaultValue( defaultValue );
        setCurrentValue( defaultValue );
    }

    public Object getCurrentValue()
    {
        return currentValue ? Boolean.TRUE : Boolean.FALSE;
    }

    public boolean getCurrentValueAsBoolean()
    {
        return currentValue;
    }

    public Object getDefaultValue()
    {
        return defaultValue ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Returns the default value of this property.
     *
     * @return The boolean default value of this property.
     */
    public boolean getDefaultValueAsBoolean()
    {
        return defaultValue;
    }

    public void setCurrentValue( Object value )
    {
        // A null value fails the instanceof test, so value.getClass() then throws
        // NullPointerException rather than ClassCastException.
        if( value instanceof Boolean )
            this.currentValue = ( (Boolean)value ).booleanValue();
        else
            throw new ClassCastException( value.getClass().getName() );
    }

    public void setCurrentValue( String value )
        throws ParseException
    {
		// equalsIgnoreCase makes "TRUE" and "False" valid, while null, "yes" or "1" reach the
		// ParseException with error offset 0.
		if( "true".equalsIgnoreCase(value) )
			setCurrentValue( Boolean.TRUE );
		else if( "false".equalsIgnoreCase( value ) )
			setCurrentValue( Boolean.FALSE );
		else
			throw new ParseException( "Unable to convert to boolean: " + value, 0 );
	}

    public void setCurrentValue( boolean value )
    {
		setCurrentValue( value ? Boolean.TRUE : Boolean.FALSE );
    }

    protected void setDefaultValue( Object value )
    {
        // The cast comes before unboxing, so a non-Boolean argument throws ClassCastException and
        // null throws NullPointerException.
        setDefaultValue( ( (Boolean)value ).booleanValue() );
    }

    /**
     * Sets the default value of this property.
     *
     * @param defaultValue The value to be set.
     */
    protected void setDefaultValue( boolean defaultValue )
    {
        this.defaultValue = defaultValue;
    }

    public String toString()
    {
        // For example, a property named "global.occlude" that holds false prints as
        // "global.occlude false".
        return getName() + " " + getCurrentValueAsBoolean();
    }
}
