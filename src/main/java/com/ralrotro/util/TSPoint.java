package com.ralrotro.util;


/**
 * This class represents a modifiable point in the data world, modeled
 * as doubles.
 *
 */
public class TSPoint extends TSConstPoint
{
	/**
	 * Creates a new instance of TSPoint with x and y set to 0.0.
	 */
	public TSPoint() {
		// A default point is the origin.
		super(0.0, 0.0);
	}

	
	/**
	 * Creates a new instance and initializes it to the point (x,y).
	 *
	 * @param newX The x component of the point in the data world.
	 * @param newY The y component of the point in the data world.
	 */
	public TSPoint(double newX, double newY) {
		super(newX, newY);
	}

	
	/**
	 * Creates a new object having the same values as p.
	 *
	 * @param p A constant point from which this point's value will be obtained.
	 */
	public TSPoint(TSConstPoint p) {
		// This copies p's values at construction time. Later changes to p do not affect this
		// point.
		super(p);
	}

	
	/**
	 * Moves this point by a displacement of <i>(dx, dy)</i> in the data world.
	 *
	 * @param dx The distance to move the x component by.
	 * @param dy The distance to move the y component by.
	 */
	public void moveBy(double dx, double dy) {
		// TSPoint adds mutators to a constant point, so a TSPoint handed out as a TSConstPoint can
		// still change.
		x += dx;
		y += dy;
	}

	
	/**
	 * Moves this point by a displacement specified by the given size
	 * that contains the dimensions of the displacement in the data world.
	 *
	 * @param delta The distance to move the point by.
	 */
	public void moveBy( TSConstSize delta ) {
		// The width becomes dx and the height becomes dy. A point (1, 2) moved by a 3 by 4 size
		// ends at (4, 6).
		moveBy( delta.getWidth(), delta.getHeight() );
	}

	
	/**
	 * Sets the location of this point to the point (x,y) in the data world.
	 *
	 * @param newX The new x component of the point.
	 * @param newY The new y component of the point.
	 */
	public void setLocation(double newX, double newY) {
		x = newX;
		y = newY;
	}

	
	/**
	 * Sets the location of this point to a point having the same values
	 * as the specified point <i>p</i>.
	 *
	 * @param p The input constant point.
	 */
	public void setLocation( TSConstPoint p ) {
		// Both coordinates of p are read before either is written, so setLocation(this) leaves the
		// point unchanged.
		setLocation( p.getX(), p.getY() );
	}

	
	/**
	 * Sets the x component to the specified value.
	 *
	 * @param newX The new x component of the point.
	 */
	public void setX(double newX) {
		x = newX;
	}

	
	/**
	 * Sets the y component to the specified value.
	 *
	 * @param newY The new y component of the point.
	 */
	public void setY(double newY) {
		y = newY;
	}

}
