package com.ralrotro.layout.glt4.property.circular;

import com.ralrotro.jnilayout.TSCGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * Property used for circular look and feel.
 */
public final class TSSubsiteClusterRadialAlignmentProperty extends TSIntLayoutProperty
{
    /**
     * Name key of the property.
     */
    public static final String NAME_KEY = "circular.subsiteClusterRadialAlignment";
    
    /**
     * Default value for property.
     */
    public static final int DEFAULT_VALUE = TSSubsiteClusterRadialAlignmentProperty.TS_CENTER_ALIGNED;
    
    /**
     * DEFAULT_VALUE refers to this by class name, which Java allows before the declaration; a bare
     * name there would be an illegal forward reference.
     */
    public static final int TS_CENTER_ALIGNED = 0;
    public static final int TS_TOP_ALIGNED    = 1;
    public static final int TS_BOTTOM_ALIGNED = 2;
    
    /**
     * Default Constructor.
     */
    public TSSubsiteClusterRadialAlignmentProperty()
    {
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
        if(cTailor != null) {
            // Any int is forwarded, not only 0, 1 or 2; nothing here checks the range.
            cTailor.subsiteClusterRadialAlignment(getCurrentValueAsInt());
        }
    }
}
