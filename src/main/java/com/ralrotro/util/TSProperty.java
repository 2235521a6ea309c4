package com.ralrotro.util;

import java.io.Serializable;

/**
 * An object which holds a named property value.
 */
public class TSProperty implements Serializable {
    /**
     * The name given to a property.
     */
    String propertyName;


    /**
     * The value returned by a property.
     */
    Object propertyValue;


    /**
     * Creates a new property of a given name, initialized to <i>null</i>.
     *
     * @param propertyName The name to give to the property.
     */
    public TSProperty(String propertyName) {
        // The value stays null until setValue is called.
        this.propertyName = propertyName;
    }


    /**
     * Creates a new property of a given name and initializes it to
     * <i>propertyValue</i>.
     *
     * @param propertyName The name to give to the property.
     * @param propertyValue The initial value of the property.
     */
    public TSProperty(String propertyName, Object propertyValue) {
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }


    /**
     * Gets the name of this property.
     */
    public String getName() {
        return propertyName;
    }


    /**
     * Gets the value of this property.
     */
    public Object getValue() {
        return propertyValue;
    }


    /**
     * Sets the value of a property.
     *
     * @param propertyValue The value to set the property to.
     */
    public void setValue(Object propertyValue) {
        // Stores the reference itself, so later changes to a mutable value show through
        // getValue(). The value is not transient, so it must be serializable for this property to
        // be serialized.
        this.propertyValue = propertyValue;
    }


    /**
     * Converts a property to a string.
     *
     * @return The string representing a <i>TSProperty</i> object.
     */
    public String toString() {
        // String concatenation prints a null value as "name: null".
        return propertyName + ": " + propertyValue;
    }
}
