package com.ralrotro.layout.glt4;

import com.ralrotro.jnilayout.TSCLayoutFactory;
import com.ralrotro.jnilayout.TSDEdge;
import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSDNode;
import com.ralrotro.jnilayout.TSEdgeLabel;
import com.ralrotro.jnilayout.TSFactory;
import com.ralrotro.jnilayout.TSGraph;
import com.ralrotro.jnilayout.TSHLayoutFactory;
import com.ralrotro.jnilayout.TSLabel;
import com.ralrotro.jnilayout.TSManager;
import com.ralrotro.jnilayout.TSNodeLabel;
import com.ralrotro.jnilayout.TSOLayoutFactory;
import com.ralrotro.jnilayout.TSSLayoutFactory;
import com.ralrotro.jnilayout.TSTLayoutFactory;
import com.ralrotro.layout.glt4.property.TSLabelSelectionProperty;
import com.ralrotro.layout.glt4.property.TSLayoutProperty;
import com.ralrotro.layout.glt4.property.TSPostLayoutProperty;
import com.ralrotro.util.TSProperty;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The base of the GLT 4 layout engines. It holds the engine graph, the
 * layout style asked for, and commits the tailor properties of the graph,
 * its nodes, edges and labels on the engine objects through the property
 * classes of com.ralrotro.layout.glt4.property, found by their NAME_KEY.
 */
