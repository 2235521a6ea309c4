package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>circular.disableMaximumNodesInCluster</code> property, which
 * allows a circular layout to disable the maximum number of nodes in a cluster.
 */
public final class TSCDisableMaximumNodesInClusterProperty extends TSBooleanLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "circular.disableMaximumNodesInCluster";

	/**
	 * Default constructor.
	 */
	public TSCDisableMaximumNodesInClusterProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   false );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// Sends the flag to the circular tailor. The maximum itself is a separate property and is
		// committed on its own.
		layoutEngine.getDigraph().cGraph().cTailor().disableMaximumNodesInCluster( getCurrentValueAsBoolean() );
	}

}
