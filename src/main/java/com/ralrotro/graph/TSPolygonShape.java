package com.ralrotro.graph;

import com.ralrotro.util.TSConstPoint;
import com.ralrotro.util.TSList;
import com.ralrotro.util.TSShape;
import com.ralrotro.util.TSSList;

/**
 * A polygon shape of a node. Its points are relative to the node's
 * bounds: (0, 0) is the bottom left corner, (100, 100) the top right one.
 */
public class TSPolygonShape extends TSShape
{
	/** The rectangle that fills the node's bounds. */
	static final TSPolygonShape RECTANGLE = new TSPolygonShape(new TSSList());

	static
	{
		RECTANGLE.points.add(new TSConstPoint(0, 0));
		RECTANGLE.points.add(new TSConstPoint(100, 0));
		RECTANGLE.points.add(new TSConstPoint(100, 100));
		RECTANGLE.points.add(new TSConstPoint(0, 100));
	}

	/** The points of the polygon, in order. */
	TSList points;


	/**
	 * Creates a polygon shape.
	 *
	 * @param points The points ({@link TSConstPoint}) of the polygon, in
	 *        order, each coordinate between 0 and 100.
	 */
	public TSPolygonShape(TSList points)
	{
		this.points = points;
	}


	/**
	 * Returns the list of the points ({@link TSConstPoint}) of this
	 * polygon, in order, each coordinate between 0 and 100.
	 */
	public TSList points()
	{
		return points;
	}
}
