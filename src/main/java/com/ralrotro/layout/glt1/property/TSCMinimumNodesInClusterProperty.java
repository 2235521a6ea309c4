package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>circular.minimumNodesInCluster</code> property, which
 * allows a circular layout to set the minimum number of nodes in a cluster.
 */
public final class TSCMinimumNodesInClusterProperty extends TSIntLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "circular.minimumNodesInCluster";

	/**
	 * Default constructor.
	 */
	public TSCMinimumNodesInClusterProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   4 );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// Passes the lower limit, 4 by default, to the circular tailor. Nothing here keeps it
		// below the maximum of 20.
		layoutEngine.getDigraph().cGraph().cTailor().minimumNodesInCluster( getCurrentValueAsInt() );
	}

}
