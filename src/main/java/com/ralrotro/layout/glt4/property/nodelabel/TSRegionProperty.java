package com.ralrotro.layout.glt4.property.nodelabel;

import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSIntLayoutProperty;

/**
 * This class specifies the regional location of the node label. It restricts the 
 * location of the node label to be in a particular region around the node.
 */
public class 
	TSRegionProperty 
	extends TSIntLayoutProperty
{
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String NAME_KEY = "global.nodelabel.region";
	
	/**
	 * The default region value
	 */
	public static final int DEFAULT_VALUE = TSRegionProperty.TS_NODE_LABEL_REGION_DONT_CARE;
	
	/**
	 * region above value
	 */
	public static final int TS_NODE_LABEL_REGION_ABOVE = 0;
	
	/**
	 * region below value
	 */
	public static final int TS_NODE_LABEL_REGION_BELOW = 1;
	
	/**
	 * region left value
	 */
	public static final int TS_NODE_LABEL_REGION_LEFT = 2;
	
	/**
	 * region right value
	 */
	public static final int TS_NODE_LABEL_REGION_RIGHT = 3;
	
	/**
	 * region don't care value
	 */
	public static final int TS_NODE_LABEL_REGION_DONT_CARE = 4;
	
	/**
	 * region center value
	 */
	public static final int TS_NODE_LABEL_REGION_CENTER = 5;

	/**
	 * Constructor.
	 */
	public
	TSRegionProperty()
	{
		// The default resolves to don't care, 4. Region codes differ from the location codes: 4
		// means don't care here but left in TSLocationProperty.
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
    	// Values 0 to 5 are defined: above, below, left, right, don't care, center. Anything else
    	// is passed on unchecked.
    	engine.getNodeLabel().region( getCurrentValueAsInt() );
    }
}
