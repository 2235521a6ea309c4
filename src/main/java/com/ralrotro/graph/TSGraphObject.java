package com.ralrotro.graph;

import com.ralrotro.layout.TSBaseLayoutProperty;
import com.ralrotro.layout.data.TSStreamable;
import com.ralrotro.util.TSList;
import com.ralrotro.util.TSProperty;
import com.ralrotro.util.TSSList;

/**
 * The base of every object of a graph: the graph itself, its nodes, edges,
 * labels, connectors and path nodes. A graph object has an owner, an ID
 * that is unique in its graph and never 0, a user object, a tag and a
 * list of tailor properties.
 */
public abstract class TSGraphObject
{
	/** The object that owns this one, <i>null</i> for a graph. */
	TSGraphObject owner;

	/** The ID of this object, unique in its graph; 0 for a graph. */
	long id;

	/** The object the host attaches to this one. */
	Object userObject;

	/** The tag of this object; a <code>String</code> tag names a node. */
	Object tag;

	/** The tailor properties, <i>null</i> until one is added. */
	TSList tailorProperties;


	/**
	 * Creates an object owned by the given one, with a new ID from the
	 * owner's graph.
	 *
	 * @param owner The owner, <i>null</i> for a graph.
	 */
	TSGraphObject(TSGraphObject owner)
	{
		this.owner = owner;
		if (owner != null)
		{
			this.id = graph().newID();
		}
	}


	/**
	 * Returns the object that owns this one: the graph of a node or edge,
	 * the node or edge of a label, the node of a connector, the edge of a
	 * path node. Answers <i>null</i> for a graph.
	 */
	public TSGraphObject getOwner()
	{
		return owner;
	}


	/**
	 * Returns true if this object has an owner.
	 */
	public boolean isOwned()
	{
		return owner != null;
	}


	/**
	 * Returns the object the host attached to this one.
	 */
	public Object getUserObject()
	{
		return userObject;
	}


	/**
	 * Attaches an object of the host to this one.
	 *
	 * @param userObject The object to attach.
	 */
	public void setUserObject(Object userObject)
	{
		this.userObject = userObject;
	}


	/**
	 * Returns the tag of this object.
	 */
	public Object getTag()
	{
		return tag;
	}


	/**
	 * Sets the tag of this object. A <code>String</code> tag is the name of
	 * a node in a layout.
	 *
	 * @param tag The new tag.
	 */
	public void setTag(Object tag)
	{
		this.tag = tag;
	}


	/**
	 * Returns the list of the tailor properties (<code>TSProperty</code>)
	 * of this object, or <i>null</i> if it has none.
	 */
	public TSList getTailorProperties()
	{
		return tailorProperties;
	}


	/**
	 * Adds a tailor property to this object. Its value is handed to the
	 * layout; post-layout values come back into it.
	 *
	 * @param property The property to add.
	 */
	public void addTailorProperty(TSProperty property)
	{
		if (tailorProperties == null)
		{
			tailorProperties = new TSSList();
		}
		tailorProperties.add(property);
	}


	/**
	 * Returns the graph this object belongs to.
	 */
	TSDGraph graph()
	{
		TSGraphObject object = this;
		while (!(object instanceof TSDGraph))
		{
			object = object.owner;
		}
		return (TSDGraph) object;
	}


	/**
	 * Writes the ID and the tailor properties of this object into the
	 * given topology data.
	 */
	void writeData(TSStreamable data)
	{
		data.setID(id);
		if (tailorProperties != null)
		{
			data.setTailorPropertyCount(tailorProperties.size());
			for (int i = 0; i < tailorProperties.size(); i++)
			{
				data.setTailorProperty(i, (TSProperty) tailorProperties.get(i));
			}
		}
	}


	/**
	 * Copies the property values of the given topology data, which may be
	 * copies made on the way to a server, back into the tailor properties
	 * of this object, in the order they were written. A layout property
	 * object, such as a constraint, stays the host's own.
	 */
	void readTailorProperties(TSStreamable data)
	{
		for (int i = 0; i < data.getTailorPropertyCount(); i++)
		{
			Object value = data.getTailorProperty(i).getValue();
			if (!(value instanceof TSBaseLayoutProperty))
			{
				((TSProperty) tailorProperties.get(i)).setValue(value);
			}
		}
	}
}
