/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import com.ralrotro.layout.glt4.property.TSAllowedLabelOverlapPerMilProperty;
import com.ralrotro.layout.glt4.property.TSComponentsConstantColumnSpacingProperty;
import com.ralrotro.layout.glt4.property.TSComponentsConstantRowSpacingProperty;
import com.ralrotro.layout.glt4.property.TSComponentsLayoutStyleProperty;
import com.ralrotro.layout.glt4.property.TSComponentsPackingStyleProperty;
import com.ralrotro.layout.glt4.property.TSComponentsProportionalColumnSpacingProperty;
import com.ralrotro.layout.glt4.property.TSComponentsProportionalRowSpacingProperty;
import com.ralrotro.layout.glt4.property.TSComponentsTilingStyleProperty;
import com.ralrotro.layout.glt4.property.TSDetectComponentsProperty;
import com.ralrotro.layout.glt4.property.TSDetectDisconnectedNodesProperty;
import com.ralrotro.layout.glt4.property.TSDisconnectedNodesConstantColumnSpacingProperty;
import com.ralrotro.layout.glt4.property.TSDisconnectedNodesConstantRowSpacingProperty;
import com.ralrotro.layout.glt4.property.TSDisconnectedNodesLayoutStyleProperty;
import com.ralrotro.layout.glt4.property.TSDisconnectedNodesPackingStyleProperty;
import com.ralrotro.layout.glt4.property.TSDisconnectedNodesProportionalColumnSpacingProperty;
import com.ralrotro.layout.glt4.property.TSDisconnectedNodesProportionalRowSpacingProperty;
import com.ralrotro.layout.glt4.property.TSDisconnectedNodesTilingStyleProperty;
import com.ralrotro.layout.glt4.property.TSIncrementalAllStylesComponentsLayoutProperty;
import com.ralrotro.layout.glt4.property.TSIncrementalAllStylesDisconnectedNodesLayoutProperty;
import com.ralrotro.layout.glt4.property.TSLabelSelectionProperty;
import com.ralrotro.layout.glt4.property.TSSpecifiedAspectRatioProperty;
import com.ralrotro.layout.glt4.property.TSStaggerComponentsByProperty;
import com.ralrotro.layout.glt4.property.TSStaggerComponentsProperty;
import com.ralrotro.layout.glt4.property.TSStaggerDisconnectedNodesByProperty;
import com.ralrotro.layout.glt4.property.TSStaggerDisconnectedNodesProperty;
import com.ralrotro.layout.glt4.property.TSTileDisconnectedNodesByNameProperty;

/**
 * The global tailor of a graph: it keeps the values the layout properties give it.
 */
