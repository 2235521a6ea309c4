package com.ralrotro.layout.glt4.property;

import com.ralrotro.layout.glt4.TSLayoutEngine;

/**
 * Lays out the components by grid.
 */

public final class TSGridLayoutProperty
    extends TSIntLayoutProperty
{
    /**
     * Constant for the property name.
     */
    public static final String NAME_KEY = "global.gridLayout";
    /**
     * Constant for the default value.
     */
    public static final int    DEFAULT_VALUE = 500;

    /**
     * These settings are fixed at construction, and nothing here changes them afterwards. Commit
     * passes them on without validation.
     */
    int    columnCount;
    int    rowCount;
    int    horizontalSpacing;
    int    verticalSpacing;
    int    cellWidth;
    int    cellHeight;
    double aspectRatio;
    boolean fillByRows;

    /**
     * Constructs the property with the passed-in values.
     * 
     * @param columnCount the number of columns.
     * @param rowCount the number of rows.
     * @param horizontalSpacing the horizontal spacing.
     * @param verticalSpacing the vertical spacing.
     * @param cellWidth the width of a cell.
     * @param cellHeight the height of a cell.
     * @param aspectRatio the aspect ratio.
     * @param fillByRows specifies whether to fill by rows or by columns.
     */
    public TSGridLayoutProperty(int columnCount,
                                int rowCount,
                                int horizontalSpacing,
                                int verticalSpacing,
                                int cellWidth,
                                int cellHeight,
                                double aspectRatio,
                                boolean fillByRows)
    {
        super(NAME_KEY,DEFAULT_VALUE);
        
        this.columnCount       = columnCount;
        this.rowCount          = rowCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing   = verticalSpacing;
        this.cellWidth         = cellWidth;
        this.cellHeight        = cellHeight;
        this.aspectRatio       = aspectRatio;
        this.fillByRows        = fillByRows;
    }

    public void commit(TSLayoutEngine engine)    
    {
        // Unlike the tailor-based properties, this calls the graph directly and needs no tailor.
        // The arguments go in constructor order, from the column and row counts to the fill
        // direction last.
        engine.getDGraph().gridLayout(
                columnCount, rowCount,
                horizontalSpacing,    verticalSpacing,
                cellWidth,            cellHeight,
                aspectRatio,          fillByRows);
    }
}
