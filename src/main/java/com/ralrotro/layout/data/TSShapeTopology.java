package com.ralrotro.layout.data;

/**
 * Shape topology interface.<br/>
 * Shape data class to hold node shape data
 * being passed between client and a layout
 * engine.
 *
 *
 */
public interface TSShapeTopology extends TSStreamable{

	/**
	 * The value defined as an oval shape.
	 */
	public static final int OVAL = 1;

	/**
	 * The value defined as a polygon shape.
	 */
	public static final int POLYGON = 2;

	/**
	 * Checks whether the given object is a shape of the
	 * same type; polygons must also have the same vertices.
	 *
	 * @param s the other shape object.
	 * @return <code>true</code> if the shapes
	 * match; <code>false</code> otherwise.
	 */
	public boolean equals(Object s);

	/**
	 * Retrieves the type of this shape data - oval or
	 * polygon.
	 *
	 * @return the type of this shape data.
	 */
	public int getType();

	/**
	 * Retrieves the number of vertices this shape data
	 * holds.
	 *
	 * @return the number of vertices this shape data
	 * holds.
	 */
	public int getVertexCount();

	/**
	 * Retrieves the vertex x property at the
	 * given index.
	 *
	 * @param index the index whose vertex x property
	 * is to be retrieved.
	 * @return the vertex x property at the
	 * given index.
	 */
	public double getVertexX(int index);

	/**
	 * Retrieves the vertex y property at the
	 * given index.
	 *
	 * @param index the index whose vertex y property
	 * is to be retrieved.
	 * @return the vertex y property at the
	 * given index.
	 */
	public double getVertexY(int index);

	/**
	 * Shapes compare by value, so any two shapes that equals accepts must return the same hash.
	 * For polygons, the hash must not depend on which vertex comes first, because a rotated vertex
	 * list still counts as equal. TSShapeData meets this by summing every vertex's coordinates,
	 * which gives the same result in any order.
	 */
	public int hashCode();

	/**
	 * Sets the type of this shape data.
	 *
	 * @param type the type of this shape data.
	 */
	public void setType(int type);

	/**
	 * Sets the number of vertices this shape data
	 * has.
	 *
	 * @param number the number this shape data
	 * will have.
	 */
	public void setVertexCount(int number);

	/**
	 * Sets the vertex x property at the given
	 * index.
	 *
	 * @param index the index whose vertex x
	 * property is to be set.
	 * @param x the vertex x property at the
	 * given index.
	 */
	public void setVertexX(int index, double x);

	/**
	 * Sets the vertex y property at the given
	 * index.
	 *
	 * @param index the index whose vertex y
	 * property is to be set.
	 * @param y the vertex y property at the
	 * given index.
	 */
	public void setVertexY(int index, double y);
}
