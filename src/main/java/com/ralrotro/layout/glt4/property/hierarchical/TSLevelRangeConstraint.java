/*
 * Registers a node list, a priority and a level range with the engine's hierarchical tailor
 * through addLevelRangeConstraint. The nodes are kept as a transient live list, used for editing
 * and writing, and as an int id array that commit resolves and default serialization keeps.
 * validateLists refreshes the ids from the list, and restoreInputData rebuilds the list from the
 * ids and the owner graph. writeInternal and readInternal convert the constraint to and from a
 * brace-delimited text block.
 */
package com.ralrotro.layout.glt4.property.hierarchical;

import com.ralrotro.graph.TSGraph;
import com.ralrotro.graph.TSGraphObject;
import com.ralrotro.graph.TSGraphObjectTable;
import com.ralrotro.graph.TSNode;
import com.ralrotro.jnilayout.TSDGraph;
import com.ralrotro.jnilayout.TSDNode;
import com.ralrotro.jnilayout.TSDNodeDList;
import com.ralrotro.jnilayout.TSHGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSLayoutConstraintProperty;
import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSList;
import com.ralrotro.util.TSSList;

import java.io.IOException;
import java.util.StringTokenizer;

public final class TSLevelRangeConstraint extends TSLayoutConstraintProperty {

    public static final String NAME_KEY = "hierarchical.levelRangeConstraint";

    public TSLevelRangeConstraint() {
        super(NAME_KEY);
    }

    int priority;
    /**
     * This is the id form of the nodes. commit reads only this array, never the live list.
     */
    int[] nodeIds;

    /**
     * Passed unchanged to the tailor. It is 0 until a constructor, setLevelRange or a
     * "levelRange:" line sets it.
     */
    int levelRange;
    /**
     * Because it is transient, it is null after default deserialization until restoreInputData or
     * readInternal fills it again.
     */
    transient TSList nodes;

    public TSLevelRangeConstraint(TSList nodes, int priority, int levelRange) {
        super(NAME_KEY);
        this.priority = priority;
        this.levelRange = levelRange;
        this.nodes = nodes;
        this.nodeIds = getNodeIDs(this.nodes);
    }

    // ------------------------------------------------------------------
    // Public methods.
    // ------------------------------------------------------------------
    @Override
    public void addToList(TSNode node) {
        // Recomputing nodeIds lets the next commit include the new node.
        nodes.add(node);
        validateLists();
    }

    @Override
    public void commit(TSLayoutEngine engine) {
        TSDGraph DG = engine.getDGraph();
        TSDNodeDList list = new TSDNodeDList();
        TSIterator nodeIterator = getNodeListFromIDs(engine, nodeIds).iterator();
        while (nodeIterator.hasNext()) {
            list.appendNode((TSDNode) nodeIterator.next());
        }
        TSHGraphTailor hTailor = DG.hTailor();
        if (hTailor != null) {
            // A null result means the tailor rejected the constraint. The rejection is only
            // printed, and commit returns normally.
            boolean isOK = hTailor.addLevelRangeConstraint(list, priority,
                    levelRange, null) != null;
            if (!isOK) {
                System.out.println("Constraint property is not applicable");
            }
        }
    }

    /**
     * Returns the level range.
     *
     * @return The level range.
     */
    public int getLevelRange() {
        return levelRange;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public void readInternal(TSGraphObjectTable table, String s) {

        StringTokenizer lineTokenizer = new StringTokenizer(s);
        nodes = new TSSList();
        while (lineTokenizer.hasMoreTokens()) {
            // Resetting the delimiters to whitespace on each pass undoes the newline-only setting
            // used for the "text:" value.
            String token = lineTokenizer.nextToken(" \t\n\r\f");
            if (token.equals("text:")) {
                // The rest of the line, trimmed, becomes the name.
                setName(lineTokenizer.nextToken("\n").trim());
            } else if (token.equals("priority:")) {
                priority = Integer.valueOf(lineTokenizer.nextToken());
            } else if (token.equals("levelRange:")) {
                levelRange = Integer.valueOf(lineTokenizer.nextToken());
            } else if (token.equals("node:")) {
                // A non-numeric id throws NumberFormatException. Braces and "nodeList:" match no
                // key and are skipped.
                int id = Integer.valueOf(lineTokenizer.nextToken());
                com.ralrotro.graph.TSDNode node = table.getDNode(id);
                nodes.add(node);
            }
        }

        // The ids are rebuilt from the nodes just read, so commit sees the same set.
        validateLists();

    }

    @Override
    public void remove(TSNode node) {
        // Only the live list changes here; nodeIds still holds the node until validateLists runs.
        nodes.remove(node);
    }

    @Override
    public void restoreInputData() {
        // The list is rebuilt only when there is an owner and the live list is missing, as after
        // deserialization.
        if (getOwner() == null || nodes != null) {
            return;
        }
        nodes = new TSSList();
        TSList nodeList = ((TSGraph) getOwner()).nodes();
        // Ids are one-based positions in the owner's node list, so id 1 is index 0. The loop ends
        // at the first entry of -1 or less.
        for (int i = 0; nodeIds[i] > -1; i++) {
            nodes.add(nodeList.get(nodeIds[i] - 1));
        }
    }

    /**
     * Sets the level range.
     *
     * @param range The level range.
     */
    public void setLevelRange(int range) {
        this.levelRange = range;
    }

    @Override
    public void setList(TSList nodes) {
        this.nodes = nodes;
    }

    @Override
    public void setOwner(TSGraphObject owner) {
        super.setOwner(owner);
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void validateLists() {
        nodeIds = getNodeIDs(nodes);
    }

    @Override
    public void writeInternal(TSGraphObjectTable table, StringBuffer s) throws IOException {
        // Adds one character of capacity for each stored id, as a sizing hint only.
        s.ensureCapacity(nodeIds.length + s.capacity());
        s.append(this.getClass().getName() + ":\n");
        s.append("{\n");
        s.append("text: " + getName() + "\n");
        s.append("priority: " + priority + "\n");
        s.append("levelRange: " + levelRange + "\n");
        s.append("nodeList:\n");
        s.append("{\n");
        TSIterator i = nodes.iterator();
        while (i.hasNext()) {
            TSGraphObject node = (TSNode) i.next();
            // Unowned nodes and nodes of another graph are left out, so a later read drops them.
            if (node.isOwned() && node.getOwner() == getOwner()) {
                s.append("node: " + table.getID(node) + "\n");
            }
        }
        s.append("}\n");
        s.append("}\n");
    }

}
