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
 * TSOneNodeOrderConstraint is the layout constraint property that allows placing a node on certain side of a graph.
 * I.e. it allows forcing a node to be a leftmost, rightmost, topmost or bottommost node.
 */
public final class
	TSOneNodeOrderConstraint 
	extends TSLayoutConstraintProperty
{
	
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String	NAME_KEY = "hierarchical.oneNodeOrderConstraint";	
	
	/**
	 * Constraint type.
	 */
	public static final int	TS_CONSTRAINT_LEFTMOST = 0x005;

	/**
	 * Constraint type.
	 */
	public static final int	TS_CONSTRAINT_RIGHTMOST = 0x006;

	/**
	 * Constraint type.
	 */
	public static final int	TS_CONSTRAINT_TOPMOST = 0x007;

	/**
	 * Constraint type.
	 */
	public static final int	TS_CONSTRAINT_BOTTOMMOST = 0x008;
	
	/**
	 * Stores ids of the nodes involved in the constraint.
	 */
	int[]	nodeIds;
	
	/**
	 * transient reference to the node.
	 */
	transient TSDNode	node;	

	/**
	 * Contstraint type, taken from set of constants defined above.	 
	 */
	int	constraintType;
	/**
	 * Priority of the constraint.
	 */
	int		priority;
	
	/**
	 * Constructor for placeholding or unserialization.
	 */
	public
	TSOneNodeOrderConstraint()
	{
		super(NAME_KEY);
	}
	
	/**
	 * Constructs the constraint property instance.
	 * @param constraintType the constraint type.
	 * @param n node.
	 * @param priority priority of the constraint.
	 */
	public
	TSOneNodeOrderConstraint( 
								int constraintType,
								TSDNode n, 								
								int priority )
	{
		super( NAME_KEY );

		this.priority = priority;
		this.constraintType = constraintType;

		this.node = n;
		nodeIds = new int[2];
		
		// Store the node's 1-based position in its owner's node list rather than the node itself.
		// For example, the third node (index 2) is stored as 3. restoreInputData subtracts 1 again
		// and treats 0 or less as nothing to restore.
		nodeIds[0] = ((TSGraph)this.node.getOwner()).nodes().indexOf( this.node )+1;		//	translate into position
		// Only one node takes part in this constraint, so the second slot always holds -1.
		nodeIds[1] = -1;		

	}
	
	
	/**
	 * Commits the constraint to the layout engine's graph.
	 */
	@Override
	public void 
	commit( TSLayoutEngine engine )
	{
		TSDGraph dGraph = engine.getDGraph();		
		TSDNodeDList orderedNodes = new TSDNodeDList();				
		
		for ( TSIterator it = getNodeListFromIDs(engine, nodeIds).iterator(); it.hasNext(); )
		{
			orderedNodes.appendNode( (com.ralrotro.jnilayout.TSDNode) it.next() );
		}
		
		// Only the node at position 1 is passed to the engine. Any further nodes in the list are
		// ignored.
		com.ralrotro.jnilayout.TSDNode nd = orderedNodes.nodeInPosition( 1 );
		
		// Without a hierarchical graph tailor the constraint is skipped silently.
		if ( dGraph.hTailor() != null ) 
		{
			// A null result means the tailor did not accept the constraint. This is only printed
			// to standard output and nothing is thrown.
			if ( dGraph.hTailor().addOneNodeOrderConstraint( constraintType, nd, 
																priority, null ) == null )
				{
					System.out.println( "Constraint property is not applicable" );			
				}
		}
	}
	
	
	public int 
	getPriority()
	{
		return priority;
	}


	@Override
	public void 
	readInternal( TSGraphObjectTable table, String currentString )
	{
		StringTokenizer st = new StringTokenizer( currentString );

		while (st.hasMoreTokens())
		{
			// Passing a delimiter set changes the tokenizer's delimiters for later calls too. It
			// resets them to whitespace after a "text:" read switched them to newline.
			String tokenString = st.nextToken(" \t\n\r\f");
			if( tokenString.equals( "text:" ) )
				setName( st.nextToken("\n").trim() );
			else if( tokenString.equals( "priority:" ))
				priority = Integer.valueOf(st.nextToken());
			else if( tokenString.equals( "constraintType:" ))
				constraintType = Integer.valueOf(st.nextToken());
			else if(tokenString.equals( "node:" ) )			
				node = table.getDNode(Integer.valueOf(st.nextToken()));
		}

		// nodeIds is rebuilt from the node just read. If no "node:" key appeared, node is null and
		// is added as it is.
		TSList nodes = new TSSList();
		nodes.add(node);
		nodeIds = getNodeIDs(nodes);
	}	
	
	@Override
	public void
	restoreInputData()
	{
		// Only fill in node when it is missing, an owner exists and a position above 0 was stored.
		// Subtracting 1 reverses the +1 used when storing.
		if((getOwner() != null) && (node == null) && (nodeIds[0] > 0))
			node = (TSDNode)((TSGraph)getOwner()).nodes().get(nodeIds[0]-1);
	}

	/**
	 * Sets priority for this constraint property.
	 * @param priority the priority.
	 */
	public void
	setPriority( int priority )
	{
		this.priority = priority;
	}

	@Override
	public void
	validateLists()
	{
		// Recomputes the stored position after the owner's node list may have changed. This needs
		// node to be set, otherwise it throws NullPointerException.
		nodeIds[0] = ((TSGraph)this.node.getOwner()).nodes().indexOf( this.node )+1;		//	translate into position
		nodeIds[1] = -1;		
	}

	@Override
	public void
	writeInternal( TSGraphObjectTable table, StringBuffer sb )
		throws IOException
	{
		// The keys written here must match the ones readInternal looks for. Each value ends its
		// own line so "text:" can be read up to the newline.
		sb.append(getClass().getName() + ":" + "\n");
		sb.append("{" + "\n");
		sb.append("text: " + getName() + "\n");

		sb.append("priority: " + this.priority + "\n");
		sb.append("constraintType: " + this.constraintType + "\n");
		sb.append("node: " + table.getID( node ) + "\n");
		sb.append("}" + "\n");
	}
}
