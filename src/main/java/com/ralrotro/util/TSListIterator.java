package com.ralrotro.util;


/**
 * Extends TSIterator with backward movement, positions and in-place add and set. Positions lie
 * between elements: nextIndex runs from 0 at the front to size() at the end, and previousIndex
 * from -1 to size() - 1.
 */
public interface TSListIterator extends TSIterator
{
	/**
	 * Inserts the specified element into the list.
	 *
	 * @param o element to insert.
	 */
	void add(Object o);

	/**
	 * Return true if this iterator has more elements when
	 * traversing the list in the reverse direction.
	 *
	 * @return <code>true</code> if a previous element exists.
	 */
	boolean hasPrevious();

	/**
	 * Returns the index of the element that would be returned by a
	 * subsequent call to next().
	 *
	 * @return The index of the element that would be returned
	 *         by the next call to next(). If this iterator is at
	 *         the end of the list, then it returns the size of the list.
	 */
	int nextIndex();

	/**
	 * Returns the previous element in the current list.
	 * @return the previous element.
	 */
	Object previous();


	/**
	 * Returns the index of the element that would be returned by a
	 * subsequent call to previous().
	 *
	 * @return The index of the element that would be returned by the
	 *         next call to previous(). If this iterator is at
	 *         the front of the list, then it returns -1.
	 */
	int previousIndex();


	/**
	 * Replaces the last element of the current list iterator
	 * on which <code>next()</code> or <code>previous()</code> was called.
	 *
	 * @param o object to set.
	 */
	void set(Object o);

}
