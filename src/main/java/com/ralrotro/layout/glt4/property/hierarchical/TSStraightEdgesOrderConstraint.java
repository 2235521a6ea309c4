package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.graph.TSEdge;
import com.ralrotro.graph.TSGraph;
import com.ralrotro.graph.TSGraphObject;
import com.ralrotro.graph.TSGraphObjectTable;
import com.ralrotro.jnilayout.TSDEdge;
import com.ralrotro.jnilayout.TSDEdgeDList;
import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSLayoutConstraintProperty;
import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSList;
import com.ralrotro.util.TSSList;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Layout Constraint that sets the order of a group of edges belonging to the same edge straightening group
 * within a graph.
 */
public final class TSStraightEdgesOrderConstraint extends TSLayoutConstraintProperty {

    /**
     * Key whose value indicates the attribute that holds the name for this property.
     */
    public static final String NAME_KEY = "hierarchical.straightEdgesOrderConstraint";

    /**
     * Private reference to a list of edges in a certain order.
     */
    transient TSList edges;

    /**
     * Private field that reflects the priority set for this constraint.
     */
    int priority;

    /**
     * Array of IDs for the edges in the constraint edges array.
     */
    int[] edgeIds;


    /**
     * Constructs an {@link TSStraightEdgesOrderConstraint} with no data. The <tt>name</tt> must be manually set before
     * adding the constraint.
     */
    public TSStraightEdgesOrderConstraint() {
        // Leaves edges and edgeIds unset. readInternal, or setList followed by validateLists, must
        // run before addToList, commit or writeInternal.
        super(NAME_KEY);
    }

    /**
     * Creates an edge ordering constraint with a list of edges.
     * This constructor takes a list of edges.
     *
     * @param list     a {@link TSList} of edges constrained to be ordered.
     * @param priority priority of the constraint.
     */
    public TSStraightEdgesOrderConstraint(TSList list, int priority) {
        super(NAME_KEY);

        this.priority = priority;

        // The list is kept by reference and its order is the constraint's edge order. Changes made
        // through the caller's reference reach edgeIds only after validateLists.
        this.edges = list;

        edgeIds = getEdgeIDs(this.edges);
    }

    /**
     * Adds an edge to the straightening group in order.
     *
     * @param edge an edge to add to the list of edges to be ordered.
     */
    public void addToList(TSEdge edge) {
        // Appends at the end, so the new edge becomes last in the order. The refresh keeps
        // edgeIds, which commit reads, in step.
        edges.add(edge);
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
        TSDEdgeDList dEdges = new TSDEdgeDList();

        // Edges are resolved from edgeIds in stored order, so the IDs must be current and in the
        // intended sequence.
        TSIterator iterator = (getEdgeListFromIDs(layoutEngine, edgeIds)).iterator();
        while (iterator.hasNext())
            dEdges.appendEdge(((TSDEdge) (iterator.next())));

        // A null result means the tailor rejected the constraint. With no tailor, the constraint
        // is dropped without any message.
        if (graph.hTailor() != null
                && graph.hTailor().addStraightEdgesOrderConstraint(dEdges, priority, null) == null)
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
        // Accepts "text:" with a name to the end of the line, "priority:" with an integer, and
        // "edge:" entries with IDs in order. Other tokens, such as "edgeList:" and braces, are
        // ignored.
        StringTokenizer tokenizer = new StringTokenizer(text);
        edges = new TSSList();
        while (tokenizer.hasMoreTokens()) {
            // The delimiters are reset each pass because the "text:" branch changes them to
            // newline only, and the tokenizer keeps that change.
            String s = tokenizer.nextToken(" \t\n\r\f");
            if (s.equals("text:"))
                setName(tokenizer.nextToken("\n").trim());
            else if (s.equals("priority:"))
                priority = Integer.valueOf(tokenizer.nextToken());
            else if (s.equals("edge:")) {
                // A non-numeric token throws NumberFormatException, and a missing one throws
                // NoSuchElementException. Edges are appended in file order, which sets the
                // constraint order.
                s = tokenizer.nextToken();
                edges.add(graphObjectTable.getDEdge(Integer.valueOf(s).intValue()));
            }
        }

        validateLists();
    }


    /**
     * Removes an edge from the straightening group. Users should not call
     * this method. It exists to support copy-paste, command, and undo.
     *
     * @param edge an edge to remove from the list of edges to be ordered.
     */
    public void remove(TSEdge edge) {
        // Does not refresh edgeIds, so commit still sends the removed edge until validateLists
        // runs.
        edges.remove(edge);
    }

    /**
     * Restores the edge list from the stored edge IDs when an owner is set
     * and the list is missing.
     */
    public void restoreInputData() {
        // Only rebuilds when an owner is set and the transient list is null, as happens after Java
        // deserialization.
        if (getOwner() == null || edges != null)
            return;

        edges = new TSSList();

        // Reads up to the first entry of -1 or less, so edgeIds must end with one. IDs are
        // 1-based, so ID 4 maps to index 3 of the owner's edges.
        for (int i = 0; edgeIds[i] > -1; i++)
            edges.add(((TSGraph) getOwner()).edges().get(edgeIds[i] - 1));
    }

    /**
     * Sets the list of edges to be ordered.
     * Users should not call
     * this method. It exists to support copy-paste, command, and undo.
     * Use {@link #addToList} instead.
     *
     * @param list a {@link TSList} of edges which are to be ordered.
     */
    public void setList(TSList list) {
        // edgeIds is not refreshed here. Call validateLists afterwards, or commit keeps sending
        // the previous edges.
        edges = list;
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
     * Recomputes the edge IDs from the edge list.
     * Users should not call
     * this method. It exists to support copy-paste, command, and undo.
     */
    public void validateLists() {
        edgeIds = getEdgeIDs(edges);
    }

    /**
     * Writes a property to a text buffer.
     *
     * @param graphObjectTable a graph object table in which to get the IDs that
     *                         represent the edges.
     * @param out              a text buffer to write to.
     * @throws IOException when an I/O error occurs.
     */
    public void writeInternal(TSGraphObjectTable graphObjectTable, StringBuffer out) throws IOException {
        // This is a capacity hint only: the current capacity plus one per ID, for example 64 plus
        // 3 gives 67. Appending grows the buffer anyway.
        out.ensureCapacity(out.capacity() + edgeIds.length);
        out.append(getClass().getName() + ":\n");
        out.append("{\n");
        out.append("text: " + getName() + "\n");
        out.append("priority: " + priority + "\n");
        out.append("edgeList:\n");
        out.append("{\n");
        TSIterator iterator = edges.iterator();
        while (iterator.hasNext()) {
            TSEdge edge = (TSEdge) iterator.next();
            // Edges that are unowned, disconnected or in another graph are left out, so the
            // written order can skip entries held in edges.
            if (edge.isOwned() && edge.isConnected() && (edge.getOwner() == getOwner()))
                out.append("edge: " + graphObjectTable.getID(edge) + "\n");
        }
        out.append("}\n");
        out.append("}\n");
    }
}
