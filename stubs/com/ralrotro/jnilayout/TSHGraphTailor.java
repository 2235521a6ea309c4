/*
 * STAND-IN for the native GLT 4 engine binding: not the maker's Graph Layout
 * Toolkit. It keeps what the layout code gives it and hands the layout itself
 * on to JGraphX through TSJGraphXLayout.
 */
package com.ralrotro.jnilayout;

import com.ralrotro.layout.glt4.property.hierarchical.TSHorizontalEdgeSpacingProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSIncrementalComponentsLayoutProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSIncrementalDisconnectedNodesLayoutProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSIncrementalWithinComponentLayoutProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSLevelAlignmentProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSLevelOrientationProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSMergeEdgeChannelsProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSMinSlopePerMilProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSOrthogonalRoutingProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSPortSharingMaximizationProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSPreserveClippingSidesProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSProportionalLevelSpacingProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSProportionalNodeSpacingProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSQualityProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSReduceCrossingsInIncrementalLayoutProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSRespectFlowInIncrementalLayoutProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSStaggerEndNodesByProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSStaggerEndNodesProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSUsePortsProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSVariableLevelSpacingProperty;
import com.ralrotro.layout.glt4.property.hierarchical.TSVerticalEdgeSpacingProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The tailor of a graph for the hierarchical layout: it keeps the values the layout properties give it.
 * It keeps the constraints too, but the layout does not enforce them.
 */
public class TSHGraphTailor extends TSGraphTailor
{
    List<Object[]> constraints = new ArrayList<Object[]>();
    int horizontalEdgeSpacing = TSHorizontalEdgeSpacingProperty.DEFAULT_VALUE;
    boolean incrementalComponentsLayout = TSIncrementalComponentsLayoutProperty.DEFAULT_VALUE;
    boolean incrementalDisconnectedNodesLayout = TSIncrementalDisconnectedNodesLayoutProperty.DEFAULT_VALUE;
    boolean incrementalWithinComponentLayout = TSIncrementalWithinComponentLayoutProperty.DEFAULT_VALUE;
    int levelAlignment = TSLevelAlignmentProperty.DEFAULT_VALUE;
    int levelOrientation = TSLevelOrientationProperty.DEFAULT_VALUE;
    boolean mergeEdgeChannels = TSMergeEdgeChannelsProperty.DEFAULT_VALUE;
    int minSlopePerMil = TSMinSlopePerMilProperty.DEFAULT_VALUE;
    boolean orthogonalRouting = TSOrthogonalRoutingProperty.DEFAULT_VALUE;
    boolean portSharingMaximization = TSPortSharingMaximizationProperty.DEFAULT_VALUE;
    boolean disableIncrementalPortStyleAssignment = TSPreserveClippingSidesProperty.DEFAULT_VALUE;
    int proportionalLevelSpacing = TSProportionalLevelSpacingProperty.DEFAULT_VALUE;
    int proportionalNodeSpacing = TSProportionalNodeSpacingProperty.DEFAULT_VALUE;
    int quality = TSQualityProperty.DEFAULT_VALUE;
    boolean reduceCrossingsInIncrementalLayout = TSReduceCrossingsInIncrementalLayoutProperty.DEFAULT_VALUE;
    boolean respectFlowInIncrementalLayout = TSRespectFlowInIncrementalLayoutProperty.DEFAULT_VALUE;
    int staggerEndNodesBy = TSStaggerEndNodesByProperty.DEFAULT_VALUE;
    boolean staggerEndNodes = TSStaggerEndNodesProperty.DEFAULT_VALUE;
    boolean usePorts = TSUsePortsProperty.DEFAULT_VALUE;
    boolean variableLevelSpacing = TSVariableLevelSpacingProperty.DEFAULT_VALUE;
    int verticalEdgeSpacing = TSVerticalEdgeSpacingProperty.DEFAULT_VALUE;

