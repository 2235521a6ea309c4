package com.ralrotro.layout.glt4.property.nodelabel;

import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * This class specifies the location property of a node label.
 */
public class 
	TSLocationProperty 
	extends TSIntLayoutProperty
{
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String NAME_KEY = "global.nodelabel.location";
	
	/**
	 * The default location value is center
	 */
	public static final int DEFAULT_VALUE = TSLocationProperty.TS_NODE_LABEL_LOCATION_CENTER;
	
	/**
	 * location top value
	 */
	public static final int TS_NODE_LABEL_LOCATION_TOP = 0;
	
	/**
	 * location bottom value
	 */
	public static final int TS_NODE_LABEL_LOCATION_BOTTOM = 2;
	
	/**
	 * location left value
	 */
	public static final int TS_NODE_LABEL_LOCATION_LEFT = 4;
	
	/**
	 * location right value
	 */
	public static final int TS_NODE_LABEL_LOCATION_RIGHT = 5;
	
	/**
	 * location center value
	 */
	public static final int TS_NODE_LABEL_LOCATION_CENTER = 1;
	
	/**
	 * location don't care value
	 */
	public static final int TS_NODE_LABEL_LOCATION_DONT_CARE = 3;

	/**
	 * Constructor.
	 */
	public
	TSLocationProperty()
	{
		// DEFAULT_VALUE refers to a constant declared further down. This is legal because both are
		// compile-time constants, and it resolves to center, 1.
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
    	// The numbering is not in reading order: top 0, center 1, bottom 2, don't care 3, left 4,
    	// right 5. The int is passed on unchecked.
    	engine.getNodeLabel().location( getCurrentValueAsInt() );
    }
}
