/*
 * Names one node whose order constraints should be dropped and stores it as an ID array.
 * Committing resolves those IDs through the layout engine and has the graph's hierarchical tailor
 * discard that node's order constraints. The node is saved and loaded as "node: <id>", and
 * restoreInputData recovers the node reference from the IDs when it is missing.
 */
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
 * Discards the order constraints associated with the specified node.
 * 
 * @see #NAME_KEY to view the name key
 */
public final class TSDiscardOrderConstraints extends
    TSLayoutConstraintProperty
{
    public static final String NAME_KEY = "hierarchical.discardOrderConstraints";

    // IDs of the nodes this constraint applies to.
    //
    int[] nodeIds;

    /**
     * Transient, so it is lost in Java serialization. nodeIds survives, and restoreInputData uses
     * it to find the node again.
     */
    transient TSDNode node;

    /**
     * The public constructor.
     */
    public TSDiscardOrderConstraints()
    {
        super(NAME_KEY);
    }

    /**
     * The public constructor.
     */
    public TSDiscardOrderConstraints(TSDNode node)
    {
        super(NAME_KEY);
        this.node = node;
        TSList nodes = new TSSList();
        nodes.add(node);
        nodeIds = getNodeIDs(nodes);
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
        // Only the node at position 1 is passed on. That is the one node the constructor or
        // readInternal recorded.
        com.ralrotro.jnilayout.TSDNode n = nodeList.nodeInPosition(1);

        if (dGraph.hTailor() != null)
        {
            dGraph.hTailor().discardOrderConstraints(n);
        }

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
            String token = tokenizer.nextToken();

            // Splitting is on whitespace, and the loop stops at the first "node:". For instance,
            // "{ node: 12 }" yields table.getDNode(12). A missing ID throws
            // NoSuchElementException, a non-number throws NumberFormatException, and without
            // "node:" the node keeps its earlier value.
            if (token.equals("node:"))
            {
                node =
                    table.getDNode(Integer.valueOf(tokenizer.nextToken())
                        .intValue());
                break;
            }
        }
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
        if (getOwner() != null && node == null && nodeIds[0] > 0)
        {
            // The stored ID is one-based: an ID of 5 reads list index 4. IDs of 0 or below leave
            // the node null.
            node = (TSDNode) ((TSGraph) getOwner()).nodes().get(nodeIds[0] - 1);
        }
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
        // This must stay "node:" followed by the ID, because readInternal ignores every other
        // token.
        buffer.append("node: " + table.getID(node) + "\n");
        buffer.append("}\n");
    }

}
