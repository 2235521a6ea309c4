package com.ralrotro.util;

/**
*	This is the list interface.  All lists should implement this interface.
*
*
*/
public interface TSList {

	/**
	 * Inserts the specified element at the specified position in this
	 * list (optional operation).  Shifts the element currently at
	 * that position (if any) and any subsequent elements to the right
	 * (adds one to their indices).
	 *
	 * @param index index at which the specified element is to be inserted.
	 * @param element element to be inserted.
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range
	 *		    (<tt>index &lt; 0 || index &gt; size()</tt>).
	 */
	void add(int index, Object element);


	/**
	 * Appends the specified element to the end of this list (optional
	 * operation).
	 * @return <code>true</code> (as per the general contract of the
	 *		   <code>TSList.add()</code> method).
	 * @see TSList#add(Object)
	 */
	boolean add(Object o);


	/**
	 * Appends all of the elements in the specified list to the end of
	 * this list (optional operation).
	 * @param list elements to be inserted into this list.
	 * @return <tt>true</tt> if this list changed as a result of the call.
	 */
	boolean addAll(TSList list);


	/**
	 * Removes all of the elements from this list (optional operation).
	 * This call will empty the list.
	 */
	void clear();


	/**
	 * Returns true if this list contains the specified element.
	 * @param o element whose presence in this list is to be tested.
	 * @return <code>true</code> if the specified element is present; false otherwise.
	 */
	boolean contains(Object o);


	/**
	 * Returns true if this list contains all of the elements of the specified list..
	 *
	 * @param list collection to be checked for containment in this list.
	 * @return true if this list contains all of the elements of the specified list.
	 */
	boolean containsAll(TSList list);


	/**
	 * Compares the specified object with this list for equality.
	 *
	 * @param o The object to be compared for equality with this list.
	 * @return <tt>true</tt> if the specified object is equal to this list.
	 */
	boolean equals(Object o);


	/**
	 * Returns the element at the specified position in this list.
	 *
	 * @param index index of element to return.
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range
	 *		    (<tt>index &lt; 0 || index &gt;= size()</tt>).
	 */
	Object get(int index);


	/**
	 * Returns the first element from this list.
	 */
	Object getFirst();


	/**
	 * Returns the last element from this list
	 */
	Object getLast();


	/**
	 * Returns the hash code value for this list.
	 *
	 * @return the hash code value for this list.
	 */
	int hashCode();


	/**
	 * Returns the index in this list of the first occurrence of the
	 * specified element, or -1 if this list does not contain this element.
	 *
	 * @param o element to search for.
	 * @return the index in this list of the first occurrence of the
	 *		   specified element, or -1 if this list does not contain
	 *		   this element.
	 */
	int indexOf(Object o);


	/**
	 * Returns true if this list contains no elements.
	 *
	 * @return <tt>true</tt> if this list contains no elements.
	 */
	boolean isEmpty();


	/**
	 * Returns an iterator over the elements in this list in proper
	 * sequence.
	 */
	TSListIterator iterator();


	/**
	 * Returns the index in this list of the last occurrence of the specified
	 * element, or -1 if this list does not contain this element.
	 *
	 * @param o element to search for.
	 * @return the index in this list of the last occurrence of the
	 *		   specified element, or -1 if this list does not contain
	 *		   this element.
	 */
	int lastIndexOf(Object o);


	/**
	 * Returns a list iterator of the elements in this list (in proper
	 * sequence).
	 */
	TSListIterator listIterator();


	/**
	 * Returns a list iterator of the elements in this list (in proper
	 * sequence), starting at the specified position in this list.
	 */
	TSListIterator listIterator(int index);


	/**
	 * Removes the element at the specified position in this list
	 * (optional operation).   Shifts any subsequent elements to the
	 * left (subtracts one from their indices).  Returns the element
	 * that was removed from the list.
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range
	 *		    (<tt>index &lt; 0 || index &gt;= size()</tt>).
	 */
	Object remove(int index);


	/**
	 * Removes a single instance of the specified element from this
	 * list, if it is present (optional operation).
	 *
	 * @return <code>true</code> if this list contained the
	 *		   specified element (or equivalently, if this list
	 *		   changed as a result of the call).
	 */
	boolean remove(Object o);


	/**
	 * Removes from this list all the elements that are contained in the
	 * specified list (optional operation).
	 *
	 * @return <tt>true</tt> if this list changed as a result of the call.
	 */
	boolean removeAll(TSList list);


	/**
	 * Retains only the elements in this list that are contained in the
	 * specified list (optional operation).  In other words, removes
	 * from this list all the elements that are not contained in the
	 * specified list.
	 *
	 * @return <tt>true</tt> if this list changed as a result of the call.
	 */
	boolean retainAll(TSList list);


	/**
	 * Replaces the element at the specified position in this list
	 * with the specified element (optional operation).
	 *
	 * @return the element previously at the specified position.
	 * @throws    IndexOutOfBoundsException if the index is out of range
	 *			 (<tt>index &lt; 0 || index &gt;= size()</tt>).
	 */
	Object set(int index, Object element);


	/**
	 * Returns the number of elements in this list.
	 *
	 * @return the number of elements in this collection.
	 */
	int size();


	/**
	 * Returns a view of the portion of this list between the specified
	 * <tt>fromIndex</tt>, inclusive, and <tt>toIndex</tt>, exclusive.
	 *
	 * @param fromIndex low endpoint (inclusive) of the subList
	 * @param toIndex high endpoint (exclusive) of the subList.
	 * @return a view of the specified range within this list
	 *
	 * @throws IndexOutOfBoundsException for an illegal endpoint index value.
	 */
	TSList subList(int fromIndex, int toIndex);


	/**
	 * Returns an array containing all of the elements in this list.
	 *
	 * @return an array containing all of the elements in this list.
	 */
	Object[] toArray();


	/**
	 * Returns an array containing all of the elements of this list; the
	 * runtime type of the returned array is that  of the specified array.
	 *
	 * @param array the array (of the same runtime type as the array into
	 * which the list contents should be stored) into which the list
	 * elements, if they fit, are stored.
	 *
	 * @throws ArrayStoreException if the runtime type of the array is not a
	 *		    supertype of the runtime type of every element in this list.
	 */
	Object[] toArray(Object[] array);

}
