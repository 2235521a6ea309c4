package com.ralrotro.layout.glt4.property.hierarchical.node;

import com.ralrotro.graph.TSDNode;
import com.ralrotro.graph.TSGraph;
import com.ralrotro.graph.TSGraphObjectTable;
import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSDNodeDList;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSLayoutConstraintProperty;
import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSList;
import com.ralrotro.util.TSSList;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * A level constraint on a single node. Each constraint has a constraint
 * type, a priority and a level number.
 * 
 * @see #NAME_KEY to view the name key
 */
public final class TSOneNodeLevelConstraint extends
    TSLayoutConstraintProperty
{
    public static final String NAME_KEY = "hierarchical.oneNodeLevelConstraint";

    /**
     * Constraint type for a minimum level.
     */
    public static final int TS_CONSTRAINT_MIN_LEVEL = 0;

    /**
     * Constraint type for a maximum level.
     */
    public static final int TS_CONSTRAINT_MAX_LEVEL = 1;

    /**
     * Constraint type for an exact level.
     */
    public static final int TS_CONSTRAINT_EXACT_LEVEL = 2;

    /**
     * Constraint type for the lowest level.
     */
    public static final int TS_CONSTRAINT_LOWEST_LEVEL = 3;

    /**
     * Constraint type for the highest level.
     */
    public static final int TS_CONSTRAINT_HIGHEST_LEVEL = 4;

    // One-based index of the node in its owner graph, followed by -1.
    //
    int[] nodeIds;

    /**
     * Java serialization skips this field; restoreInputData rebuilds it from nodeIds.
     */
    transient TSDNode node;

    /**
     * One of the TS_CONSTRAINT_* codes above, passed to the tailor as is.
     */
    int constraintType;

    int levelNumber;

    int priority;

    /**
     * The public constructor.
     */
    public TSOneNodeLevelConstraint()
    {
        super(NAME_KEY);
    }

    /**
     * The public constructor.
     */
    public TSOneNodeLevelConstraint(int consType, TSDNode node, int priority,
        int level)
    {
        // The node must be non-null and owned by a TSGraph, or the index lookup below throws.
        super(NAME_KEY);
        this.priority = priority;
        this.constraintType = consType;
        this.levelNumber = level;
        this.node = node;

        // Element 0 is the one-based position and element 1 the -1 end marker, so a node at index
        // 4 gives {5, -1}. A node missing from its owner's list gives indexOf -1, a stored 0, and
        // restoreInputData then skips it.
        nodeIds = new int[2];
        nodeIds[0] =
            ((TSGraph) this.node.getOwner()).nodes()
                .indexOf(this.node) + 1;
        nodeIds[1] = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void commit(TSLayoutEngine glt4LayoutEngine)
    {
        TSDGraph dGraph = glt4LayoutEngine.getDGraph();
        TSDNodeDList nodeList = new TSDNodeDList();
        TSIterator i =
            getNodeListFromIDs(glt4LayoutEngine, nodeIds).iterator();
        while (i.hasNext())
        {
            nodeList.appendNode((com.ralrotro.jnilayout.TSDNode) i.next());
        }
        // Only the node at position 1 of the built list is constrained.
        com.ralrotro.jnilayout.TSDNode n = nodeList.nodeInPosition(1);

        if (dGraph.hTailor() != null)
        {
            // A null result means the tailor did not accept the constraint. It is only reported on
            // standard output and not retried.
            if (dGraph.hTailor().addOneNodeLevelConstraint(constraintType, n,
                    priority, levelNumber, null) == null)
                System.out.println("Constraint property is not applicable");
        }

    }

    /**
     * Gets the level associated with this property.
     * 
     * @return The level associated with this property.
     */
    public int getLevel()
    {
        return levelNumber;
    }

    /**
     * Gets the priority associated with this property.
     * 
     * @return The priority associated with this property.
     */
    public int getPriority()
    {
        return priority;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readInternal(TSGraphObjectTable table, String classData)
    {
        StringTokenizer tokenizer = new StringTokenizer(classData);

        while (tokenizer.hasMoreTokens())
        {
            // Delimiters are reset to whitespace on every pass because the "text:" branch switches
            // them to newline, and StringTokenizer keeps the last set given.
            String token = tokenizer.nextToken(" \t\n\r\f");

            if (token.equals("text:"))
            {
                // Takes the rest of the line so a name with spaces survives; trim removes the
                // space after the key.
                this.setName(tokenizer.nextToken("\n").trim());
            }
            else if (token.equals("priority:"))
            {
                // A missing or non-numeric value throws from nextToken or Integer.valueOf; the
                // same holds for the keys below.
                priority = Integer.valueOf(tokenizer.nextToken()).intValue();
            }
            else if (token.equals("levelNumber:"))
            {
                levelNumber = Integer.valueOf(tokenizer.nextToken()).intValue();
            }
            else if (token.equals("constraintType:"))
            {
                constraintType =
                    Integer.valueOf(tokenizer.nextToken()).intValue();
            }
            else if (token.equals("node:"))
            {
                node =
                    table.getDNode(Integer.valueOf(tokenizer.nextToken())
                                          .intValue());
            }
        }
        // nodeIds is rebuilt only after all keys are read, so the "node:" line may appear anywhere
        // in the block.
        TSList ns = new TSSList();
        ns.add(node);
        nodeIds = getNodeIDs(ns);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void restoreInputData()
    {
        // nodeIds[0] is a one-based position, so 3 restores nodes().get(2); 0 or less skips the
        // lookup.
        if (getOwner() != null && node == null && nodeIds[0] > 0)
        {
            node = (TSDNode) ((TSGraph) getOwner()).nodes().get(nodeIds[0] - 1);
        }
    }

    /**
     * Sets the level to the specified level.
     * 
     * @param levelNumber
     *            The level.
     */
    public void setLevel(int levelNumber)
    {
        this.levelNumber = levelNumber;
    }

    /**
     * Sets the priority to the specified priority.
     * 
     * @param priority
     *            The priority.
     */
    public void setPriority(int priority)
    {
        this.priority = priority;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validateLists()
    {
        // Recomputes the position from the node's current place in its owner's list, keeping
        // nodeIds in step after that list changes. Needs node to be set.
        nodeIds[0] =
            ((TSGraph) node.getOwner()).nodes()
                .indexOf(node) + 1;
        nodeIds[1] = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeInternal(TSGraphObjectTable table, StringBuffer buffer)
        throws IOException
    {
        buffer.append(this.getClass().getName() + ":\n");
        buffer.append("{\n");
        // Each key must match one that readInternal looks for. The name must not contain a
        // newline, since readInternal reads it only up to the end of the line.
        buffer.append("text: " + getName() + "\n");
        buffer.append("priority: " + priority + "\n");
        buffer.append("levelNumber: " + levelNumber + "\n");
        buffer.append("constraintType: " + constraintType + "\n");
        buffer.append("node: " + table.getID(node) + "\n");
        buffer.append("}\n");
    }

}