public class TSLayoutEngine
{
    /**
     * The property classes, relative to com.ralrotro.layout.glt4.property.
     */
    static final String[] PROPERTY_CLASSES = {
        "TSAllowedLabelOverlapPerMilProperty",
        "TSComponentsConstantColumnSpacingProperty",
        "TSComponentsConstantRowSpacingProperty",
        "TSComponentsLayoutStyleProperty",
        "TSComponentsPackingStyleProperty",
        "TSComponentsProportionalColumnSpacingProperty",
        "TSComponentsProportionalRowSpacingProperty",
        "TSComponentsTilingStyleProperty",
        "TSDetectComponentsProperty",
        "TSDetectDisconnectedNodesProperty",
        "TSDisconnectedNodesConstantColumnSpacingProperty",
        "TSDisconnectedNodesConstantRowSpacingProperty",
        "TSDisconnectedNodesLayoutStyleProperty",
        "TSDisconnectedNodesPackingStyleProperty",
        "TSDisconnectedNodesProportionalColumnSpacingProperty",
        "TSDisconnectedNodesProportionalRowSpacingProperty",
        "TSDisconnectedNodesTilingStyleProperty",
        "TSGridLayoutProperty",
        "TSIncrementalAllStylesComponentsLayoutProperty",
        "TSIncrementalAllStylesDisconnectedNodesLayoutProperty",
        "TSLabelSelectionProperty",
        "TSSpecifiedAspectRatioProperty",
        "TSStaggerComponentsByProperty",
        "TSStaggerComponentsProperty",
        "TSStaggerDisconnectedNodesByProperty",
        "TSStaggerDisconnectedNodesProperty",
        "TSTileDisconnectedNodesByNameProperty",
        "TSUndirectedLayoutProperty",
        "circular.TSAddSubnetMaskProperty",
        "circular.TSAutomateGroupIDsProperty",
        "circular.TSClusterByBiconnectivityProperty",
        "circular.TSClusterByGroupIDProperty",
        "circular.TSClusterByIPAddressProperty",
        "circular.TSConstantNodeSpacingProperty",
        "circular.TSConstantSubsiteClusterRadialSpacingProperty",
        "circular.TSConstantSubsiteClusterTangentialSpacingProperty",
        "circular.TSDegreeProperty",
        "circular.TSDisableMaxNumberOfNodesInClusterProperty",
        "circular.TSDisableMinNumberOfNodesInClusterProperty",
        "circular.TSIncrementalComponentsLayoutProperty",
        "circular.TSIncrementalDisconnectedNodesLayoutProperty",
        "circular.TSIncrementalWithinComponentLayoutProperty",
        "circular.TSMaxNumberOfNodesInClusterProperty",
        "circular.TSMinNumberOfNodesInClusterProperty",
        "circular.TSProportionalNodeSpacingProperty",
        "circular.TSProportionalSubsiteClusterRadialSpacingProperty",
        "circular.TSProportionalSubsiteClusterTangentialSpacingProperty",
        "circular.TSSubsiteClusterRadialAlignmentProperty",
        "hierarchical.TSGroupsBottomToTopOrderConstraint",
        "hierarchical.TSGroupsLeftToRightOrderConstraint",
        "hierarchical.TSHigherNumberLevelConstraint",
        "hierarchical.TSHorizontalEdgeSpacingProperty",
        "hierarchical.TSIncrementalComponentsLayoutProperty",
        "hierarchical.TSIncrementalDisconnectedNodesLayoutProperty",
        "hierarchical.TSIncrementalWithinComponentLayoutProperty",
        "hierarchical.TSLeftToRightOrderConstraint",
        "hierarchical.TSLevelAlignmentProperty",
        "hierarchical.TSLevelConstraint",
        "hierarchical.TSLevelOrientationProperty",
        "hierarchical.TSLevelRangeConstraint",
        "hierarchical.TSMergeEdgeChannelsProperty",
        "hierarchical.TSMinSlopePerMilProperty",
        "hierarchical.TSOrthogonalRoutingProperty",
        "hierarchical.TSPortSharingMaximizationProperty",
        "hierarchical.TSPreserveClippingSidesProperty",
        "hierarchical.TSProportionalLevelSpacingProperty",
        "hierarchical.TSProportionalNodeSpacingProperty",
        "hierarchical.TSQualityProperty",
        "hierarchical.TSReduceCrossingsInIncrementalLayoutProperty",
        "hierarchical.TSRespectFlowInIncrementalLayoutProperty",
        "hierarchical.TSRotateSpecificationsProperty",
        "hierarchical.TSSameLevelConstraint",
        "hierarchical.TSStaggerEndNodesByProperty",
        "hierarchical.TSStaggerEndNodesProperty",
        "hierarchical.TSStraightEdgesOrderConstraint",
        "hierarchical.TSUsePortsProperty",
        "hierarchical.TSVariableLevelSpacingProperty",
        "hierarchical.TSVerticalEdgeSpacingProperty",
        "hierarchical.edge.TSFromPortNumberProperty",
        "hierarchical.edge.TSFromPortStyleProperty",
        "hierarchical.edge.TSNonLevelingProperty",
        "hierarchical.edge.TSToPortNumberProperty",
        "hierarchical.edge.TSToPortStyleProperty",
        "hierarchical.node.TSActualLevelNumberPostLayoutProperty",
        "hierarchical.node.TSDesiredLevelNumberProperty",
        "hierarchical.node.TSDiscardLevelConstraints",
        "hierarchical.node.TSDiscardOrderConstraints",
        "hierarchical.node.TSInvertibleProperty",
        "hierarchical.node.TSMinStretchableSizeProperty",
        "hierarchical.node.TSNumberOfBottomPortsProperty",
        "hierarchical.node.TSNumberOfLeftPortsProperty",
        "hierarchical.node.TSNumberOfRightPortsProperty",
        "hierarchical.node.TSNumberOfTopPortsProperty",
        "hierarchical.node.TSOneNodeLevelConstraint",
        "hierarchical.node.TSOneNodeOrderConstraint",
        "hierarchical.node.TSSideOffsetProperty",
        "hierarchical.node.TSStretchableProperty",
        "nodelabel.TSLocationProperty",
        "nodelabel.TSOrientationProperty",
        "nodelabel.TSRegionProperty",
        "nodelabel.TSRepositionedPostLayoutProperty",
        "orthogonal.TSHorizontalEdgeSpacingProperty",
        "orthogonal.TSHorizontalNodeSpacingProperty",
        "orthogonal.TSIncrementalComponentsLayoutProperty",
        "orthogonal.TSIncrementalDisconnectedNodesLayoutProperty",
        "orthogonal.TSIncrementalWithinComponentLayoutProperty",
        "orthogonal.TSKeepNodeSizesProperty",
        "orthogonal.TSNumberOfCompactionsProperty",
        "orthogonal.TSRespectNodePositionsInIncrementalLayoutProperty",
        "orthogonal.TSSideOffsetPerMilProperty",
        "orthogonal.TSUpwardDrawingProperty",
        "orthogonal.TSUsePortsProperty",
        "orthogonal.TSVerticalEdgeSpacingProperty",
        "orthogonal.TSVerticalNodeSpacingProperty",
        "orthogonal.edge.TSFromPortNumberProperty",
        "orthogonal.edge.TSFromPortStyleProperty",
        "orthogonal.edge.TSToPortNumberProperty",
        "orthogonal.edge.TSToPortStyleProperty",
        "orthogonal.node.TSNumberOfBottomPortsProperty",
        "orthogonal.node.TSNumberOfLeftPortsProperty",
        "orthogonal.node.TSNumberOfRightPortsProperty",
        "orthogonal.node.TSNumberOfTopPortsProperty",
        "orthogonal.node.TSResizeStyleProperty",
        "symmetric.TSIncrementalComponentsLayoutProperty",
        "symmetric.TSIncrementalDisconnectedNodesLayoutProperty",
        "symmetric.TSIncrementalWithinComponentLayoutProperty",
        "symmetric.TSNodeSpacingProperty",
        "symmetric.TSRandomSeedProperty",
        "symmetric.TSRouteEdgesProperty",
        "symmetric.node.TSConstrainedProperty",
        "tree.TSAlignmentProperty",
        "tree.TSConstantBranchSpacingProperty",
        "tree.TSConstantLevelSpacingProperty",
        "tree.TSConstantSiblingSpacingProperty",
        "tree.TSHorizontalEdgeSpacingProperty",
        "tree.TSIncrementalComponentsLayoutProperty",
        "tree.TSIncrementalDisconnectedNodesLayoutProperty",
        "tree.TSProportionalBranchSpacingProperty",
        "tree.TSProportionalLevelSpacingProperty",
        "tree.TSProportionalSiblingSpacingProperty",
        "tree.TSRouteNonTreeEdgesWithinLevelsProperty",
        "tree.edge.TSDesiredTreeEdgeProperty",
        "tree.edge.TSIsTreeEdgePostLayoutProperty",
        "tree.node.TSDesiredRootNodeProperty",
        "tree.node.TSIsRootNodePostLayoutProperty",
    };

