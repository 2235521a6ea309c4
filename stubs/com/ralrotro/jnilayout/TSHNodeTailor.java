/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import com.ralrotro.layout.glt4.property.hierarchical.node.TSActualLevelNumberPostLayoutProperty;
import com.ralrotro.layout.glt4.property.hierarchical.node.TSDesiredLevelNumberProperty;
import com.ralrotro.layout.glt4.property.hierarchical.node.TSInvertibleProperty;
import com.ralrotro.layout.glt4.property.hierarchical.node.TSMinStretchableSizeProperty;
import com.ralrotro.layout.glt4.property.hierarchical.node.TSNumberOfBottomPortsProperty;
import com.ralrotro.layout.glt4.property.hierarchical.node.TSNumberOfLeftPortsProperty;
import com.ralrotro.layout.glt4.property.hierarchical.node.TSNumberOfRightPortsProperty;
import com.ralrotro.layout.glt4.property.hierarchical.node.TSNumberOfTopPortsProperty;
import com.ralrotro.layout.glt4.property.hierarchical.node.TSSideOffsetProperty;
import com.ralrotro.layout.glt4.property.hierarchical.node.TSStretchableProperty;

/**
 * The tailor of a node for the hierarchical layout: it keeps the values the
 * layout properties give it, and answers the level the last layout gave the node.
 */
public class TSHNodeTailor extends TSNodeTailor
{
    int desiredLevelNumber = TSDesiredLevelNumberProperty.DEFAULT_VALUE;
    boolean invertible = TSInvertibleProperty.DEFAULT_VALUE;
    int minStretchableSize = TSMinStretchableSizeProperty.DEFAULT_VALUE;
    int numberOfBottomPorts = TSNumberOfBottomPortsProperty.DEFAULT_VALUE;
    int numberOfLeftPorts = TSNumberOfLeftPortsProperty.DEFAULT_VALUE;
    int numberOfRightPorts = TSNumberOfRightPortsProperty.DEFAULT_VALUE;
    int numberOfTopPorts = TSNumberOfTopPortsProperty.DEFAULT_VALUE;
    int sideOffset = TSSideOffsetProperty.DEFAULT_VALUE;
    boolean stretchable = TSStretchableProperty.DEFAULT_VALUE;
    int actualLevelNumber = TSActualLevelNumberPostLayoutProperty.DEFAULT_VALUE;

    /**
     * Keeps the value that TSDesiredLevelNumberProperty commits.
     */
    public void desiredLevelNumber(int value)
    {
        desiredLevelNumber = value;
    }

    /**
     * Answers the kept value, at first the default of TSDesiredLevelNumberProperty.
     */
    public int desiredLevelNumber()
    {
        return desiredLevelNumber;
    }

    /**
     * Keeps the value that TSInvertibleProperty commits.
     */
    public void invertible(boolean value)
    {
        invertible = value;
    }

    /**
     * Answers the kept value, at first the default of TSInvertibleProperty.
     */
    public boolean invertible()
    {
        return invertible;
    }

    /**
     * Keeps the value that TSMinStretchableSizeProperty commits.
     */
    public void minStretchableSize(int value)
    {
        minStretchableSize = value;
    }

    /**
     * Answers the kept value, at first the default of TSMinStretchableSizeProperty.
     */
    public int minStretchableSize()
    {
        return minStretchableSize;
    }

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
     * Keeps the value that TSSideOffsetProperty commits.
     */
    public void sideOffset(int value)
    {
        sideOffset = value;
    }

    /**
     * Answers the kept value, at first the default of TSSideOffsetProperty.
     */
    public int sideOffset()
    {
        return sideOffset;
    }

    /**
     * Keeps the value that TSStretchableProperty commits.
     */
    public void stretchable(boolean value)
    {
        stretchable = value;
    }

    /**
     * Answers the kept value, at first the default of TSStretchableProperty.
     */
    public boolean stretchable()
    {
        return stretchable;
    }

    /**
     * Answers the level the last layout put the node on, counted from 0,
     * or -1.
     */
    public int actualLevelNumber()
    {
        return actualLevelNumber;
    }
}
