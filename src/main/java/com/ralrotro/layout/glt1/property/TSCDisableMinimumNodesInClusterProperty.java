package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>circular.disableMinimumNodesInCluster</code> property, which
 * allows a circular layout to disable the minimum number of nodes in a cluster.
 */
public final class TSCDisableMinimumNodesInClusterProperty extends TSBooleanLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "circular.disableMinimumNodesInCluster";

	/**
	 * Default constructor.
	 */
	public TSCDisableMinimumNodesInClusterProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   false );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// Sends the flag to the circular tailor. The minimum itself is a separate property and is
		// committed on its own.
		layoutEngine.getDigraph().cGraph().cTailor().disableMinimumNodesInCluster( getCurrentValueAsBoolean() );
	}

}
