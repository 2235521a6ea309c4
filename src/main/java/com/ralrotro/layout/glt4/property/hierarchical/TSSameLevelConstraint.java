package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.graph.TSGraph;
import com.ralrotro.graph.TSGraphObject;
import com.ralrotro.graph.TSGraphObjectTable;
import com.ralrotro.graph.TSNode;
import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSDNode;
import com.ralrotro.jnilayout.TSDNodeDList;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSLayoutConstraintProperty;
import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSList;
import com.ralrotro.util.TSSList;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Layout Constraint that sets a group of nodes belonging to the same level in a graph.
 */
public final class TSSameLevelConstraint extends TSLayoutConstraintProperty {

    /**
     * Key whose value indicates the attribute that holds the name for this property.
     */
    public static final String NAME_KEY = "hierarchical.sameLevelConstraint";

    /**
     * Private reference to a list of nodes to be added to a same level list.
     */
    transient TSList nodes;

    /**
     * Private field that reflects the priority set for this constraint.
     */
    int priority;

    /**
     * Array of IDs for the nodes in the constraint nodes array.
     */
    int[] nodeIds;


    /**
     * Constructs a {@link TSSameLevelConstraint} with no data. The <tt>name</tt> must be manually set before
     * adding the constraint.
     */
    public TSSameLevelConstraint() {
        // Leaves nodes and nodeIds unset. readInternal, or setList followed by validateLists, must
        // run before addToList, commit or writeInternal use them.
        super(NAME_KEY);
    }

    /**
     * Creates a same level constraint with a list of nodes
     * all placed on the same level.
     * This constructor takes a list of node objects.
     *
     * @param list     a {@link TSList} of nodes constrained to be on the same level.
     * @param priority priority of the constraint.
     */
    public TSSameLevelConstraint(TSList list, int priority) {
        super(NAME_KEY);

        this.priority = priority;

        // The caller's list is stored by reference, so later changes made through that reference
        // show up in nodes. They do not show up in nodeIds until validateLists runs.
        this.nodes = list;

        nodeIds = getNodeIDs(nodes);
    }

    /**
     * Adds a node to the same level list.
     *
     * @param node a node to add to the list of nodes on the same level.
     */
    public void addToList(TSNode node) {
        // Requires nodes to be set. The ID refresh that follows keeps commit, which reads nodeIds
        // rather than nodes, in step with the new node.
        this.nodes.add(node);
        validateLists();
    }

    /**
     * Adds this constraint to the hierarchical layout of the given engine.
     * Prints a message if the constraint is not applicable.
     *
     * @param layoutEngine Layout Engine.
     */
    public void commit(TSLayoutEngine layoutEngine) {


        TSDGraph graph = layoutEngine.getDGraph();

        TSDNodeDList dnodes = new TSDNodeDList();
        // Nodes are resolved from nodeIds, not from the nodes list, so the IDs must be current
        // when this runs.
        TSIterator iterator = (getNodeListFromIDs(layoutEngine, nodeIds)).iterator();
        while (iterator.hasNext())
            dnodes.appendNode(((TSDNode) (iterator.next())));

        // A null result means the tailor refused the constraint. With no tailor, nothing is added
        // and nothing is printed.
        if (graph.hTailor() != null
                && graph.hTailor().addSameLevelConstraint(dnodes, priority, null) == null)
            System.out.println("Constraint property is not applicable");
    }

