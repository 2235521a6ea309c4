/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import com.ralrotro.layout.glt4.property.orthogonal.node.TSNumberOfBottomPortsProperty;
import com.ralrotro.layout.glt4.property.orthogonal.node.TSNumberOfLeftPortsProperty;
import com.ralrotro.layout.glt4.property.orthogonal.node.TSNumberOfRightPortsProperty;
import com.ralrotro.layout.glt4.property.orthogonal.node.TSNumberOfTopPortsProperty;
import com.ralrotro.layout.glt4.property.orthogonal.node.TSResizeStyleProperty;

/**
 * The tailor of a node for the orthogonal layout: it keeps the values the layout properties give it.
 */
public class TSONodeTailor extends TSNodeTailor
{
    int numberOfBottomPorts = TSNumberOfBottomPortsProperty.DEFAULT_VALUE;
    int numberOfLeftPorts = TSNumberOfLeftPortsProperty.DEFAULT_VALUE;
    int numberOfRightPorts = TSNumberOfRightPortsProperty.DEFAULT_VALUE;
    int numberOfTopPorts = TSNumberOfTopPortsProperty.DEFAULT_VALUE;
    int resizeStyle = TSResizeStyleProperty.DEFAULT_VALUE;

    /**
     * Keeps the value that TSNumberOfBottomPortsProperty commits.
     */
    public void numberOfBottomPorts(int value)
    {
        numberOfBottomPorts = value;
    }

    /**
     * Answers the kept value, at first the default of TSNumberOfBottomPortsProperty.
     */
    public int numberOfBottomPorts()
    {
        return numberOfBottomPorts;
    }

    /**
     * Keeps the value that TSNumberOfLeftPortsProperty commits.
     */
    public void numberOfLeftPorts(int value)
    {
        numberOfLeftPorts = value;
    }

    /**
     * Answers the kept value, at first the default of TSNumberOfLeftPortsProperty.
     */
    public int numberOfLeftPorts()
    {
        return numberOfLeftPorts;
    }

    /**
     * Keeps the value that TSNumberOfRightPortsProperty commits.
     */
    public void numberOfRightPorts(int value)
    {
        numberOfRightPorts = value;
    }

    /**
     * Answers the kept value, at first the default of TSNumberOfRightPortsProperty.
     */
    public int numberOfRightPorts()
    {
        return numberOfRightPorts;
    }

    /**
     * Keeps the value that TSNumberOfTopPortsProperty commits.
     */
    public void numberOfTopPorts(int value)
    {
        numberOfTopPorts = value;
    }

    /**
     * Answers the kept value, at first the default of TSNumberOfTopPortsProperty.
     */
    public int numberOfTopPorts()
    {
        return numberOfTopPorts;
    }

    /**
     * Keeps the value that TSResizeStyleProperty commits.
     */
    public void resizeStyle(int value)
    {
        resizeStyle = value;
    }

    /**
     * Answers the kept value, at first the default of TSResizeStyleProperty.
     */
    public int resizeStyle()
    {
        return resizeStyle;
    }
}
