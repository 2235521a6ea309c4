package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>circular.clusterByGroupID</code> property, which
 * allows a circular layout to cluster the nodes based on their group ids.
 */
public final class TSCClusterByGroupIDProperty extends TSBooleanLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "circular.clusterByGroupID";

	/**
	 * Default constructor.
	 */
	public TSCClusterByGroupIDProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   false );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// Hands the current flag to the circular tailor on commit. Clustering by group id stays
		// off unless it is set.
		layoutEngine.getDigraph().cGraph().cTailor().clusterByGroupID( getCurrentValueAsBoolean() );
	}

}