    /**
     * Returns the priority of this constraint.
     *
     * @return the priority of this constraint.
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Reads a property from its text form.
     *
     * @param graphObjectTable the table of graph objects from which to
     *                         get the connectable objects of this
     *                         graph/subgraph.
     * @param text             the text to be tokenized by {@link StringTokenizer}.
     */
    public void readInternal(TSGraphObjectTable graphObjectTable, String text) {
        // Accepts "text:" followed by a name up to the end of the line, "priority:" with an
        // integer, and any number of "node:" entries with an ID. Other tokens, such as "nodeList:"
        // and braces, are skipped.
        StringTokenizer tokenizer = new StringTokenizer(text);
        nodes = new TSSList();
        while (tokenizer.hasMoreTokens()) {
            // The delimiters are reset on every pass because the "text:" branch switches the
            // tokenizer to newline only, and that change persists.
            String s = tokenizer.nextToken(" \t\n\r\f");
            if (s.equals("text:"))
                setName(tokenizer.nextToken("\n").trim());
            else if (s.equals("priority:"))
                priority = Integer.valueOf(tokenizer.nextToken());
            else if (s.equals("node:")) {
                // A token that is not an integer throws NumberFormatException. A missing token
                // after "node:" throws NoSuchElementException.
                s = tokenizer.nextToken();
                nodes.add(graphObjectTable.getDNode(Integer.valueOf(s).intValue()));
            }
        }

        // IDs are rebuilt from the parsed list so that commit uses exactly what was read.
        validateLists();
    }


    /**
     * Removes a node from the same level list. Users should not call
     * this method. It exists to support copy-paste, command, and undo.
     *
     * @param node a node to remove from the list of nodes on the same level.
     */
    public void remove(TSNode node) {
        // Unlike addToList, this leaves nodeIds unchanged. Call validateLists afterwards or commit
        // will still include the node.
        nodes.remove(node);
    }

    /**
     * Restores the node list from the stored node IDs when an owner is set
     * and the list is missing.
     */
    public void restoreInputData() {
        // Rebuilds only when the constraint is attached to a graph and the transient list is null,
        // as after Java deserialization.
        if (getOwner() == null || nodes != null)
            return;

        nodes = new TSSList();

        // Stops at the first entry of -1 or less, so the array must contain one. IDs are 1-based
        // positions in the owner's node list, so ID 3 maps to index 2.
        for (int i = 0; nodeIds[i] > -1; i++)
            nodes.add(((TSGraph) getOwner()).nodes().get(nodeIds[i] - 1));
    }

    /**
     * Sets the list of nodes on the same level.
     * Users should not call
     * this method. It exists to support copy-paste, command, and undo.
     * Use {@link #addToList} instead.
     *
     * @param list a {@link TSList} of nodes which are constrained to be on the same level.
     */
    public void setList(TSList list) {
        // Does not refresh nodeIds. validateLists must follow, or commit keeps using the old IDs.
        nodes = list;
    }

    /**
     * Sets the owner graph object.
     *
     * @param graphObject an owning object.
     */
    public void setOwner(TSGraphObject graphObject) {
        super.setOwner(graphObject);
    }

    /**
     * Sets the priority for this constraint.
     *
     * @param priority priority for the constraint.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Recomputes the node IDs from the node list.
     * Users should not call
     * this method. It exists to support copy-paste, command, and undo.
     */
    public void validateLists() {
        nodeIds = getNodeIDs(nodes);
    }

    /**
     * Writes a property to a text buffer.
     *
     * @param graphObjectTable a graph object table in which to get the IDs that
     *                         represent the nodes.
     * @param out              a text buffer to write to.
     * @throws IOException when an I/O error occurs.
     */
    public void writeInternal(TSGraphObjectTable graphObjectTable, StringBuffer out) throws IOException {
        // This is only a capacity hint: 205 plus one per ID, for example 210 for five nodes. The
        // buffer still grows as needed.
        out.ensureCapacity(205 + nodeIds.length);
        out.append(getClass().getName() + ":\n");
        out.append("{\n");
        out.append("text: " + getName() + "\n");
        out.append("priority: " + priority + "\n");
        out.append("nodeList:\n");
        out.append("{\n");
        TSIterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            TSNode node = (TSNode) iterator.next();
            // Nodes that are unowned or belong to another graph are skipped, so the written list
            // can be shorter than nodes.
            if (node.isOwned() && (node.getOwner() == getOwner()))
                out.append("node: " + graphObjectTable.getID(node) + "\n");
        }
        out.append("}\n");
        out.append("}\n");
    }
}
