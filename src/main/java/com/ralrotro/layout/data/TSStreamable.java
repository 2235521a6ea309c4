package com.ralrotro.layout.data;

import com.ralrotro.util.TSProperty;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

/**
 * This is an interface to be implemented by any
 * of its implementors who intends to stream their
 * topology data to a layout engine or about its
 * layout information.
 *
 *
 */
public interface TSStreamable extends Serializable{

	/**
	 * Retrieves the ID of this streamable object.
	 *
	 * @return the ID of this streamable object.
	 */
	long getID();

	/**
	 * Retrieves the tailor property associated with
	 * this streamable object at the given index.
	 *
	 * @param index the index of the tailor property
	 * to be retrieved.
	 * @return the tailor property at the given
	 * index.
	 */
	TSProperty getTailorProperty(int index);

	/**
	 * Retrieves the number of tailor property
	 * this streamable object has.
	 *
	 * @return the number of tailor property this
	 * streamable object has.
	 */
	int getTailorPropertyCount();

	/**
	 * Reads in binary data from the input stream
	 * provided.
	 *
	 * @param in the input stream from which the
	 * binary data is to be read.
	 * @throws IOException essentially it's an <code>IOException
	 * </code> thrown by the I/O operation.
	 */
	void readBinary(DataInput in) throws IOException;

	/**
	 * Sets the ID of this streamable object to
	 * the given value.
	 *
	 * @param id the ID of this streamable object.
	 */
	void setID(long id);

	/**
	 * Sets the tailor property at the specified index
	 * to the given value.
	 *
	 * @param index the index at which to set this tailor property.
	 * @param property the tailor property to be set.
	 */
	void setTailorProperty(int index, TSProperty property);

	/**
	 * Sets the number of tailor property this streamable
	 * object will have.
	 *
	 * @param count the number of tailor property
	 * this streamable object will have.
	 */
	void setTailorPropertyCount(int count);

	/**
	 * Writes binary data to the output stream
	 * provided.
	 *
	 * @param out the output stream to which
	 * binary data is to be written.
	 * @throws IOException essentially an <code>IOException
	 * </code> thrown by the I/O operation.
	 */
	void writeBinary(DataOutput out) throws IOException;
}
