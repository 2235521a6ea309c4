package com.ralrotro.layout.glt4.property;

import com.ralrotro.jnilayout.TSGraphTailor;
import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Integer property selecting one of the three TS_DISCONNECTED_TILE_TO constants. The default of 0
 * is the same value as TS_DISCONNECTED_TILE_TO_GRID.
 */
public final class TSDisconnectedNodesTilingStyleProperty
    extends TSIntLayoutProperty
{

    /**
     * Declares a name used for references to this property.
     */

    public static final String NAME_KEY =
        "global.disconnectedNodesTilingStyle";

    /**
     * Specifies the default value of this property.
     */

    public static final int DEFAULT_VALUE = 0;
    /**
     * Use this value with {@link #setCurrentValue} as a possible value for the
     * property. Unlike other tiling styles, <tt>
     * TS_DISCONNECTED_TILE_TO_GRID</tt> affects only the perpendicular
     * direction (i.e. width for horizontal layout direction or height for
     * vertical layout direction). Therefore, specifying this tiling style when 
     * the disconnected nodes' spacing is smaller than the size of the largest 
     * disconnected node results in identical application of row or column 
     * tiling styles.
     */

    public static final int TS_DISCONNECTED_TILE_TO_GRID    = 0;
    /**
     * Use this value with {@link #setCurrentValue} as a possible value for the
     * property. When laying out disconnected nodes, this property arranges the
     * disconnected nodes into rows whose height is the height of the largest
     * disconnected node. The width of the rows is automatically determined by
     * its contents: the rows are as wide as they need to be to fit all the
     * included disconnected nodes.
     */

    public static final int TS_DISCONNECTED_TILE_TO_ROWS    = 1;
    /**
     * Use this value with {@link #setCurrentValue} as a possible value for the
     * property. When laying out disconnected nodes, this property arranges the
     * disconnected nodes into columns whose width is the width of the largest
     * disconnected node. The height of the columns is automatically determined 
     * by its contents: the columns are as high as they need to be to fit all the 
     * included disconnected nodes.
     */
    public static final int TS_DISCONNECTED_TILE_TO_COLUMNS = 2;

    public TSDisconnectedNodesTilingStyleProperty()
    {
        super(NAME_KEY,DEFAULT_VALUE);
    }

    /**{@inheritDoc}*/

    public void commit(TSLayoutEngine engine)
    {
        TSGraphTailor tailor = engine.getDGraph().tailor();

        if (tailor != null)
        {
            // Any int is forwarded, including values outside 0 to 2, because nothing here limits
            // it to the declared constants. The whole step is skipped when there is no tailor.
            tailor.disconnectedNodesTilingStyle(
                getCurrentValueAsInt());
        }
    }
}
