/*
 * Stores a string-valued layout property as a default and a current string, with no parsing and no
 * type check. The constructor passes a String, so Java picks the String overloads, and a null
 * default is kept as null rather than turned into text.
 */
package com.ralrotro.layout.glt4.property;

public abstract class TSStringLayoutProperty
    extends TSLayoutProperty
{

    // ---------------------------------------------------------------------
    // Section: Variable Declarations
    // ---------------------------------------------------------------------

    String defaultStringValue;
    String currentStringValue;

    // ---------------------------------------------------------------------
    // Section: Constructors
    // ---------------------------------------------------------------------

    public TSStringLayoutProperty(String name, String defaultValue)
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
        return currentStringValue;
    }

    public String getCurrentValueAsString()
    {
        return currentStringValue;
    }

    public Object getDefaultValue()
    {
        return defaultStringValue;
    }

    public String getDefaultValueString()
    {
        return defaultStringValue;
    }

    public void setCurrentValue(Object value)
    {
        // Only here does a null Object become the four-character text "null". Other objects are
        // stored through toString, so an Integer 5 is stored as "5". A literal null argument picks
        // the String overload instead and is stored as null.
        setCurrentValue((value==null)?"null":value.toString());
    }
    
    public void setCurrentValue(String value)
    {
        currentStringValue = value;
    }

    // ---------------------------------------------------------------------
    // Section: Implementation
    // ---------------------------------------------------------------------

    protected void setDefaultValue(Object value)
    {
        setDefaultValue((value==null)?"null":value.toString());
    }
    
    protected void setDefaultValue(String value)
    {
        defaultStringValue = value;
    }

    public String toString()
    {
        // Prints the name, a space and the current value, which reads "null" both for a stored
        // null and for the text "null".
        return getName()+" "+getCurrentValue();
    }
}
