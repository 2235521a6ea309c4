package com.ralrotro.layout.glt4.property.orthogonal.node;

import com.ralrotro.jnilayout.TSONodeTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Resize style (preservation or stretchability)  of node. This property
 * matches the corresponding jnilayout TS{@link TSONodeTailor} property.
 * 
 */
public final class TSResizeStyleProperty
    extends com.ralrotro.layout.glt4.property.TSIntLayoutProperty
{

	// The name of the property used to set and get data from the GLT
    /** The name of the property to be used as a reference by the GLT */
    public static final String NAME_KEY = "orthogonal.node.resizeStyle";

    /**
     * DEFAULT_VALUE of the property of type Int
     */
    public static final int DEFAULT_VALUE = TSResizeStyleProperty.TS_RESIZE_STYLE_STRETCHABLE;
    /** mode flag: stretchable  (0x00) */
    public static final int TS_RESIZE_STYLE_STRETCHABLE = 0x00;
    /** mode flag: preserve aspect ratio */
    public static final int TS_RESIZE_STYLE_PRESERVE_ASPECT_RATIO = 0x01;

    /**
     * Default constructor
     */
    public TSResizeStyleProperty()
    {
        // The default is 0x00 (stretchable), and 0x01 preserves the aspect ratio. Any other int
        // reaches the tailor unchecked.
        super(NAME_KEY, DEFAULT_VALUE); 
    }

    /*
     *  Public methods.
     */
    /** Commit the property to the RalroTro layout engine */
     public void commit(TSLayoutEngine engine) {
         TSONodeTailor oNodeTailor = engine.getDNode().oTailor();
         // When the orthogonal node tailor is absent, the style is not applied and no error
         // results.
         if (oNodeTailor != null) {
             oNodeTailor.resizeStyle(getCurrentValueAsInt());
         }
     }
}