    /**
     * The property classes by their NAME_KEY; made on first use.
     */
    static Map<String, Class<?>> propertyClasses;

    /**
     * The layout style: 1 hierarchical, 2 circular, 3 symmetric, 4 tree, 5 orthogonal.
     */
    protected int layoutStyle = 1;

    /**
     * The random numbers of the random layout.
     */
    protected Random generator = new Random();

    /**
     * Set only by applyLayoutStyle, which resets both fields on every call.
     */
    boolean onlyLabelLayoutRequested;
    int labelSelection;
    TSFactory factory;
    /**
     * Made on first use by getDGraph and dropped by freeResources; the factory outlives it.
     */
    TSDGraph dGraph;
    /**
     * dNode, dEdge and label hold the object whose property is being committed. The on...Property
     * methods set them before commit and never clear them, so a graph property committed later
     * still sees the last node, edge and label set.
     */
    TSDNode dNode;
    TSDEdge dEdge;
    TSLabel label;

    /**
     * Answers the engine graph, made through the engine factory on first use.
     */
    public TSDGraph getDGraph()
    {
        if (dGraph == null)
        {
            // The factory is made once per engine: freeResources keeps it, so initGLT and the
            // attaching run only on the first call.
            if (factory == null)
            {
                TSManager.initGLT();
                factory = new TSFactory();
                factory.attach(new TSCLayoutFactory());
                factory.attach(new TSHLayoutFactory());
                factory.attach(new TSOLayoutFactory());
                factory.attach(new TSSLayoutFactory());
                factory.attach(new TSTLayoutFactory());
            }
            dGraph = factory.newDGraphMgr().addGraph(0, 1);
        }
        return dGraph;
    }

    /**
     * Answers the engine graph as a graph.
     */
    public TSGraph getGraph()
    {
        return getDGraph();
    }

    /**
     * Answers the node whose property is being committed.
     */
    public TSDNode getDNode()
    {
        return dNode;
    }

    /**
     * Answers the edge whose property is being committed.
     */
    public TSDEdge getDEdge()
    {
        return dEdge;
    }

    /**
     * Answers the node label whose property is being committed.
     */
    public TSNodeLabel getNodeLabel()
    {
        // Throws ClassCastException if the label set last is an edge label; use
        // getNodeLabelAsLabel then.
        return (TSNodeLabel) label;
    }

    /**
     * Answers the node or edge label whose property is being committed.
     */
    public TSLabel getNodeLabelAsLabel()
    {
        return label;
    }

