package com.ralrotro.layout.glt1;

import com.ralrotro.glt.TSDigraph;
import com.ralrotro.glt.TSEdge;
import com.ralrotro.glt.TSLabel;
import com.ralrotro.glt.TSNode;
import com.ralrotro.glt.TSTailor;
import com.ralrotro.layout.glt1.property.*;
import com.ralrotro.util.TSProperty;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Hashtable;

/**
 * The base of the GLT 1 layout engines: holds the digraph of the GLT 1
 * engine, applies the requested layout style and commits the tailor
 * properties of the graph, its nodes, edges and labels through the glt1
 * property classes.
 */
public abstract class TSLayoutEngine
{

    /**
     * The layout styles of the GLT 1 engine.
     */
    static final String[] LAYOUT_STYLES = { "hierarchical", "circular", "orthogonal", "symmetric" };

    /**
     * The tailor codes of the layout styles, in the same order.
     */
    static final int[] LAYOUT_STYLE_CODES =
        { TSTailor.HIERARCHICAL, TSTailor.CIRCULAR, TSTailor.ORTHOGONAL, TSTailor.SYMMETRIC };

    /**
     * The styles that only position the labels of the graph as it is.
     */
    static final String[] LABEL_STYLES = { "node.label", "edge.label", "all.label" };

    TSDigraph digraph;
    Hashtable properties;
    boolean onlyLabelLayoutRequested;


    /**
     * Returns the digraph of the engine, creating it when needed.
     *
     * @return The digraph.
     */
    public TSDigraph getDigraph()
    {
        if( digraph==null )
        {
            digraph = new TSDigraph();
        }
        return digraph;
    }


    /**
     * Applies a layout style: one of the label styles asks for label
     * positioning only; any other style is given to the tailor of the
     * digraph, where a style the engine does not know is hierarchical.
     *
     * @param  layoutStyle  The name of the style.
     */
    protected void applyLayoutStyle( String layoutStyle )
    {
        onlyLabelLayoutRequested = Arrays.asList(LABEL_STYLES).contains(layoutStyle);
        int code = TSTailor.HIERARCHICAL;
        for( int i=0; i<LAYOUT_STYLES.length; i++ )
        {
            if( LAYOUT_STYLES[i].equals(layoutStyle) )
            {
                code = LAYOUT_STYLE_CODES[i];
            }
        }
        getDigraph().tailor().layoutStyle(code);
    }


    /**
     * Tells whether the applied layout style asks for label positioning only.
     *
     * @return true for a label style.
     */
    protected boolean isOnlyLabelLayoutRequested()
    {
        return onlyLabelLayoutRequested;
    }


    /**
     * Commits a tailor property of the graph.
     *
     * @param  digraph   The digraph.
     * @param  property  The property.
     */
    protected void onGraphProperty( TSDigraph digraph, TSProperty property )
    {
        commitProperty(property);
    }


    /**
     * Commits a tailor property of a node. The glt1 properties tailor the
     * whole digraph.
     *
     * @param  node      The node.
     * @param  property  The property.
     */
    protected void onNodeProperty( TSNode node, TSProperty property )
    {
        commitProperty(property);
    }


    /**
     * Commits a tailor property of an edge. The glt1 properties tailor the
     * whole digraph.
     *
     * @param  edge      The edge.
     * @param  property  The property.
     */
    protected void onEdgeProperty( TSEdge edge, TSProperty property )
    {
        commitProperty(property);
    }


    /**
     * Commits a tailor property of a label. The glt1 properties tailor the
     * whole digraph.
     *
     * @param  label     The label.
     * @param  property  The property.
     */
    protected void onLabelProperty( TSLabel label, TSProperty property )
    {
        commitProperty(property);
    }


    /**
     * Gives the value of a tailor property to the glt1 property class of
     * the same name and commits it. A property of an unknown name is
     * skipped.
     *
     * @param  property  The property.
     * @throws IllegalArgumentException if the property rejects the value.
     */
    void commitProperty( TSProperty property )
    {
        TSLayoutProperty layoutProperty = (TSLayoutProperty)getProperties().get(property.getName());
        if( layoutProperty==null )
        {
            System.err.println("Unknown GLT 1 layout property skipped: " + property.getName());
            return;
        }
        try
        {
            if( property.getValue() instanceof String )
            {
                layoutProperty.setCurrentValue((String)property.getValue());
            }
            else
            {
                layoutProperty.setCurrentValue(property.getValue());
            }
        }
        catch( ParseException e )
        {
            throw new IllegalArgumentException(e.getMessage());
        }
        layoutProperty.commit(this);
    }


