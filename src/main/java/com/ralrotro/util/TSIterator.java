package com.ralrotro.util;


/**
 * The iterator interface to be used with lists and maps.
 *
 */
public interface TSIterator
{
	/**
	 * Tests if the underlying list has more elements.
	 * @return <code>true</code> if another element exists.
	 */
	boolean hasNext();

	/**
	 * Returns the next element of the underlying list.
	 * @return the element of this <code>TSIterator</code>.
	 */
	Object next();

	/**
	 * Deletes the last element on which <code>next()</code> was called,
	 * from the underlying list.
	 */
	void remove();

}