    /**
     * Sets the layout style by its name: hierarchical, circular, symmetric,
     * tree and orthogonal ask for a full layout; node.label, edge.label and
     * all.label for a layout of those labels only. Any other name (such as
     * random, which the local proxy does itself) asks for the hierarchical style.
     */
    public void applyLayoutStyle(String style)
    {
        // The order gives the style number: index + 1 is 1 hierarchical to 5 orthogonal, as
        // documented on layoutStyle.
        String[] styles = {"hierarchical", "circular", "symmetric", "tree", "orthogonal"};
        String[] labelStyles = {"node.label", "edge.label", "all.label"};
        // Parallel to labelStyles: the label style at index i selects selections[i].
        int[] selections = {TSLabelSelectionProperty.TS_NODE_LABELS, TSLabelSelectionProperty.TS_EDGE_LABELS, TSLabelSelectionProperty.TS_NODE_AND_EDGE_LABELS};
        // Reset first, so nothing from an earlier call survives. A null or unknown name matches
        // nothing and leaves hierarchical with no label-only layout.
        onlyLabelLayoutRequested = false;
        labelSelection = TSLabelSelectionProperty.TS_NO_LABELS;
        layoutStyle = 1;
        for (int i = 0; i < styles.length; i++)
        {
            if (styles[i].equals(style))
            {
                layoutStyle = i + 1;
            }
        }
        // A label style name matches none of the full styles, so a label-only request keeps
        // layoutStyle 1.
        for (int i = 0; i < labelStyles.length; i++)
        {
            if (labelStyles[i].equals(style))
            {
                onlyLabelLayoutRequested = true;
                labelSelection = selections[i];
            }
        }
    }

    /**
     * Answers the layout style number.
     */
    public int getLayoutStyle()
    {
        return layoutStyle;
    }

    /**
     * Answers whether only a label layout was asked for.
     */
    public boolean isOnlyLabelLayoutRequested()
    {
        return onlyLabelLayoutRequested;
    }

    /**
     * Answers the labels a label layout places: 0 none, 2 node labels,
     * 3 edge labels, 7 all labels.
     */
    public int getLabelSelection()
    {
        return labelSelection;
    }

    /**
     * Answers the version of the engine.
     */
    public String getServerVersion()
    {
        return "GLT 4.0";
    }

    /**
     * Answers the names of the styles, separated by commas.
     */
    public String getAvailableStyles()
    {
        return "hierarchical,circular,orthogonal,symmetric,tree,node.label,edge.label,all.label";
    }

    /**
     * Drops the engine graph, so that the next layout starts with a new one.
     */
    public void freeResources()
    {
        // The factory and the layout style are kept; only the graph and the current objects go.
        dGraph = null;
        dNode = null;
        dEdge = null;
        label = null;
    }

    /**
     * Commits a tailor property on the engine graph.
     */
    public void onGraphProperty(TSDGraph graph, TSProperty property)
    {
        commit(property, false);
    }

    /**
     * Commits a tailor property on an engine node.
     */
    public void onNodeProperty(TSDNode node, TSProperty property)
    {
        dNode = node;
        commit(property, false);
    }

    /**
     * Commits a tailor property on an engine edge.
     */
    public void onEdgeProperty(TSDEdge edge, TSProperty property)
    {
        dEdge = edge;
        commit(property, false);
    }

    /**
     * Commits a tailor property on an engine node label.
     */
    public void onNodeLabelProperty(TSNodeLabel nodeLabel, TSProperty property)
    {
        label = nodeLabel;
        commit(property, false);
    }

    /**
     * Commits a tailor property on an engine edge label.
     */
    public void onEdgeLabelProperty(TSEdgeLabel edgeLabel, TSProperty property)
    {
        label = edgeLabel;
        commit(property, false);
    }

    /**
     * Reads a post-layout property of the engine graph back into the tailor property.
     */
    public void onGraphPostLayoutProperty(TSDGraph graph, TSProperty property)
    {
        commit(property, true);
    }

    /**
     * Reads a post-layout property of an engine node back into the tailor property.
     */
    public void onNodePostLayoutProperty(TSDNode node, TSProperty property)
    {
        dNode = node;
        commit(property, true);
    }

