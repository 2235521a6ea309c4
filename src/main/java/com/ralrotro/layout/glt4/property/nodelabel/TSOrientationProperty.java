package com.ralrotro.layout.glt4.property.nodelabel;

import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * This is the node label layout property that specifies the orientation
 * of the label.
 */
public class
	TSOrientationProperty 
	extends TSIntLayoutProperty
{
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String NAME_KEY = "global.nodelabel.orientation";
	
	/**
	 * The default orientation value 
	 */
	public static final int DEFAULT_VALUE = TSOrientationProperty.TS_NODE_LABEL_ORIENTATION_OUTSIDE;
	
	/**
	 * orientation inside value
	 */
	public static final int TS_NODE_LABEL_ORIENTATION_INSIDE = 0;
	
	/**
	 * orientation outside value
	 */
	public static final int TS_NODE_LABEL_ORIENTATION_OUTSIDE = 1;


	/**
	 * Constructor.
	 */
	public
	TSOrientationProperty()
	{
		// The default resolves to outside, 1. Only 0 for inside and 1 for outside are defined
		// here.
		super(NAME_KEY, DEFAULT_VALUE);
	}

    /**
     * Commit to the actual value of the property in the engine.
     * @param engine engine to commit to.
     */
	@Override
    public void 
    	commit( TSLayoutEngine engine )
    {
    	// The value is handed to the node label unchecked, so an int other than 0 or 1 reaches the
    	// engine as it is.
    	engine.getNodeLabel().orientation( getCurrentValueAsInt() );
    }
}