    /**
     * Returns the glt1 property classes, one instance each, by name.
     *
     * @return The hash table of properties.
     */
    Hashtable getProperties()
    {
        if( properties==null )
        {
            properties = new Hashtable();
            TSLayoutProperty[] all = {
                new TSCClusterByBiconnectivityProperty(),
                new TSCClusterByGroupIDProperty(),
                new TSCClusterByIPAddressProperty(),
                new TSCDegreeProperty(),
                new TSCDisableMaximumNodesInClusterProperty(),
                new TSCDisableMinimumNodesInClusterProperty(),
                new TSCIncrementalLayoutProperty(),
                new TSCMaximumNodesInClusterProperty(),
                new TSCMinimumNodesInClusterProperty(),
                new TSCNodeSpacingMultiplierProperty(),
                new TSGDisconnectedNodeConstantColumnSpacingProperty(),
                new TSGDisconnectedNodeConstantRowSpacingProperty(),
                new TSGDisconnectedNodeLayoutStyleProperty(),
                new TSGDisconnectedNodeMagnifiedColumnSpacingProperty(),
                new TSGDisconnectedNodeMagnifiedRowSpacingProperty(),
                new TSGDisconnectedNodePackingStyleProperty(),
                new TSGDisconnectedNodeTilingStyleProperty(),
                new TSGLabelPositioningQualityProperty(),
                new TSGOccludeProperty(),
                new TSGPositionLabelsOnLayoutProperty(),
                new TSGStaggerDisconnectedNodesByProperty(),
                new TSGStaggerDisconnectedNodesProperty(),
                new TSGTileDisconnectedNodesByNameProperty(),
                new TSHColumnSpacingProperty(),
                new TSHDisableMinimumSlopePercentProperty(),
                new TSHHLevelJustificationProperty(),
                new TSHHLevelOrientationProperty(),
                new TSHHLevelSpacingProperty(),
                new TSHHNodeSpacingProperty(),
                new TSHIncrementalLayoutProperty(),
                new TSHMinimumSlopePercentProperty(),
                new TSHOccludeToCentersProperty(),
                new TSHOrthogonalChannelMergingProperty(),
                new TSHOrthogonalRoutingProperty(),
                new TSHProperHierarchyProperty(),
                new TSHReduceCrossingsOnIncrementalProperty(),
                new TSHRowSpacingProperty(),
                new TSHStaggerEndNodesByProperty(),
                new TSHStaggerEndNodesProperty(),
                new TSHStretchableSizeProperty(),
                new TSHUndirectedProperty(),
                new TSHVariableLevelSpacingProperty(),
                new TSOColumnSpacingProperty(),
                new TSOHorizontalSpacingProperty(),
                new TSOIncrementalLayoutProperty(),
                new TSOKeepNodeSizesProperty(),
                new TSOMinOverlapPercentProperty(),
                new TSONumberOfCompactionsProperty(),
                new TSORowSpacingProperty(),
                new TSOUpwardDrawingProperty(),
                new TSOVerticalSpacingProperty(),
                new TSSDummySNodeSpacingProperty(),
                new TSSEpsilonProperty(),
                new TSSIncrementalLayoutProperty(),
                new TSSMaxMoveIterationsProperty(),
                new TSSMaxNodeIterationsProperty(),
                new TSSMaxNodesMovedMultiplierProperty(),
                new TSSRandomSeedProperty(),
                new TSSShrinkagePercentProperty()
            };
            for( int i=0; i<all.length; i++ )
            {
                properties.put(all[i].getName(), all[i]);
            }
        }
        return properties;
    }


    /**
     * Frees the digraph and the properties.
     */
    public void freeResources()
    {
        digraph = null;
        properties = null;
    }


    /**
     * Returns the version of the layout server.
     *
     * @return The version.
     */
    public String getServerVersion()
    {
        return "GLT 1.0";
    }


    /**
     * Returns the layout styles of the server, separated by commas.
     *
     * @return The styles.
     */
    public String getAvailableStyles()
    {
        return String.join(",", LAYOUT_STYLES) + "," + String.join(",", LABEL_STYLES);
    }

}
