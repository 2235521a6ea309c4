package com.ralrotro.graph;

import com.ralrotro.layout.data.TSConnectorTopology;
import com.ralrotro.layout.data.TSLabelTopology;
import com.ralrotro.layout.data.TSNodeTopology;
import com.ralrotro.layout.data.TSShapeTopology;
import com.ralrotro.util.TSConstPoint;
import com.ralrotro.util.TSConstSize;
import com.ralrotro.util.TSDList;
import com.ralrotro.util.TSIterator;
import com.ralrotro.util.TSList;
import com.ralrotro.util.TSSList;
import com.ralrotro.util.TSShape;

import java.util.Map;

/**
 * A node of a drawn graph: it has a shape, an original size, labels and
 * connectors, the first of which is its default connector.
 */
public class TSDNode extends TSNode
{
	/** The labels of this node. */
	TSSList labels = new TSSList();

	/** The connectors of this node, the default connector first. */
	TSDList connectors = new TSDList();

	/** The shape, <i>null</i> for a rectangle. */
	TSShape shape;

	/** The width the host gave this node. */
	double originalWidth;

	/** The height the host gave this node. */
	double originalHeight;


	/**
	 * Creates a node of the given graph, of no size at the origin, with
	 * its default connector, which is not specified: a layout chooses
	 * where the edges attached to it meet the node.
	 *
	 * @param graph The graph, owner of the node.
	 */
	TSDNode(TSDGraph graph)
	{
		super(graph);
		addConnector().setSpecified(false);
	}


	/**
	 * Returns the list of the labels of this node.
	 */
	public TSList labels()
	{
		return labels;
	}


	/**
	 * Adds a label of no size at the center of this node.
	 *
	 * @param text The text of the label.
	 * @return The new label.
	 */
	public TSNodeLabel addLabel(String text)
	{
		TSNodeLabel label = new TSNodeLabel(this, text);
		labels.add(label);
		label.setCenter(getCenterX(), getCenterY());
		return label;
	}


	/**
	 * Returns the list of the connectors of this node, the default
	 * connector first.
	 */
	public TSList connectors()
	{
		return connectors;
	}


	/**
	 * Returns the default connector, where the edges meet this node unless
	 * they are given another of its connectors.
	 */
	public TSConnector getDefaultConnector()
	{
		return (TSConnector) connectors.getFirst();
	}


	/**
	 * Adds a specified connector at the center of this node.
	 *
	 * @return The new connector.
	 */
	public TSConnector addConnector()
	{
		TSConnector connector = new TSConnector(this);
		connectors.add(connector);
		return connector;
	}


	/**
	 * Removes a connector from this node. The edges attached to it fall
	 * back to the default connector.
	 *
	 * @param connector The connector to remove.
	 */
	public void discard(TSConnector connector)
	{
		connectors.remove(connector);
		for (TSIterator i = outEdges.iterator(); i.hasNext();)
		{
			TSDEdge edge = (TSDEdge) i.next();
			if (edge.sourceConnector == connector)
			{
				edge.sourceConnector = null;
			}
		}
		for (TSIterator i = inEdges.iterator(); i.hasNext();)
		{
			TSDEdge edge = (TSDEdge) i.next();
			if (edge.targetConnector == connector)
			{
				edge.targetConnector = null;
			}
		}
	}


	/**
	 * Returns the shape of this node, <i>null</i> for a rectangle.
	 */
	public TSShape getShape()
	{
		return shape;
	}


	/**
	 * Sets the shape of this node.
	 *
	 * @param shape A {@link TSPolygonShape}, a {@link TSOvalShape}, or
	 *        <i>null</i> for a rectangle.
	 */
	public void setShape(TSShape shape)
	{
		this.shape = shape;
	}


	/**
	 * Resizes this node around its center; the size becomes its original
	 * size too.
	 *
	 * @param size The new size.
	 */
	public void setSize(TSConstSize size)
	{
		originalWidth = size.getWidth();
		originalHeight = size.getHeight();
		super.setSize(size);
	}


	/**
	 * Returns the size the host gave this node, which a layout that
	 * resizes nodes keeps.
	 */
	public TSConstSize getOriginalSize()
	{
		return new TSConstSize(originalWidth, originalHeight);
	}


	/**
	 * Returns the width the host gave this node.
	 */
	public double getOriginalWidth()
	{
		return originalWidth;
	}


	/**
	 * Returns the height the host gave this node.
	 */
	public double getOriginalHeight()
	{
		return originalHeight;
	}


	/**
	 * Writes this node, its shape, connectors, labels and tailor
	 * properties into the given node data.
	 *
	 * @param shapeRespected false to send a rectangle whatever the shape.
	 */
	void writeTopology(TSNodeTopology data, boolean shapeRespected)
	{
		writeData(data);
		data.setLeft(left);
		data.setBottom(bottom);
		data.setRight(right);
		data.setTop(top);
		if (tag instanceof String)
		{
			data.setName((String) tag);
		}

		TSShape sent = (shapeRespected && shape != null) ? shape : TSPolygonShape.RECTANGLE;
		TSShapeTopology shapeData = data.newShapeData();
		if (sent instanceof TSPolygonShape)
		{
			TSList points = ((TSPolygonShape) sent).points();
			shapeData.setType(TSShapeTopology.POLYGON);
			shapeData.setVertexCount(points.size());
			for (int i = 0; i < points.size(); i++)
			{
				shapeData.setVertexX(i, ((TSConstPoint) points.get(i)).getX());
				shapeData.setVertexY(i, ((TSConstPoint) points.get(i)).getY());
			}
		}
		else
		{
			shapeData.setType(TSShapeTopology.OVAL);
		}
		data.setShapeData(shapeData);

		data.setConnectorCount(connectors.size());
		for (int i = 0; i < connectors.size(); i++)
		{
			TSConnectorTopology connectorData = data.newConnectorData();
			((TSConnector) connectors.get(i)).writeTopology(connectorData);
			data.setConnectorData(i, connectorData);
		}

		data.setLabelCount(labels.size());
		for (int i = 0; i < labels.size(); i++)
		{
			TSLabelTopology labelData = data.newLabelData();
			((TSNodeLabel) labels.get(i)).writeTopology(labelData);
			data.setLabelData(i, labelData);
		}
	}


	/**
	 * Reads the laid-out node back: its bounds, its connectors (those with
	 * negative IDs the server made, and they join the given table of
	 * objects by ID), its labels and its property values.
	 */
	void readTopology(TSNodeTopology data, Map<Long, TSGraphObject> objects)
	{
		setBounds(data.getLeft(), data.getBottom(), data.getRight(), data.getTop());
		readTailorProperties(data);

		for (int i = 0; i < data.getConnectorCount(); i++)
		{
			TSConnectorTopology connectorData = data.getConnectorData(i);
			TSConnector connector = (TSConnector) objects.get(connectorData.getID());
			if (connector == null)
			{
				connector = addConnector();
				objects.put(connectorData.getID(), connector);
			}
			connector.readTopology(connectorData);
		}

		for (int i = 0; i < data.getLabelCount(); i++)
		{
			TSNodeLabel label = (TSNodeLabel) objects.get(data.getLabelData(i).getID());
			label.readTopology(data.getLabelData(i));
		}
	}
}
