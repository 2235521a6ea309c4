/*
 * Records a layout constraint between two groups of nodes and hands it to the engine's tailor as a
 * groups left-to-right order constraint. Each group lives both as an editable node list and as an
 * ID array derived from it by validateLists. commit builds engine nodes from the arrays, while
 * writeInternal writes from the lists. readInternal parses the written text back into lists and
 * then arrays, and restoreInputData rebuilds the lists from the arrays when both lists are null.
 * Changes made through the list setters or remove reach commit only after validateLists is called.
 */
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

public final class TSGroupsLeftToRightOrderConstraint
   extends TSLayoutConstraintProperty
{
   /**
    * Property key passed to the superclass by both constructors.
    */
   public static final String NAME_KEY = "hierarchical.groupsLeftToRightOrderConstraint";


   /**
    * Handed unchanged to the tailor in commit; stored in text as the "priority:" entry.
    */
   int priority;
   /**
    * First group as IDs from getNodeIDs; commit and restoreInputData read this array rather than
    * the list.
    */
   int[] firstNodeIds;
   int[] secondNodeIds;

   /**
    * Transient, so Java serialization leaves both lists out; restoreInputData recreates them from
    * the ID arrays when both are null.
    */
   transient TSList firstNodeList;
   transient TSList secondNodeList;


   /**
    * Leaves lists and ID arrays null; readInternal, or the setters plus validateLists, must run
    * before adding nodes, committing or writing.
    */
   public TSGroupsLeftToRightOrderConstraint()
   {
      super(NAME_KEY);
   }



   /**
    * Keeps the given lists by reference and derives both ID arrays immediately, so commit can run
    * without further setup.
    */
   public TSGroupsLeftToRightOrderConstraint(TSList firstNodeList, TSList secondNodeList,
                                             int priority)
   {
      super(NAME_KEY);

      this.priority = priority;
      this.firstNodeList = firstNodeList;
      this.secondNodeList = secondNodeList;

      this.firstNodeIds = getNodeIDs(this.firstNodeList);
      this.secondNodeIds = getNodeIDs(this.secondNodeList);
   }


   /**
    * firstNodeList must already be set; the ID arrays are refreshed afterwards so commit includes
    * the new node.
    */
   public void addToFirstList(TSNode node)
   {
      this.firstNodeList.add(node);
      validateLists();
   }


   public void addToSecondList(TSNode node)
   {
      this.secondNodeList.add(node);
      validateLists();
   }


   @Override
   public void commit(TSLayoutEngine engine)
   {
      TSDGraph dgraph = engine.getDGraph();

      TSDNodeDList firstNodes = new TSDNodeDList();
      // Maps each stored ID to the engine's node, keeping array order, and appends it to the node
      // list type the tailor call takes.
      TSIterator firstIter = getNodeListFromIDs(engine, this.firstNodeIds).iterator();
      while (firstIter.hasNext())
        firstNodes.appendNode((TSDNode)firstIter.next());
      TSDNodeDList secondNodes = new TSDNodeDList();
      TSIterator secondIter = getNodeListFromIDs(engine, this.secondNodeIds).iterator();
      while (secondIter.hasNext())
        secondNodes.appendNode((TSDNode)secondIter.next());

      // If hTailor() returns null the constraint is silently skipped; a null result from the
      // tailor only prints a message.
      if (dgraph.hTailor() != null)
      {
         if (dgraph.hTailor().addGroupsLeftToRightOrderConstraint(
            firstNodes, secondNodes, priority, null) == null)
         System.out.println("Constraint property is not applicable");
      }
   }


   public int getPriority()
   {
      return priority;
   }


   @Override
   public void readInternal(TSGraphObjectTable table, String inputData)
   {
      // Splits on whitespace by default; tokens that match no branch, such as a class-name header
      // or "{", are ignored.
      StringTokenizer tokenizer = new StringTokenizer(inputData);
      String token;

      firstNodeList = new TSSList();
      secondNodeList = new TSSList();

      while (tokenizer.hasMoreTokens())
      {
         // Supplying the delimiters here also resets them for later no-argument nextToken calls,
         // after "text:" has switched them to newline only.
         token = tokenizer.nextToken(" \t\n\r\f");

         // The remainder of the line after "text:", trimmed, becomes the name, so it may contain
         // spaces.
         if (token.equals("text:"))
            setName(tokenizer.nextToken("\n").trim());

         else if (token.equals("priority:"))
            priority = Integer.valueOf(tokenizer.nextToken());

         else if (token.equals("firstList:"))
         {
            // Starts on "firstList:" and reads until "}", ignoring "{" and treating the token
            // after each "node:" as a table ID; "{ node: 4 node: 7 }" adds the nodes for IDs 4 and
            // 7, and a missing "}" ends in NoSuchElementException.
            while (!token.equals("}"))
            {
               token = tokenizer.nextToken();
               if (token.equals("node:"))
               {
                  String str = tokenizer.nextToken();
                  firstNodeList.add(table.getDNode(Integer.valueOf(str).intValue()));
               }
            }
         }

         else if (token.equals("secondList:"))
         {
            while (!token.equals("}"))
            {
               token = tokenizer.nextToken();
               if (token.equals("node:"))
               {
                  String str = tokenizer.nextToken();
                  secondNodeList.add(table.getDNode(Integer.valueOf(str).intValue()));
               }
            }
         }
      }

      // Builds the ID arrays from the newly read lists.
      validateLists();
   }


   public void remove(TSNode targetNode)
   {
      // Looks in the first list first and only tries the second when nothing was removed, so a
      // node in both keeps its second-list entry; the ID arrays are not updated here.
      if (!this.firstNodeList.remove(targetNode))
         this.secondNodeList.remove(targetNode);
   }


   @Override
   public void restoreInputData()
   {
      // With no owner there is no graph to resolve IDs against.
      if (getOwner() == null)
         return;

      // rebuild the node lists from the stored IDs
      if (this.firstNodeList == null && secondNodeList == null)
      {
         this.firstNodeList = new TSSList();
         this.secondNodeList = new TSSList();
         // Each ID is a one-based index into the owner graph's nodes, and the loop ends at the
         // first negative entry, which must follow the last ID; {3, 1, -1} adds nodes().get(2) and
         // nodes().get(0).
         for (int i = 0; firstNodeIds[i] > -1; i++)
            this.firstNodeList.add(((TSGraph)getOwner()).nodes().get(firstNodeIds[i] - 1));

         for (int i = 0; secondNodeIds[i] > -1; i++)
            this.secondNodeList.add(((TSGraph)getOwner()).nodes().get(secondNodeIds[i] - 1));
      }
   }


   /**
    * Does not refresh firstNodeIds; validateLists must run before commit uses the new list.
    */
   public void setFirstList(TSList list)
   {
      firstNodeList = list;
   }


   @Override
   public void setOwner(TSGraphObject owner)
   {
      super.setOwner(owner);
   }


   public void setPriority(int value)
   {
      priority = value;
   }


   public void setSecondList(TSList list)
   {
      secondNodeList = list;
   }


   /**
    * Rebuilds both ID arrays from the current lists, after any change that did not go through the
    * add methods.
    */
   public void validateLists()
   {
      firstNodeIds = getNodeIDs(this.firstNodeList);
      secondNodeIds = getNodeIDs(this.secondNodeList);
   }


   @Override
   public void writeInternal(TSGraphObjectTable table, StringBuffer outputData) throws IOException
   {
      // Capacity hint only; output is unaffected.
      outputData.ensureCapacity(firstNodeIds.length + secondNodeIds.length + outputData.capacity());
      // Produces the format readInternal reads; priority 2 with a first group of table IDs 4 and 7
      // gives "priority: 2", "firstList:", "{", "node: 4", "node: 7", "}".
      outputData.append(new StringBuffer(getClass().getName()).append(":\n").toString());
      outputData.append("{\n");
         outputData.append(new StringBuffer("text: ").append(getName()).append("\n").toString());
         outputData.append(new StringBuffer("priority: ").append(priority).append("\n").toString());    
         outputData.append("firstList:\n");
         outputData.append("{\n");
         TSIterator iter = this.firstNodeList.iterator();
         while (iter.hasNext())
         {
            TSNode node = (TSNode)iter.next();
            // Skips nodes whose owner differs from this property's owner, so they do not survive a
            // write and read back.
            if (node.isOwned() && node.getOwner() ==  getOwner())
               outputData.append(new StringBuffer("node: ")
                               .append(table.getID(node))
                               .append("\n").toString());
         }
         outputData.append("}\n");
         outputData.append("secondList:\n");
         outputData.append("{\n");
         iter = this.secondNodeList.iterator();
         while (iter.hasNext())
         {
            TSNode node = (TSNode)iter.next();
            if (node.isOwned() && node.getOwner() == getOwner())
               outputData.append(new StringBuffer("node: ")
                               .append(table.getID(node))
                               .append("\n").toString());
         }
         outputData.append("}\n");
      outputData.append("}\n");
   }

}
