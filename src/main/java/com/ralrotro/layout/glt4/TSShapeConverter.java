package com.ralrotro.layout.glt4;

import com.ralrotro.graph.TSOvalShape;
import com.ralrotro.graph.TSPolygonShape;
import com.ralrotro.jnilayout.TSPoint;
import com.ralrotro.jnilayout.TSPointDList;
import com.ralrotro.jnilayout.TSShape;
import com.ralrotro.layout.data.TSShapeTopology;
import com.ralrotro.util.TSConstPoint;
import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSList;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Class to convert shape descriptions to jnilayout TSShape objects.
 * Polygon shapes are cached; a single oval shape is shared.
 */
public class TSShapeConverter {
	/**
	 * Shared by both convert overloads and keyed by the source shape object, so a cache hit
	 * depends on that key's equals and hashCode.
	 */
	Hashtable shapeCache;
	/**
	 * One oval TSShape is returned for every oval input, so changing it would affect all of them.
	 */
	TSShape ovalShape;

	/**
	 * @param tsesShape the shape topology to convert
	 * @return the converted shape, or null for an unsupported type
	 */
	public TSShape convert(TSShapeTopology tsesShape) {
		// type 2 is a polygon, type 1 an oval
		if (tsesShape.getType() == 2) {
			// Created on the first polygon conversion.
			if (shapeCache == null) {
				shapeCache = new Hashtable();
			}

			// return shapes from cache
			TSShape tsShape = (TSShape) shapeCache.get(tsesShape);
			if (tsShape != null) {
				return tsShape;
			}

			// Built only on a cache miss; later conversions of an equal key return this same
			// instance.
			tsShape = new TSShape();
			tsShape.pointList(getPointDList(tsesShape));
			shapeCache.put(tsesShape, tsShape);

			return tsShape;
		} else if (tsesShape.getType() == 1) {
			// Created once, on the first oval request.
			if (ovalShape == null) {
				ovalShape = new TSShape();
				ovalShape.setShapeType(1);
			}

			return ovalShape;
		}

		// Types other than 1 and 2 give null, so callers must handle it.
		return null;
	}
	
    /**
     * @param shape the shape to convert
     * @return the converted shape, or null for an unsupported shape
     */
    public TSShape convert(com.ralrotro.util.TSShape shape) {
        if (shape instanceof TSPolygonShape) {
			if (shapeCache == null) {
				shapeCache = new Hashtable();
			}

			// return shapes from cache
			TSShape tsShape = (TSShape) shapeCache.get(shape);
			if (tsShape != null) {
				return tsShape;
			}

			tsShape = new TSShape();
			tsShape.pointList(getPointDList(((TSPolygonShape)shape).points()));
			shapeCache.put(shape, tsShape);

			return tsShape;
        }
        else if (shape instanceof TSOvalShape) {
			if (ovalShape == null) {
				ovalShape = new TSShape();
				ovalShape.setShapeType(1);
			}

			return ovalShape;
        }
        
        return null;
    }

	/**
	 * Discards the shared oval and every cached polygon shape, so shapes returned by convert are
	 * valid only while this converter is reachable.
	 */
	public void finalize() {
		if (ovalShape != null) {
			ovalShape.discard();
		}
		if (shapeCache != null) {
			Enumeration e = shapeCache.elements();
			
			while (e.hasMoreElements()) {
				TSShape s = (TSShape) e.nextElement();
				
				s.discard();
			}
		}
	}
	
	/**
	 * Creates a new TSPointDList object.
	 * @param tsesShape TS shape
	 * @return a new TSPointDList object
	 */
	public TSPointDList getPointDList(TSShapeTopology tsesShape) {
		TSPointDList pdl = new TSPointDList();
		for (int i = 0; i < tsesShape.getVertexCount(); i++) {
			TSPoint ptmp = new TSPoint();
			// Each coordinate is scaled by 20, shifted by -1000, then truncated toward zero:
			// x=52.5 gives 50, and x=0.03 gives -999.4, which becomes -999.
			ptmp.moveTo((int) (tsesShape.getVertexX(i) * 20.0 - 1000.0), (int) (tsesShape.getVertexY(i) * 20.0 - 1000.0));

			pdl.appendPoint(ptmp);
		}

		return pdl;
	}
	
	/**
	 * Creates a new TSPointDList object.
	 * @param lst list of points
	 * @return a new TSPointDList object
	 */
	public TSPointDList getPointDList(TSList lst) {
		TSPointDList pdl = new TSPointDList();
		for (TSIterator itr = lst.iterator(); itr.hasNext();) {
            TSConstPoint p = (TSConstPoint) itr.next();
            TSPoint ptmp = new TSPoint();
			// Uses the same mapping as the topology overload; keep the two in step.
			ptmp.moveTo((int) (p.getX() * 20.0 - 1000.0), (int) (p.getY() * 20.0 - 1000.0));

			pdl.appendPoint(ptmp);
		}

		return pdl;
	}
}
