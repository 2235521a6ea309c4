package com.ralrotro.layout.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shape data class to hold node shape data
 * being passed between client and a layout
 * engine.
 *
 *
 */
public class TSShapeData extends TSDataWithID implements TSShapeTopology{

	/**
	 * Each entry is {x, y}. The array is null until setVertexCount runs while the type is POLYGON.
	 */
	float[][] vertices;


	/**
	 * Constructor.
	 */
	public TSShapeData() {
		// With the no-argument constructor, a shape starts as an oval with no vertices.
		type = TSShapeTopology.OVAL;
	}

	/**
	 * Constructor.
	 *
	 * @param type the type of shape.
	 * @param vertexCount the number of vertices.
	 */
	public TSShapeData(int type, int vertexCount) {
		// The type must be set first, because setVertexCount ignores non-polygons. An unknown type
		// leaves type at 0, which is neither OVAL nor POLYGON.
		setType(type);
		setVertexCount(vertexCount);
	}

	/**
	 * Checks whether the given object is a shape of the
	 * same type; polygons must also have the same vertices.
	 *
	 * @param s the other shape object.
	 * @return <code>true</code> if the shapes
	 * match; <code>false</code> otherwise.
	 */
	public boolean equals(Object s) {
		if ((s != null) && s instanceof TSShapeData) {

			TSShapeData shape = (TSShapeData) s;

			// Polygons match when one vertex list is a rotation of the other. So (0,0),(1,0),(1,1)
			// equals (1,0),(1,1),(0,0), but not the reversed order.
			if ((shape.getType() == TSShapeTopology.POLYGON)
					&& (getType() == TSShapeTopology.POLYGON)) {

				if (shape.getVertexCount() != getVertexCount()) {
					return false;
				}

				int startOtherShape = 0;
				int count = 0;
				int n = shape.getVertexCount();

				// see if we can find the starting point...

				while (startOtherShape < n) {
					// Only the first position in the other shape that equals this shape's vertex 0
					// is tried as the start.
					if ((getVertexX(0) == shape.getVertexX(startOtherShape))
							&& (getVertexY(0) == shape.getVertexY(startOtherShape)))
						break;
					startOtherShape++;
				}

				// With zero vertices the search never runs, so two empty polygons compare equal.
				if (n > 0 && startOtherShape >= n) {

					// could not find a matching start point... the two
					// polygons do not match

					return false;
				}

				// let's see if the two sets of vertices match exactly,
				// walking the other shape from the matching start point
				// and wrapping around at its end

				while (count < n) {
					if ((getVertexX(count) == shape.getVertexX(startOtherShape))
							&& (getVertexY(count) == shape
									.getVertexY(startOtherShape))) {
						++startOtherShape;
					} else {
						return false;
					}

					++count;

					// The index wraps back to the start of the other shape's list to complete the
					// rotation.
					if (startOtherShape >= n) {
						startOtherShape = 0;
					}
				}

				return true;
			}

			// Non-polygons compare by type alone, and a polygon never equals an oval.
			return shape.getType() == getType();
		}

		return false;
	}

	int type;


	/**
	 * Retrieves the type of this shape data - oval or
	 * polygon.
	 *
	 * @return the type of this shape data.
	 */
	public int getType() {

		return type;
	}

	/**
	 * Retrieves the number of vertices this shape data
	 * holds.
	 *
	 * @return the number of vertices this shape data
	 * holds.
	 */
	public int getVertexCount() {

		// An oval reports zero vertices, even if an array remains from an earlier polygon type.
		if (type == TSShapeTopology.POLYGON && vertices != null)
			return vertices.length;
		else
			return 0;
	}

	/**
	 * Retrieves the vertex x property at the
	 * given index.
	 *
	 * @param index the index whose vertex x property
	 * is to be retrieved.
	 * @return the vertex x property at the
	 * given index.
	 */
	public double getVertexX(int index) {

		// Non-polygons return NaN, and NaN never compares equal to anything.
		if (type == TSShapeTopology.POLYGON)
			return vertices[index][0];
		else
			return Double.NaN;
	}

