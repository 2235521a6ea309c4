package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>circular.clusterByIPAddress</code> property, which
 * allows a circular layout to cluster the nodes based on their IP addresses.
 */
public final class TSCClusterByIPAddressProperty extends TSBooleanLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "circular.clusterByIPAddress";

	/**
	 * Default constructor.
	 */
	public TSCClusterByIPAddressProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   false );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// Hands the current flag to the circular tailor on commit. Clustering by IP address stays
		// off unless it is set.
		layoutEngine.getDigraph().cGraph().cTailor().clusterByIPAddress( getCurrentValueAsBoolean() );
	}

}
