/*
 * Registers a level constraint with the engine's hierarchical tailor through addLevelConstraint.
 * The constraint is made of a constraint type, a level number, a node list and a priority. The
 * nodes live in a transient list used for editing and writing, and in an int id array that commit
 * resolves and default serialization keeps. validateLists refreshes the ids, and restoreInputData
 * rebuilds the list from the ids and the owner graph. writeInternal and readInternal map all four
 * values to and from a brace-delimited text block.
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

public final class TSLevelConstraint extends TSLayoutConstraintProperty {

    public static final String NAME_KEY = "hierarchical.levelConstraint";

    public final static int TS_CONSTRAINT_MIN_LEVEL = 0;
    public final static int TS_CONSTRAINT_MAX_LEVEL = 1;
    public final static int TS_CONSTRAINT_EXACT_LEVEL = 2;
    public final static int TS_CONSTRAINT_LOWEST_LEVEL = 3;
    public final static int TS_CONSTRAINT_HIGHEST_LEVEL = 4;
    /**
     * 0x000f equals 15 and 0x0010 equals 16, so both lie outside the 0 to 4 range of the values
     * above.
     */
    public final static int TS_CONSTRAINT_LEVEL_RANGE = 0x000f;
    public final static int TS_CONSTRAINT_IN_SAME_LEVEL = 0x0010;

    int priority;
    int level;
    /**
     * This value is sent to addLevelConstraint as it stands. It is 0, the value of
     * TS_CONSTRAINT_MIN_LEVEL, until something sets it.
     */
    int constraintType;

    int[] nodeIds;
    /**
     * Because it is transient, it is null after default deserialization until restoreInputData or
     * readInternal fills it again.
     */
    transient TSList nodes;

    public TSLevelConstraint() {
        super(NAME_KEY);
    }

    public TSLevelConstraint(int constraintType, TSList nodes, int priority, int levelNo) {
        super(NAME_KEY);
        this.constraintType = constraintType;
        this.priority = priority;
        this.level = levelNo;
        this.nodes = nodes;
        // nodeIds is derived at once, so commit works without a separate validateLists call.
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

    /**
     * Registers constraints with the engine.
     */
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
            // The type, list, priority and level go to the tailor as given. A null result marks a
            // rejection, which is only printed to standard output.
            boolean isOK = hTailor.addLevelConstraint(constraintType, list,
                    priority, level, null) != null;
            if (!isOK) {
                System.out.println("Constraint property is not applicable");
            }
        }
    }

    public int getLevel() {
        return level;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public void readInternal(TSGraphObjectTable table, String s) {

        StringTokenizer lineTokenizer = new StringTokenizer(s);
        nodes = new TSSList();
        while (lineTokenizer.hasMoreTokens()) {
            // Each pass resets the delimiters to whitespace, which undoes the newline-only setting
            // used to read the "text:" value.
            String token = lineTokenizer.nextToken(" \t\n\r\f");
            if (token.equals("text:")) {
                setName(lineTokenizer.nextToken("\n").trim());
            } else if (token.equals("priority:")) {
                priority = Integer.valueOf(lineTokenizer.nextToken());
            } else if (token.equals("constraintType:")) {
                // The keys "constraintType:" and "levelNumber:" differ from the field names and
                // must match the text that writeInternal produces.
                constraintType = Integer.valueOf(lineTokenizer.nextToken());
            } else if (token.equals("levelNumber:")) {
                level = Integer.valueOf(lineTokenizer.nextToken());
            } else if (token.equals("node:")) {
                // A non-numeric id throws NumberFormatException. Tokens that match no key, such as
                // braces, are skipped.
                int id = Integer.valueOf(lineTokenizer.nextToken());
                com.ralrotro.graph.TSDNode node = table.getDNode(id);
                nodes.add(node);
            }
        }

        validateLists();
    }

    @Override
    public void remove(TSNode node) {
        // nodeIds is not refreshed here, so commit still includes the node until validateLists
        // runs.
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
        // Ids are one-based positions in the owner's node list, so id 5 is index 4. The loop ends
        // at the first entry of -1 or less.
        for (int i = 0; nodeIds[i] > -1; i++) {
            nodes.add(nodeList.get(nodeIds[i] - 1));
        }
    }

    public void setLevel(int levelNo) {
        this.level = levelNo;
    }

    @Override
    public void setList(TSList nodes) {
        // Only the live list is replaced; nodeIds changes only when validateLists is called.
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
        s.append("constraintType: " + constraintType + "\n");
        s.append("levelNumber: " + level + "\n");
        s.append("nodeList:\n");
        s.append("{\n");
        TSIterator i = nodes.iterator();
        while (i.hasNext()) {
            TSGraphObject node = (TSNode) i.next();
            // Nodes that are unowned or owned by another graph are skipped, so they are gone after
            // a write and read.
            if (node.isOwned() && node.getOwner() == getOwner()) {
                s.append("node: " + table.getID(node) + "\n");
            }
        }
        s.append("}\n");
        s.append("}\n");
    }

}