    /**
     * Keeps the value that TSHorizontalEdgeSpacingProperty commits.
     */
    public void horizontalEdgeSpacing(int value)
    {
        horizontalEdgeSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSHorizontalEdgeSpacingProperty.
     */
    public int horizontalEdgeSpacing()
    {
        return horizontalEdgeSpacing;
    }

    /**
     * Keeps the value that TSIncrementalComponentsLayoutProperty commits.
     */
    public void incrementalComponentsLayout(boolean value)
    {
        incrementalComponentsLayout = value;
    }

    /**
     * Answers the kept value, at first the default of TSIncrementalComponentsLayoutProperty.
     */
    public boolean incrementalComponentsLayout()
    {
        return incrementalComponentsLayout;
    }

    /**
     * Keeps the value that TSIncrementalDisconnectedNodesLayoutProperty commits.
     */
    public void incrementalDisconnectedNodesLayout(boolean value)
    {
        incrementalDisconnectedNodesLayout = value;
    }

    /**
     * Answers the kept value, at first the default of TSIncrementalDisconnectedNodesLayoutProperty.
     */
    public boolean incrementalDisconnectedNodesLayout()
    {
        return incrementalDisconnectedNodesLayout;
    }

    /**
     * Keeps the value that TSIncrementalWithinComponentLayoutProperty commits.
     */
    public void incrementalWithinComponentLayout(boolean value)
    {
        incrementalWithinComponentLayout = value;
    }

    /**
     * Answers the kept value, at first the default of TSIncrementalWithinComponentLayoutProperty.
     */
    public boolean incrementalWithinComponentLayout()
    {
        return incrementalWithinComponentLayout;
    }

    /**
     * Keeps the value that TSLevelAlignmentProperty commits.
     */
    public void levelAlignment(int value)
    {
        levelAlignment = value;
    }

    /**
     * Answers the kept value, at first the default of TSLevelAlignmentProperty.
     */
    public int levelAlignment()
    {
        return levelAlignment;
    }

    /**
     * Keeps the value that TSLevelOrientationProperty commits.
     */
    public void levelOrientation(int value)
    {
        levelOrientation = value;
    }

    /**
     * Answers the kept value, at first the default of TSLevelOrientationProperty.
     */
    public int levelOrientation()
    {
        return levelOrientation;
    }

    /**
     * Keeps the value that TSMergeEdgeChannelsProperty commits.
     */
    public void mergeEdgeChannels(boolean value)
    {
        mergeEdgeChannels = value;
    }

    /**
     * Answers the kept value, at first the default of TSMergeEdgeChannelsProperty.
     */
    public boolean mergeEdgeChannels()
    {
        return mergeEdgeChannels;
    }

    /**
     * Keeps the value that TSMinSlopePerMilProperty commits.
     */
    public void minSlopePerMil(int value)
    {
        minSlopePerMil = value;
    }

    /**
     * Answers the kept value, at first the default of TSMinSlopePerMilProperty.
     */
    public int minSlopePerMil()
    {
        return minSlopePerMil;
    }

    /**
     * Keeps the value that TSOrthogonalRoutingProperty commits.
     */
    public void orthogonalRouting(boolean value)
    {
        orthogonalRouting = value;
    }

    /**
     * Answers the kept value, at first the default of TSOrthogonalRoutingProperty.
     */
    public boolean orthogonalRouting()
    {
        return orthogonalRouting;
    }

    /**
     * Keeps the value that TSPortSharingMaximizationProperty commits.
     */
    public void portSharingMaximization(boolean value)
    {
        portSharingMaximization = value;
    }

    /**
     * Answers the kept value, at first the default of TSPortSharingMaximizationProperty.
     */
    public boolean portSharingMaximization()
    {
        return portSharingMaximization;
    }

    /**
     * Keeps the value that TSPreserveClippingSidesProperty commits.
     */
    public void disableIncrementalPortStyleAssignment(boolean value)
    {
        disableIncrementalPortStyleAssignment = value;
    }

    /**
     * Answers the kept value, at first the default of TSPreserveClippingSidesProperty.
     */
    public boolean disableIncrementalPortStyleAssignment()
    {
        return disableIncrementalPortStyleAssignment;
    }

    /**
     * Keeps the value that TSProportionalLevelSpacingProperty commits.
     */
    public void proportionalLevelSpacing(int value)
    {
        proportionalLevelSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSProportionalLevelSpacingProperty.
     */
    public int proportionalLevelSpacing()
    {
        return proportionalLevelSpacing;
    }

    /**
     * Keeps the value that TSProportionalNodeSpacingProperty commits.
     */
    public void proportionalNodeSpacing(int value)
    {
        proportionalNodeSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSProportionalNodeSpacingProperty.
     */
    public int proportionalNodeSpacing()
    {
        return proportionalNodeSpacing;
    }

    /**
     * Keeps the value that TSQualityProperty commits.
     */
    public void quality(int value)
    {
        quality = value;
    }

    /**
     * Answers the kept value, at first the default of TSQualityProperty.
     */
    public int quality()
    {
        return quality;
    }

    /**
     * Keeps the value that TSReduceCrossingsInIncrementalLayoutProperty commits.
     */
    public void reduceCrossingsInIncrementalLayout(boolean value)
    {
        reduceCrossingsInIncrementalLayout = value;
    }

    /**
     * Answers the kept value, at first the default of TSReduceCrossingsInIncrementalLayoutProperty.
     */
    public boolean reduceCrossingsInIncrementalLayout()
    {
        return reduceCrossingsInIncrementalLayout;
    }

    /**
     * Keeps the value that TSRespectFlowInIncrementalLayoutProperty commits.
     */
    public void respectFlowInIncrementalLayout(boolean value)
    {
        respectFlowInIncrementalLayout = value;
    }

    /**
     * Answers the kept value, at first the default of TSRespectFlowInIncrementalLayoutProperty.
     */
    public boolean respectFlowInIncrementalLayout()
    {
        return respectFlowInIncrementalLayout;
    }

    /**
     * Keeps the value that TSStaggerEndNodesByProperty commits.
     */
    public void staggerEndNodesBy(int value)
    {
        staggerEndNodesBy = value;
    }

    /**
     * Answers the kept value, at first the default of TSStaggerEndNodesByProperty.
     */
    public int staggerEndNodesBy()
    {
        return staggerEndNodesBy;
    }

    /**
     * Keeps the value that TSStaggerEndNodesProperty commits.
     */
    public void staggerEndNodes(boolean value)
    {
        staggerEndNodes = value;
    }

    /**
     * Answers the kept value, at first the default of TSStaggerEndNodesProperty.
     */
    public boolean staggerEndNodes()
    {
        return staggerEndNodes;
    }

    /**
     * Keeps the value that TSUsePortsProperty commits.
     */
    public void usePorts(boolean value)
    {
        usePorts = value;
    }

    /**
     * Answers the kept value, at first the default of TSUsePortsProperty.
     */
    public boolean usePorts()
    {
        return usePorts;
    }

    /**
     * Keeps the value that TSVariableLevelSpacingProperty commits.
     */
    public void variableLevelSpacing(boolean value)
    {
        variableLevelSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSVariableLevelSpacingProperty.
     */
    public boolean variableLevelSpacing()
    {
        return variableLevelSpacing;
    }

    /**
     * Keeps the value that TSVerticalEdgeSpacingProperty commits.
     */
    public void verticalEdgeSpacing(int value)
    {
        verticalEdgeSpacing = value;
    }

    /**
     * Answers the kept value, at first the default of TSVerticalEdgeSpacingProperty.
     */
    public int verticalEdgeSpacing()
    {
        return verticalEdgeSpacing;
    }

    /**
     * Answers the constraints kept, in the order given, each as the name of
     * the call that gave it followed by its arguments.
     */
    public List<Object[]> constraints()
    {
        return constraints;
    }

    /**
     * Keeps a constraint and answers it as its handle.
     */
    Object[] keep(Object... constraint)
    {
        constraints.add(constraint);
        return constraint;
    }

    /**
     * Keeps a level constraint on nodes.
     */
    public Object addLevelConstraint(int type, TSDNodeDList nodes, int priority, int level, String name)
    {
        return keep("addLevelConstraint", type, nodes, priority, level, name);
    }

    /**
     * Keeps a level range constraint on nodes.
     */
    public Object addLevelRangeConstraint(TSDNodeDList nodes, int priority, int levelRange, String name)
    {
        return keep("addLevelRangeConstraint", nodes, priority, levelRange, name);
    }

    /**
     * Keeps a constraint that puts nodes on the same level.
     */
    public Object addSameLevelConstraint(TSDNodeDList nodes, int priority, String name)
    {
        return keep("addSameLevelConstraint", nodes, priority, name);
    }

    /**
     * Keeps a constraint that puts the second nodes on higher levels than the first.
     */
    public Object addHigherNumberLevelConstraint(TSDNodeDList first, TSDNodeDList second, int priority,
        int distance, String name)
    {
        return keep("addHigherNumberLevelConstraint", first, second, priority, distance, name);
    }

    /**
     * Keeps a level constraint on one node.
     */
    public Object addOneNodeLevelConstraint(int type, TSDNode node, int priority, int level, String name)
    {
        return keep("addOneNodeLevelConstraint", type, node, priority, level, name);
    }

    /**
     * Keeps a left to right order constraint on nodes.
     */
    public Object addLeftToRightOrderConstraint(TSDNodeDList nodes, int priority, String name)
    {
        return keep("addLeftToRightOrderConstraint", nodes, priority, name);
    }

    /**
     * Keeps an order constraint on one node.
     */
    public Object addOneNodeOrderConstraint(int type, TSDNode node, int priority, String name)
    {
        return keep("addOneNodeOrderConstraint", type, node, priority, name);
    }

    /**
     * Keeps a left to right order constraint on two groups of nodes.
     */
    public Object addGroupsLeftToRightOrderConstraint(TSDNodeDList first, TSDNodeDList second,
        int priority, String name)
    {
        return keep("addGroupsLeftToRightOrderConstraint", first, second, priority, name);
    }

    /**
     * Keeps a bottom to top order constraint on two groups of nodes.
     */
    public Object addGroupsBottomToTopOrderConstraint(TSDNodeDList first, TSDNodeDList second,
        int priority, String name)
    {
        return keep("addGroupsBottomToTopOrderConstraint", first, second, priority, name);
    }

    /**
     * Keeps a constraint that keeps edges straight.
     */
    public Object addStraightEdgesOrderConstraint(TSDEdgeDList edges, int priority, String name)
    {
        return keep("addStraightEdgesOrderConstraint", edges, priority, name);
    }

    /**
     * Keeps the discarding of the level constraints of a node.
     */
    public void discardLevelConstraints(TSDNode node)
    {
        keep("discardLevelConstraints", node);
    }

    /**
     * Keeps the discarding of the order constraints of a node.
     */
    public void discardOrderConstraints(TSDNode node)
    {
        keep("discardOrderConstraints", node);
    }
}
