package com.ralrotro.layout.glt4.property.nodelabel;

import com.ralrotro.layout.glt4.TSLayoutEngine;
import com.ralrotro.layout.glt4.property.TSBooleanLayoutProperty;
import com.ralrotro.layout.glt4.property.TSPostLayoutProperty;

/**
 * This is the post layout node label property that tells whether the label was repositioned.
 */
public class 
	TSRepositionedPostLayoutProperty 
	extends TSBooleanLayoutProperty 
	implements TSPostLayoutProperty
{
	/**
	 * The static key that uniquely identifies this property.
	 */
	public static final String NAME_KEY = "global.nodelabel.repositionedPostLayout";
	
	/**
	 * The default value.
	 */
	public static final boolean DEFAULT_VALUE = false;

	/**
	 * Constructor.
	 */
	public
	TSRepositionedPostLayoutProperty()
	{
		super(NAME_KEY, DEFAULT_VALUE);
	}

    /**
     * Reads from the engine whether the node label was repositioned.
     * @param engine engine to read from.
     */
 	@Override
    public void 
    	commit( TSLayoutEngine engine )
    {
    	// Unlike the other properties, commit copies a value out of the engine into this property.
    	// It reflects the label's state at the moment commit is called.
    	setCurrentValue( engine.getNodeLabelAsLabel().repositioned() );
    }
}
