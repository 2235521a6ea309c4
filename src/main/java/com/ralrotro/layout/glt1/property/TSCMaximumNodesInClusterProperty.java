package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>circular.maximumNodesInCluster</code> property, which
 * allows a circular layout to set the maximum number of nodes in a cluster.
 */
public final class TSCMaximumNodesInClusterProperty extends TSIntLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "circular.maximumNodesInCluster";

	/**
	 * Default constructor.
	 */
	public TSCMaximumNodesInClusterProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   20 );
	}	
	/**
	 * Passes the limit, 20 by default, to the circular tailor. Nothing here checks it against the
	 * minimum, which defaults to 4.
	 */
	public void commit( TSLayoutEngine layoutEngine )
	{	
		layoutEngine.getDigraph().cGraph().cTailor().maximumNodesInCluster( getCurrentValueAsInt() );
	}

}
