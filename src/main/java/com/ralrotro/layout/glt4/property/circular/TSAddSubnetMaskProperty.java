package com.ralrotro.layout.glt4.property.circular;

import com.ralrotro.jnilayout.TSCGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSStringLayoutProperty;

/**
 * Property used for circular look and feel.
 */
public final class TSAddSubnetMaskProperty extends TSStringLayoutProperty
{
    /**
     * Name key of the property.
     */
    public static final String NAME_KEY = "circular.addSubnetMask";
    
    /**
     * Default value for property.
     */
    public static final String DEFAULT_VALUE = "";
    
    /*
     * The new and old subnet classes received in constructor.
     */
    String newSubnetClass;
    String oldSubnetClass;
    /**
     * Constructor taking the new and old subnet classes.
     */
    public TSAddSubnetMaskProperty(String newSubnetClass, String oldSubnetClass)
    {
        // The base gets DEFAULT_VALUE, but commit sends the two fields below instead, so setting
        // the string value alone changes nothing that is sent.
        super( NAME_KEY, DEFAULT_VALUE );
        this.newSubnetClass = newSubnetClass;
        this.oldSubnetClass = oldSubnetClass;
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
            // New class first, old second, matching the constructor; if the graph has no tailor,
            // nothing is sent.
            cTailor.addSubnetMask(newSubnetClass, oldSubnetClass);
        }
    }
}