public class TSGraphTailor extends TSNativeObject
{
    int allowedLabelOverlapPerMil = TSAllowedLabelOverlapPerMilProperty.DEFAULT_VALUE;
    int componentsConstantColumnSpacing = TSComponentsConstantColumnSpacingProperty.DEFAULT_VALUE;
    int componentsConstantRowSpacing = TSComponentsConstantRowSpacingProperty.DEFAULT_VALUE;
    int componentsLayoutStyle = TSComponentsLayoutStyleProperty.DEFAULT_VALUE;
    int componentsPackingStyle = TSComponentsPackingStyleProperty.DEFAULT_VALUE;
    int componentsProportionalColumnSpacing = TSComponentsProportionalColumnSpacingProperty.DEFAULT_VALUE;
    int componentsProportionalRowSpacing = TSComponentsProportionalRowSpacingProperty.DEFAULT_VALUE;
    int componentsTilingStyle = TSComponentsTilingStyleProperty.DEFAULT_VALUE;
    boolean detectComponents = TSDetectComponentsProperty.DEFAULT_VALUE;
    boolean detectDisconnectedNodes = TSDetectDisconnectedNodesProperty.DEFAULT_VALUE;
    int disconnectedNodesConstantColumnSpacing = TSDisconnectedNodesConstantColumnSpacingProperty.DEFAULT_VALUE;
    int disconnectedNodesConstantRowSpacing = TSDisconnectedNodesConstantRowSpacingProperty.DEFAULT_VALUE;
    int disconnectedNodesLayoutStyle = TSDisconnectedNodesLayoutStyleProperty.DEFAULT_VALUE;
    int disconnectedNodesPackingStyle = TSDisconnectedNodesPackingStyleProperty.DEFAULT_VALUE;
    int disconnectedNodesProportionalColumnSpacing = TSDisconnectedNodesProportionalColumnSpacingProperty.DEFAULT_VALUE;
    int disconnectedNodesProportionalRowSpacing = TSDisconnectedNodesProportionalRowSpacingProperty.DEFAULT_VALUE;
    int disconnectedNodesTilingStyle = TSDisconnectedNodesTilingStyleProperty.DEFAULT_VALUE;
    boolean incrementalAllStylesComponentsLayout = TSIncrementalAllStylesComponentsLayoutProperty.DEFAULT_VALUE;
    boolean incrementalAllStylesDisconnectedNodesLayout = TSIncrementalAllStylesDisconnectedNodesLayoutProperty.DEFAULT_VALUE;
    int labelSelection = TSLabelSelectionProperty.DEFAULT_VALUE;
    double specifiedAspectRatio = TSSpecifiedAspectRatioProperty.DEFAULT_VALUE;
    int staggerComponentsBy = TSStaggerComponentsByProperty.DEFAULT_VALUE;
    boolean staggerComponents = TSStaggerComponentsProperty.DEFAULT_VALUE;
    int staggerDisconnectedNodesBy = TSStaggerDisconnectedNodesByProperty.DEFAULT_VALUE;
    boolean staggerDisconnectedNodes = TSStaggerDisconnectedNodesProperty.DEFAULT_VALUE;
    boolean tileDisconnectedNodesByName = TSTileDisconnectedNodesByNameProperty.DEFAULT_VALUE;

    /**
     * Keeps the value that TSAllowedLabelOverlapPerMilProperty commits.
     */
    public void allowedLabelOverlapPerMil(int value)
    {
        allowedLabelOverlapPerMil = value;
    }

    /**
     * Answers the kept value, at first the default of TSAllowedLabelOverlapPerMilProperty.
     */
    public int allowedLabelOverlapPerMil()
    {
        return allowedLabelOverlapPerMil;
    }