    /**
     * Reads a post-layout property of an engine edge back into the tailor property.
     */
    public void onEdgePostLayoutProperty(TSDEdge edge, TSProperty property)
    {
        dEdge = edge;
        commit(property, true);
    }

    /**
     * Reads a post-layout property of an engine node label back into the tailor property.
     */
    public void onNodeLabelPostLayoutProperty(TSNodeLabel nodeLabel, TSProperty property)
    {
        label = nodeLabel;
        commit(property, true);
    }

    /**
     * Reads a post-layout property of an engine edge label back into the tailor property.
     */
    public void onEdgeLabelPostLayoutProperty(TSEdgeLabel edgeLabel, TSProperty property)
    {
        label = edgeLabel;
        commit(property, true);
    }

    /**
     * Commits a tailor property on the engine object set before. A value
     * that is itself a layout property (a constraint) is committed as it
     * is; otherwise the property class named by the tailor property is made
     * and given the value, a String being parsed. Before the layout
     * (postLayout false) the properties that are not post-layout ones are
     * committed; after it (postLayout true) the post-layout ones, whose value
     * then goes back into the tailor property.
     * @throws IllegalArgumentException if the property rejects the value.
     */
    void commit(TSProperty property, boolean postLayout)
    {
        Object value = property.getValue();
        // A value that is already a layout property chooses its own class, and the tailor
        // property's name is then not looked up at all.
        Class<?> propertyClass = (value instanceof TSLayoutProperty) ? value.getClass() : getPropertyClass(property.getName());
        if (propertyClass == null)
        {
            // commit meets each property on both passes, so an unknown name is reported only once,
            // on the pre-layout pass.
            if (!postLayout)
            {
                System.err.println("Unknown layout property skipped: " + property.getName());
            }
            return;
        }
        // Each pass handles one kind only: pre-layout commits the ordinary properties, post-layout
        // the TSPostLayoutProperty ones.
        if (TSPostLayoutProperty.class.isAssignableFrom(propertyClass) != postLayout)
        {
            return;
        }
        TSLayoutProperty layoutProperty;
        if (value instanceof TSLayoutProperty)
        {
            layoutProperty = (TSLayoutProperty) value;
        }
        else
        {
            try
            {
                layoutProperty = (TSLayoutProperty) propertyClass.getConstructor().newInstance();
                // On the post-layout pass the new property gets no value; it gets one from the
                // engine during commit, and that value is copied back below.
                if (value instanceof String && !postLayout)
                {
                    // A String is parsed by the property; a ParseException becomes the
                    // IllegalArgumentException below.
                    layoutProperty.setCurrentValue((String) value);
                }
                else if (!postLayout)
                {
                    layoutProperty.setCurrentValue(value);
                }
            }
            catch (ReflectiveOperationException e)
            {
                System.err.println("Layout property " + property.getName() + " skipped: its value must be the property object");
                return;
            }
            catch (ParseException e)
            {
                throw new IllegalArgumentException(e.getMessage());
            }
        }
        // The property gets this engine, whose getDGraph, getDNode, getDEdge and label getters
        // answer the objects set before this call.
        layoutProperty.commit(this);
        // Only a property made here is read back. A property object given as the value is left in
        // the tailor property unchanged.
        if (postLayout && !(value instanceof TSLayoutProperty))
        {
            property.setValue(layoutProperty.getCurrentValue());
        }
    }

    /**
     * Answers the property class whose NAME_KEY is the given name, or null.
     */
    static Class<?> getPropertyClass(String name)
    {
        // Built once into a local map and published only when complete. A failing class leaves
        // propertyClasses null, so the next call tries again.
        if (propertyClasses == null)
        {
            Map<String, Class<?>> classes = new HashMap<String, Class<?>>();
            for (String className : PROPERTY_CLASSES)
            {
                try
                {
                    Class<?> c = Class.forName("com.ralrotro.layout.glt4.property." + className);
                    // NAME_KEY is a static field, hence get(null). If two classes share a
                    // NAME_KEY, the later one in PROPERTY_CLASSES wins.
                    classes.put((String) c.getField("NAME_KEY").get(null), c);
                }
                catch (ReflectiveOperationException e)
                {
                    // One bad entry in PROPERTY_CLASSES makes every lookup fail, not only the one
                    // for that name.
                    throw new IllegalStateException(e);
                }
            }
            propertyClasses = classes;
        }
        return propertyClasses.get(name);
    }
}
