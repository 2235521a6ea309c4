/*
 * Base for layout properties that hold a boolean. It keeps the default and current flags as
 * primitives and exposes them either as a boxed Boolean or as a raw boolean. Setters accept a
 * Boolean, a boolean or text, and every path ends in setCurrentValue(Object).
 */
package com.ralrotro.layout.glt4.property;

import java.text.ParseException;

public abstract class 
    TSBooleanLayoutProperty
extends
    TSLayoutProperty
{
    boolean defaultFlag;
    boolean currentFlag;
    public
    TSBooleanLayoutProperty( String name, boolean defaultValue )
    {
        super(name);
        setDefaultValue( defaultValue );
        // Here defaultValue is a boolean, so this resolves to the boolean overload, which boxes
        // the value and passes it to the Object overload.
        setCurrentValue( defaultValue );
    }
    public Object
    getCurrentValue()
    {
        return ( currentFlag ) ? Boolean.TRUE : Boolean.FALSE;
    }
    public boolean
    getCurrentValueAsBoolean()
    {
        return currentFlag;
    }
    public Object
    getDefaultValue()
    {
        return ( defaultFlag ) ? Boolean.TRUE : Boolean.FALSE;
    }
    public boolean
    getDefaultValueAsBoolean()
    {
        return defaultFlag;
    }
    public void 
    setCurrentValue( Object o ) 
    {
        if( o instanceof Boolean )
        {
            this.currentFlag = ((Boolean) o).booleanValue();
        }
        else
        {
            // A non-Boolean input throws ClassCastException naming its class; a null input fails
            // earlier with NullPointerException on getClass.
            throw new ClassCastException(o.getClass().getName());
        }
    }
    public void
    setCurrentValue( String s ) 
        throws 
            ParseException
    {
        // The match ignores case, so "TRUE" and "False" are accepted; anything else, including
        // null, throws ParseException with offset 0.
        if( "true".equalsIgnoreCase(s) )
        {
            setCurrentValue( Boolean.TRUE );
        }
        else if( "false".equalsIgnoreCase(s) )
        {
            setCurrentValue( Boolean.FALSE );
        }
        else
        {
            throw new ParseException( "Unable to convert to boolean: " + s, 0 );
        }
    }
    public void
    setCurrentValue( boolean flag )
    {
        setCurrentValue( (flag) ? Boolean.TRUE : Boolean.FALSE );
    }
    protected void 
    setDefaultValue( Object value )
    {
        // Throws ClassCastException for a non-Boolean, and NullPointerException for null when
        // unboxing.
        setDefaultValue( ((Boolean)value).booleanValue() );
    }
    protected void 
    setDefaultValue( boolean flag )
    {
        defaultFlag = flag;
    }
    public String
    toString()
    {
        return getName() + " " + getCurrentValueAsBoolean();
    }
}
