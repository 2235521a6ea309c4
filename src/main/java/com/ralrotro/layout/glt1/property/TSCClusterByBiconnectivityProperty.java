package com.ralrotro.layout.glt1.property;

import com.ralrotro.layout.glt1.TSLayoutEngine;

/**
 * Implements the <code>circular.clusterByBiconnectivity</code> property, which
 * allows a circular layout to cluster the nodes based on biconnectivity of the
 * nodes.
 */
public final class TSCClusterByBiconnectivityProperty extends TSBooleanLayoutProperty
{

	/**
	 * The key of this property.
	 */
	public static final String NAME_KEY = "circular.clusterByBiconnectivity";

	/**
	 * Default constructor.
	 */
	public TSCClusterByBiconnectivityProperty()
	{
		// Set the default and current values.
		super( NAME_KEY,
			   false );
	}	
	public void commit( TSLayoutEngine layoutEngine )
	{	
		// Copies the current value, false by default, to the circular tailor. Setting the value
		// alone does not reach the engine until commit runs.
		layoutEngine.getDigraph().cGraph().cTailor().clusterByBiconnectivity( getCurrentValueAsBoolean() );
	}

}