	/**
	 * Retrieves the vertex y property at the
	 * given index.
	 *
	 * @param index the index whose vertex y property
	 * is to be retrieved.
	 * @return the vertex y property at the
	 * given index.
	 */
	public double getVertexY(int index) {

		if (type == TSShapeTopology.POLYGON)
			return vertices[index][1];
		else
			return Double.NaN;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		if (type == TSShapeTopology.POLYGON) {
			// The sum does not depend on which vertex is first, so rotated polygons that equals
			// accepts get the same hash. For (0,0),(2,0),(2,2) the sum is 6, and times 3 vertices
			// gives 18.
			double hashSoFar = 0;

			for (int counter = 0; counter < getVertexCount(); counter++) {
				hashSoFar += (vertices[counter][0] + vertices[counter][1]);
			}
			return (int) (hashSoFar * getVertexCount());
		} else if (type == TSShapeTopology.OVAL) {
			return 1;
		}

		// Reached only when type is 0, after an unknown type was given to the two-argument
		// constructor.
		return 2;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralrotro.layout.data.TSStreamable#readBinary(java.io.DataInput)
	 */
	public void readBinary(DataInput in) throws IOException {
		super.readBinary(in);
		setType(in.readInt());
		// The count is read for every type. writeBinary writes 0 for non-polygons, so the stream
		// stays aligned.
		int count = in.readInt();

		// The test uses the type after setType, which keeps the previous type if the stream's
		// value is unknown.
		if (getType() == TSShapeTopology.POLYGON) {
			if (count < 0)
				throw new IOException("Invalid vertex count: " + count);

			List<float[]> points = new ArrayList<float[]>();

			for (int counter = 0; counter < count; counter++) {
				float x = in.readFloat();
				float y = in.readFloat();
				points.add(new float[] { x, y });
			}

			// Every slot is overwritten just below, so no earlier vertex survives the resize.
			setVertexCount(points.size());

			for (int counter = 0; counter < points.size(); counter++) {
				setVertexX(counter, points.get(counter)[0]);
				setVertexY(counter, points.get(counter)[1]);
			}
		}
	}

	/**
	 * Sets the type of this shape data. Values other than
	 * oval or polygon are ignored.
	 *
	 * @param type the type of this shape data.
	 */
	public void setType(int type) {
		if ((type == TSShapeTopology.POLYGON) || (type == TSShapeTopology.OVAL)) {
			this.type = type;
		}
	}

	/**
	 * Sets the number of vertices this shape data
	 * has. Only polygons hold vertices.
	 *
	 * @param number the number this shape data
	 * will have.
	 */
	public void setVertexCount(int number) {
		if (type == TSShapeTopology.POLYGON) {
			// The first min(old, new) vertices are kept, and added vertices start at (0,0).
			float[][] newVertices = new float[number][2];

			if (vertices != null) {
				for (int counter = 0; counter < Math.min(vertices.length,
						newVertices.length); counter++) {
					newVertices[counter][0] = vertices[counter][0];
					newVertices[counter][1] = vertices[counter][1];
				}
			}

			vertices = newVertices;
		}
	}

	/**
	 * Sets the vertex x property at the given
	 * index.
	 *
	 * @param index the index whose vertex x
	 * property is to be set.
	 * @param x the vertex x property at the
	 * given index.
	 */
	public void setVertexX(int index, double x) {
		// An index at or beyond the count is ignored. A negative index throws
		// ArrayIndexOutOfBoundsException.
		if (type == TSShapeTopology.POLYGON)
			if (index < getVertexCount())
				vertices[index][0] = (float) x;
	}

	/**
	 * Sets the vertex y property at the given
	 * index.
	 *
	 * @param index the index whose vertex y
	 * property is to be set.
	 * @param y the vertex y property at the
	 * given index.
	 */
	public void setVertexY(int index, double y) {
		if (type == TSShapeTopology.POLYGON)
			if (index < getVertexCount())
				vertices[index][1] = (float) y;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	public String toString() {

		StringBuffer buf = new StringBuffer(1024);

		buf.append(getType());
		buf.append(' ');
		buf.append(getVertexCount());
		buf.append(' ');

		for (int counter = 0; counter < getVertexCount(); counter++)
			buf.append("(").append(getVertexX(counter)).append(",").append(
					getVertexY(counter)).append(") ");

		buf.append('\n');

		return buf.toString();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.ralrotro.layout.data.TSStreamable#writeBinary(java.io.DataOutput)
	 */
	public void writeBinary(DataOutput out) throws IOException {
		super.writeBinary(out);

		out.writeInt(getType());
		out.writeInt(getVertexCount());

		for (int counter = 0; counter < getVertexCount(); counter++) {
			out.writeFloat((float) getVertexX(counter));
			out.writeFloat((float) getVertexY(counter));
		}
	}
}