    /**
     * Keeps the value that TSComponentsConstantColumnSpacingProperty commits.
     */
    public void componentsConstantColumnSpacing(int value)
    {
        componentsConstantColumnSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSComponentsConstantColumnSpacingProperty.
     */
    public int componentsConstantColumnSpacing()
    {
        return componentsConstantColumnSpacing;
    }

    /**
     * Keeps the value that TSComponentsConstantRowSpacingProperty commits.
     */
    public void componentsConstantRowSpacing(int value)
    {
        componentsConstantRowSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSComponentsConstantRowSpacingProperty.
     */
    public int componentsConstantRowSpacing()
    {
        return componentsConstantRowSpacing;
    }

    /**
     * Keeps the value that TSComponentsLayoutStyleProperty commits.
     */
    public void componentsLayoutStyle(int value)
    {
        componentsLayoutStyle = value;
    }

    /**
     * Answers the kept value, at first the default of TSComponentsLayoutStyleProperty.
     */
    public int componentsLayoutStyle()
    {
        return componentsLayoutStyle;
    }

    /**
     * Keeps the value that TSComponentsPackingStyleProperty commits.
     */
    public void componentsPackingStyle(int value)
    {
        componentsPackingStyle = value;
    }

    /**
     * Answers the kept value, at first the default of TSComponentsPackingStyleProperty.
     */
    public int componentsPackingStyle()
    {
        return componentsPackingStyle;
    }

    /**
     * Keeps the value that TSComponentsProportionalColumnSpacingProperty commits.
     */
    public void componentsProportionalColumnSpacing(int value)
    {
        componentsProportionalColumnSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSComponentsProportionalColumnSpacingProperty.
     */
    public int componentsProportionalColumnSpacing()
    {
        return componentsProportionalColumnSpacing;
    }

    /**
     * Keeps the value that TSComponentsProportionalRowSpacingProperty commits.
     */
    public void componentsProportionalRowSpacing(int value)
    {
        componentsProportionalRowSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSComponentsProportionalRowSpacingProperty.
     */
    public int componentsProportionalRowSpacing()
    {
        return componentsProportionalRowSpacing;
    }

    /**
     * Keeps the value that TSComponentsTilingStyleProperty commits.
     */
    public void componentsTilingStyle(int value)
    {
        componentsTilingStyle = value;
    }

    /**
     * Answers the kept value, at first the default of TSComponentsTilingStyleProperty.
     */
    public int componentsTilingStyle()
    {
        return componentsTilingStyle;
    }

    /**
     * Keeps the value that TSDetectComponentsProperty commits.
     */
    public void detectComponents(boolean value)
    {
        detectComponents = value;
    }

    /**
     * Answers the kept value, at first the default of TSDetectComponentsProperty.
     */
    public boolean detectComponents()
    {
        return detectComponents;
    }

    /**
     * Keeps the value that TSDetectDisconnectedNodesProperty commits.
     */
    public void detectDisconnectedNodes(boolean value)
    {
        detectDisconnectedNodes = value;
    }

    /**
     * Answers the kept value, at first the default of TSDetectDisconnectedNodesProperty.
     */
    public boolean detectDisconnectedNodes()
    {
        return detectDisconnectedNodes;
    }

    /**
     * Keeps the value that TSDisconnectedNodesConstantColumnSpacingProperty commits.
     */
    public void disconnectedNodesConstantColumnSpacing(int value)
    {
        disconnectedNodesConstantColumnSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSDisconnectedNodesConstantColumnSpacingProperty.
     */
    public int disconnectedNodesConstantColumnSpacing()
    {
        return disconnectedNodesConstantColumnSpacing;
    }

    /**
     * Keeps the value that TSDisconnectedNodesConstantRowSpacingProperty commits.
     */
    public void disconnectedNodesConstantRowSpacing(int value)
    {
        disconnectedNodesConstantRowSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSDisconnectedNodesConstantRowSpacingProperty.
     */
    public int disconnectedNodesConstantRowSpacing()
    {
        return disconnectedNodesConstantRowSpacing;
    }

    /**
     * Keeps the value that TSDisconnectedNodesLayoutStyleProperty commits.
     */
    public void disconnectedNodesLayoutStyle(int value)
    {
        disconnectedNodesLayoutStyle = value;
    }

    /**
     * Answers the kept value, at first the default of TSDisconnectedNodesLayoutStyleProperty.
     */
    public int disconnectedNodesLayoutStyle()
    {
        return disconnectedNodesLayoutStyle;
    }

    /**
     * Keeps the value that TSDisconnectedNodesPackingStyleProperty commits.
     */
    public void disconnectedNodesPackingStyle(int value)
    {
        disconnectedNodesPackingStyle = value;
    }

    /**
     * Answers the kept value, at first the default of TSDisconnectedNodesPackingStyleProperty.
     */
    public int disconnectedNodesPackingStyle()
    {
        return disconnectedNodesPackingStyle;
    }

    /**
     * Keeps the value that TSDisconnectedNodesProportionalColumnSpacingProperty commits.
     */
    public void disconnectedNodesProportionalColumnSpacing(int value)
    {
        disconnectedNodesProportionalColumnSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSDisconnectedNodesProportionalColumnSpacingProperty.
     */
    public int disconnectedNodesProportionalColumnSpacing()
    {
        return disconnectedNodesProportionalColumnSpacing;
    }

    /**
     * Keeps the value that TSDisconnectedNodesProportionalRowSpacingProperty commits.
     */
    public void disconnectedNodesProportionalRowSpacing(int value)
    {
        disconnectedNodesProportionalRowSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSDisconnectedNodesProportionalRowSpacingProperty.
     */
    public int disconnectedNodesProportionalRowSpacing()
    {
        return disconnectedNodesProportionalRowSpacing;
    }

    /**
     * Keeps the value that TSDisconnectedNodesTilingStyleProperty commits.
     */
    public void disconnectedNodesTilingStyle(int value)
    {
        disconnectedNodesTilingStyle = value;
    }

    /**
     * Answers the kept value, at first the default of TSDisconnectedNodesTilingStyleProperty.
     */
    public int disconnectedNodesTilingStyle()
    {
        return disconnectedNodesTilingStyle;
    }

    /**
     * Keeps the value that TSIncrementalAllStylesComponentsLayoutProperty commits.
     */
    public void incrementalAllStylesComponentsLayout(boolean value)
    {
        incrementalAllStylesComponentsLayout = value;
    }

    /**
     * Answers the kept value, at first the default of TSIncrementalAllStylesComponentsLayoutProperty.
     */
    public boolean incrementalAllStylesComponentsLayout()
    {
        return incrementalAllStylesComponentsLayout;
    }

    /**
     * Keeps the value that TSIncrementalAllStylesDisconnectedNodesLayoutProperty commits.
     */
    public void incrementalAllStylesDisconnectedNodesLayout(boolean value)
    {
        incrementalAllStylesDisconnectedNodesLayout = value;
    }

    /**
     * Answers the kept value, at first the default of TSIncrementalAllStylesDisconnectedNodesLayoutProperty.
     */
    public boolean incrementalAllStylesDisconnectedNodesLayout()
    {
        return incrementalAllStylesDisconnectedNodesLayout;
    }

    /**
     * Keeps the value that TSLabelSelectionProperty commits.
     */
    public void labelSelection(int value)
    {
        labelSelection = value;
    }

    /**
     * Answers the kept value, at first the default of TSLabelSelectionProperty.
     */
    public int labelSelection()
    {
        return labelSelection;
    }

    /**
     * Keeps the value that TSSpecifiedAspectRatioProperty commits.
     */
    public void specifiedAspectRatio(double value)
    {
        specifiedAspectRatio = value;
    }

    /**
     * Answers the kept value, at first the default of TSSpecifiedAspectRatioProperty.
     */
    public double specifiedAspectRatio()
    {
        return specifiedAspectRatio;
    }

    /**
     * Keeps the value that TSStaggerComponentsByProperty commits.
     */
    public void staggerComponentsBy(int value)
    {
        staggerComponentsBy = value;
    }

    /**
     * Answers the kept value, at first the default of TSStaggerComponentsByProperty.
     */
    public int staggerComponentsBy()
    {
        return staggerComponentsBy;
    }

    /**
     * Keeps the value that TSStaggerComponentsProperty commits.
     */
    public void staggerComponents(boolean value)
    {
        staggerComponents = value;
    }

    /**
     * Answers the kept value, at first the default of TSStaggerComponentsProperty.
     */
    public boolean staggerComponents()
    {
        return staggerComponents;
    }

    /**
     * Keeps the value that TSStaggerDisconnectedNodesByProperty commits.
     */
    public void staggerDisconnectedNodesBy(int value)
    {
        staggerDisconnectedNodesBy = value;
    }

    /**
     * Answers the kept value, at first the default of TSStaggerDisconnectedNodesByProperty.
     */
    public int staggerDisconnectedNodesBy()
    {
        return staggerDisconnectedNodesBy;
    }

    /**
     * Keeps the value that TSStaggerDisconnectedNodesProperty commits.
     */
    public void staggerDisconnectedNodes(boolean value)
    {
        staggerDisconnectedNodes = value;
    }

    /**
     * Answers the kept value, at first the default of TSStaggerDisconnectedNodesProperty.
     */
    public boolean staggerDisconnectedNodes()
    {
        return staggerDisconnectedNodes;
    }

    /**
     * Keeps the value that TSTileDisconnectedNodesByNameProperty commits.
     */
    public void tileDisconnectedNodesByName(boolean value)
    {
        tileDisconnectedNodesByName = value;
    }

    /**
     * Answers the kept value, at first the default of TSTileDisconnectedNodesByNameProperty.
     */
    public boolean tileDisconnectedNodesByName()
    {
        return tileDisconnectedNodesByName;
    }
}
