package com.ralrotro.layout.glt4.property.circular;

import com.ralrotro.jnilayout.TSCGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * Property used for circular look and feel.
 */
public final class TSMaxNumberOfNodesInClusterProperty extends TSIntLayoutProperty
{
    /**
     * Name key of the property.
     */
    public static final String NAME_KEY = "circular.maxNumberOfNodesInCluster";
    
    /**
     * Default value for property.
     */
    public static final int DEFAULT_VALUE = 20;
    
    /**
     * Default Constructor.
     */
    public TSMaxNumberOfNodesInClusterProperty()
    {
        // Starts at 20, above the min property's default of 4; nothing here checks that max stays
        // at or above min.
        super( NAME_KEY, DEFAULT_VALUE );
    }

    /** 
     * This method lets the {@link com.ralrotro.layout.glt4.TSLayoutEngine}
     * commit differently for this class of property.
     */
    @Override
    public void commit(TSLayoutEngine layoutEngine)
    {
        TSCGraphTailor cTailor = layoutEngine.getDGraph().cTailor();
        // If the graph has no tailor, the limit is not sent and no error is raised.
        if(cTailor != null) {
            cTailor.maxNumberOfNodesInCluster(getCurrentValueAsInt());
        }
    }
}
