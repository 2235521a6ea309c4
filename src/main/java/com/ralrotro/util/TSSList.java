package com.ralrotro.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.NoSuchElementException;

/**
 * A singly-linked list implementation.
 */
public class TSSList
     implements TSList, Serializable
{
	/**
	 * The unique value returned when the cell does not exist.
	 */
	public static final TSSListCell TS_ERROR_CELL = new TSSListCell
	  ();

	/**
	 * The first element of the list.
	 */
	transient TSSListCell head;

	/**
	 * The last element of the list.
	 */
	transient TSSListCell tail;

	/**
	 * The length of the list.
	 */
	transient int length;

	/**
	 * Updated each time the list changes.
	 */
	transient long changeCount = 0;

	/**
	 * Creates a <code>TSSList</code> object.
	 *
	 */

	public TSSList
	  ()
	{
		this(null);
	}

	/**
	 * Initialize the singly-linked list with the elements of the specified collection. The
	 * elements in the specified collection is copied by reference.
	 *
	 */

	public TSSList
	  (TSList objectList)
	{
		head = tail = null;

		length = 0;

		addAll(objectList);
	}

	/**
	 * Inserts an object before the object at the specified position.
	 * This method throws an <code>IndexOutOfBoundsException</code> if the specified position
	 * is out of range.
	 *
	 * @param index
	 *        the zero-based index of the insertion position.
	 * @param obj
	 *        the <code>Object</code> to be inserted.
	 */

	public void
	  add
	  (int index,
	  Object obj)
	{
		if (index < 0
		  || index > size())
			throw new IndexOutOfBoundsException
			  (Integer.toString(index));

		// Position 0 needs the null "before head" anchor. Position size() uses the tail directly
		// instead of an O(n) walk. Any other position links after the cell at index - 1.
		if (index == 0)
			this.insertObject(null, obj);
		else if (index == size())
			this.insertObject(lastCell(), obj);
		else
			this.insertObject
			  (cellInPosition(index - 1), obj);
	}

	/**
	 * Appends the specified object to the end of this list.
	 *
	 * @param obj
	 *        the <code>Object</code> to add to the end of this list.
	 */

	public boolean add
	  (Object obj)
	{
		this.insertObject(tail, obj);

		return true;
	}

	/**
	 * Inserts all of the elements in <CODE>objectList</CODE> into this list at the specified
	 * position.
	 *
	 * @param index
	 *        the zero-based index of the insertion position, where the specified list
	 *        must be inserted relative to this list's elements.
	 * @param objectList
	 *        the specified list whose elements must be inserted.
	 */

	public boolean addAll
	  (int index,
	  TSList objectList)
	{
		if (index < 0
		  || index > size())
			throw new IndexOutOfBoundsException
			  (Integer.toString(index));

		// Inserting at the end is routed to the appending addAll, which links after the tail
		// without walking the list.
		if (index == size())
			return addAll(objectList);

		TSSListCell cell = null;

		if (index > 0)
			cell = cellInPosition(index - 1);

		TSIterator elements = objectList.iterator();

		// cell moves to each newly inserted cell so the elements keep their order. Example:
		// inserting [x,y] at index 1 into [a,b] gives [a,x,y,b].
		while (elements.hasNext())
			cell = this.insertObject(cell, elements
			  .next());

		return true;
	}

	/**
	 * Combines two lists by inserting one after the other.
	 *
	 * @param objectList
	 *        the list to be appended to this list.
	 */

	public boolean addAll
	  (TSList objectList)
	{
		// The constructor relies on this: passing null builds an empty list.
		if (objectList == null)
			return false;

		TSIterator elements = objectList.iterator();

		while (elements.hasNext())
		{
			this.insertObject(lastCell(), elements.next());
		}

		return true;
	}

	/**
	 * Returns the specified cell.
	 *
	 */

	protected TSSListCell cellInPosition
	  (int position)
	{
		// Returns null rather than throwing when out of range. Callers that dereference the result
		// check the range first. The walk costs position steps.
		if (position < 0
		  || position >= size())
			return null;

		TSSListCell cell = firstCell();
		int i = 0;

		while (i < position)
		{
			cell = cell.getNext();
			i++;
		}

		return cell;
	}

	/**
	 * The counter that maintains a count of changes to the list. The change count is
	 * updated when an object is added to or removed from the list.
	 */

	public long changeCount
	  ()
	{
		return changeCount;
	}

	/**
	 * Resets the counters and the head and tail sections to <code>null</code>.
	 */

	public void clear
	  ()
	{
		head = tail = null;
		length = 0;
		// clear counts as a single change whatever the former length.
		changeCount++;
	}

	/**
	 * Returns <code>true</code> if the list contains this object.
	 *
	 */

	public boolean contains
	  (Object object)
	{
		return searchObject(object) != null;
	}

	/**
	 * Returns <code>true</code> if the list contains all of the elements from the specified
	 * collection.
	 *
	 * @param objectList
	 *        the specified list whose elements must be checked for.
	 */

	public boolean containsAll
	  (TSList objectList)
	{
		if (objectList == null)
			return true;

		TSIterator elements = objectList.iterator();

		while (elements.hasNext())
			if (!contains(elements.next()))
				return false;

		return true;
	}

	/**
	 * Checks for list equality. Two lists of the same size and with matching object types
	 * and values at each index are considered to be equal.
	 *
	 */

	public boolean equals
	  (Object o)
	{
		if (o == null || !(o instanceof TSList))
			return false;

		TSList objectList = (TSList)o;

		// Sizes are compared first so yourIterator never runs out inside the loop. Any TSList can
		// be equal, whatever its class, if the elements match in order.
		if (size() != objectList.size())
			return false;

		TSIterator myIterator = iterator();
		TSIterator yourIterator = objectList.iterator();

		while (myIterator.hasNext())
		{
			Object myObj = myIterator.next();
			Object yourObj = yourIterator.next();

			if (myObj == null)
			{
				if (yourObj != null)
					return false;
			}
			else if (!myObj.equals(yourObj))
				return false;
		}

		return true;
	}

	/**
	 * The first cell.
	 *
	 * @see TSSList#firstCell(TSSListCell)
	 */

	protected TSSListCell firstCell
	  ()
	{
		return this.head;
	}

	/**
	 * The first cell.
	 *
	 * @see TSSList#firstCell()
	 */

	protected TSSListCell firstCell
	  (TSSListCell cell)
	{
		this.head = cell;

		return this.head;
	}

	/**
	 * Returns the object at the specified position. If the index is out of
	 * range (<code>index &lt; 0 || index &gt;= size()</code>) then an
	 * <code>IndexOutOfBoundsException</code> is thrown.
	 *
	 * @param i
	 *        the position of the object.
	 */

	public Object get
	  (int i)
	  throws IndexOutOfBoundsException
	{
		if (i < 0
		  || i >= size())
			throw new IndexOutOfBoundsException
			  (Integer.toString(i));

		return cellInPosition(i).getObject();
	}

	/**
	 * Returns the first element in the list.
	 *
	 */

	public Object getFirst
	  ()
	{
		// Checks length rather than head, so it throws NoSuchElementException instead of a
		// NullPointerException.
		if (length <= 0)
			throw new NoSuchElementException
			  ();

		return this.head.getObject();
	}

	/**
	 * Returns the last element in the list.
	 *
	 */

	public Object getLast
	  ()
	{
		if (length <= 0)
			throw new NoSuchElementException
			  ();

		return this.tail.getObject();
	}

	/**
	 * Returns a hash code for this list.
	 *
	 */

	public int hashCode
	  ()
	{
		int hash = 0;
		TSSListCell cell = firstCell();

		// XOR ignores order and treats nulls as 0, so lists that are equal in order still hash
		// equally. Equal elements cancel: [a, a] hashes to 0, the same as an empty list.
		while (cell != null)
		{
			if (cell.getObject() != null)
				hash = hash ^ cell.getObject()
				  .hashCode();

			cell = cell.getNext();
		}

		return hash;
	}

	/**
	 * Returns the index in this list of the first occurrence of the specified element,
	 * or -1 if this list does not contain this element.
	 *
	 */

	public int indexOf
	  (Object object)
	{
		int index = 0;

		if (object == null)
		{
			TSSListCell cell = head;

			while (cell != null)
			{
				if (cell.getObject() == null)
					return index;

				cell = cell.getNext();
				index++;
			}
		}
		else
		{
			TSSListCell cell = head;

			while (cell != null)
			{
				if (object.equals(cell.getObject()))
					return index;

				cell = cell.getNext();
				index++;
			}
		}

		return -1;
	}

	/**
	 * Inserts an already allocated list cell after the specified cell.
	 *
	 * @param afterCell
	 *        the reference to the cell to define where to insert the cell, or <code>
	 *        null</code> to insert the cell at the beginning of the list.
	 * @param insertedCell
	 *        an already allocated cell which is to contain the object.
	 * @see TSSListCell
	 * @see TSSList#searchCellPrev(TSSListCell)
	 * @see TSSList#searchObjectPrev(Object)
	 * @see TSSList#insertObject(TSSListCell, Object)
	 */

	protected TSSListCell insertCell
	  (TSSListCell afterCell,
	  TSSListCell insertedCell)
	{
		if (afterCell != null)
		{
			TSSystem.tsAssert(afterCell
			  .getOwnerList() == this);
			TSSystem.tsAssert(insertedCell
			  .getOwnerList() != this);

			insertedCell.setOwnerList(this);
			insertedCell.setNext(afterCell.getNext());

			// When inserting after the tail, the tail must move to the new cell, or later appends
			// would link after a stale cell.
			if (lastCell() == afterCell)
				afterCell.setNext(lastCell(insertedCell));
			else
				afterCell.setNext(insertedCell);

			changeCount++;
			length++;
		}
		else
		{
			TSSystem.tsAssert(insertedCell
			  .getOwnerList() != this);

			insertedCell.setOwnerList(this);

			// On an empty list the new cell becomes both head and tail. Its next is cleared so a
			// reused cell cannot drag a stale chain into the list.
			if (firstCell() == null)
			{
				firstCell(lastCell(insertedCell))
				  .setNext(null);
				changeCount++;
				length = 1;
			}
			else
			{
				insertedCell.setNext(firstCell());

				firstCell(insertedCell);
				changeCount++;
				length++;
			}
		}

		return insertedCell;
	}

	/**
	 * Allocates a new list cell within the list, and inserts an object after the specified
	 * cell.
	 *
	 * @param afterCell
	 *        the reference to cell to define where to allocate and insert the new
	 *        object, or <code>null</code> to allocate and insert the object at the
	 *        beginning of the list.
	 * @param obj
	 *        the object that is to be associated with the cell that
	 *        contains the object.
	 * @see TSSListCell
	 * @see TSSList#searchCellPrev(TSSListCell)
	 * @see TSSList#searchObjectPrev(Object)
	 * @see TSSList#insertCell(TSSListCell, TSSListCell)
	 */

	protected TSSListCell insertObject
	  (TSSListCell afterCell,
	  Object obj)
	{
		return insertCell(afterCell, new TSSListCell
		  (obj));
	}

	/**
	 * Returns <code>true</code> if this list contains no elements.
	 *
	 */

	public boolean isEmpty
	  ()
	{
		return this.length <= 0;
	}

	/**
	 * Returns an iterator capable of visiting all the elements in this list.
	 */

	public TSListIterator iterator
	  ()
	{
		return new TSSListCursor(this, 0);
	}

	/**
	 * The last added cell in the list.
	 *
	 * @see TSSList#lastCell(TSSListCell)
	 */

	protected TSSListCell lastCell
	  ()
	{
		return this.tail;
	}

	/**
	 * The last cell added in the list.
	 *
	 * @see TSSList#lastCell()
	 */

	protected TSSListCell lastCell
	  (TSSListCell cell)
	{
		this.tail = cell;

		return this.tail;
	}

	/**
	 * Returns the index in this list of the last occurrence of the specified element,
	 * or -1 if this list does not contain this element.
	 *
	 */

	public int lastIndexOf
	  (Object object)
	{
		int index, lastMatchIndex = -1;

		TSSListCell cell = firstCell();

		// The whole list is scanned so the last match wins. Nulls are matched by identity and
		// other values with equals.
		for (index = 0; cell != null; cell = cell
		  .getNext(), index++)
			if (object == null)
			{
				if (cell.getObject() == null)
					lastMatchIndex = index;
			}
			else if (object.equals(cell.getObject()))
				lastMatchIndex = index;

		return lastMatchIndex;
	}

	/**
	 * Returns a list iterator capable of visiting all the elements in this list.
	 */

	public TSListIterator listIterator
	  ()
	{
		return new TSSListCursor(this, 0);
	}

	/**
	 * Returns a list iterator capable of visiting all the elements in this list, and
	 * which begins at the specified position.
	 *
	 * @param index
	 *        specifies the position to begin an iteration using this iterator.
	 */

	public TSListIterator listIterator
	  (int index)
	{
		// index == size() is allowed, giving a cursor placed after the last element.
		if (index < 0
		  || index > size())
			throw new IndexOutOfBoundsException
			  (Integer.toString(index));

		return new TSSListCursor(this, index);
	}

	/**
	 * Returns the index in this list of the given cell, or -1 if this list does not contain
	 * the cell.
	 *
	 */

	protected int positionOfCell
	  (TSSListCell cell)
	{
		TSSListCell currentCell = head;
		int positionIndex = 0;

		while (currentCell != null)
		{
			if (currentCell == cell)
				return positionIndex;

			positionIndex++;
			currentCell = currentCell.getNext();
		}

		return -1;
	}


	/**
	 * Utility method to read the elements from an object input stream.
	 *
	 */

	private void readObject
	  (ObjectInputStream ois)
	  throws IOException, ClassNotFoundException
	{
		ois.defaultReadObject();

		// Each element is appended through insertObject so the owner, length, tail and changeCount
		// are rebuilt. changeCount is transient, so it starts again from 0.
		int numObjects = ois.readInt();

		for (int i = 0; i < numObjects; i++)
			insertObject(tail, ois.readObject());
	}

	/**
	 * Removes the object at the specified position.
	 *
	 * @param index
	 *        the zero-based position of the object in this list.
	 * @see TSSList#removeNext(TSSListCell)
	 */

	public Object remove
	  (int index)
	{
		if (index < 0
		  || index >= size())
			throw new IndexOutOfBoundsException
			  (Integer.toString(index));

		Object removedObj = null;

		if (index == 0)
		{
			removedObj = head.getObject();
			removeNext(null);
		}
		else
		{
			TSSListCell prevCell = cellInPosition(index - 1);
			removedObj = prevCell.getNext().getObject();
			removeNext(prevCell);
		}

		return removedObj;
	}

	/**
	 * Removes the specified object from within this list.
	 *
	 * @param object
	 *        the object to remove.
	 * @see TSSList#removeNext(TSSListCell)
	 */

	public boolean remove
	  (Object object)
	{
		TSSListCell prevCell = searchObjectPrev(object);

		// Only the first occurrence is removed. A null prevCell is a valid result meaning the
		// head.
		if (prevCell == TS_ERROR_CELL)
			return false;

		this.removeNext(prevCell);

		return true;
	}

	/**
	 * Removes all the list elements that are contained in the specified collection.
	 *
	 * @param objectList
	 *        the specified list whose elements must be removed.
	 */

	public boolean removeAll
	  (TSList objectList)
	{
		boolean changed = false;

		if (objectList != null)
		{
			TSSListCell prevCell = null;
			TSSListCell cell = firstCell();

			while (cell != null)
			{
				if (objectList.contains(cell.getObject()))
				{
					// The successor is taken before removeNext unlinks the cell. prevCell stays as
					// it is, because its next is now that successor.
					cell = cell.getNext();

					removeNext(prevCell);

					changed = true;
				}
				else
				{
					prevCell = cell;
					cell = cell.getNext();
				}
			}
		}

		return changed;
	}

	/**
	 * Removes and returns the cell that follows the specified cell.
	 *
	 * @param prevCell
	 *        the list cell preceding the cell to be removed. A <code>null</code>
	 *        value removes the first cell of the list; <code>TS_ERROR_CELL</code>
	 *        removes nothing.
	 */

	protected TSSListCell removeNext
	  (TSSListCell prevCell)
	{
		TSSListCell removedCell = null;

		if (prevCell != TS_ERROR_CELL)
		{
			if (prevCell != null)
			{
				TSSystem.tsAssert(prevCell
				  .getOwnerList() == this);

				removedCell = prevCell.getNext();

				if (removedCell != null)
				{
					prevCell.setNext(removedCell
					  .getNext());
					length--;
					changeCount++;

					// Moving the tail back keeps appends via insertObject(tail, ...) working after
					// the last cell is removed.
					if (removedCell == lastCell())
						lastCell(prevCell);
				}
			}
			else
			{
				removedCell = firstCell();

				if (removedCell != null)
				{
					// Removing the only cell also empties the list: the head becomes null here and
					// the tail below is set to prevCell, which is null on this branch.
					firstCell(removedCell.getNext());
					length--;
					changeCount++;

					if (removedCell == lastCell())
						lastCell(prevCell);
				}
			}
		}

		return removedCell;
	}

	/**
	 * Retains only elements in this list that match elements from the specified collection.
	 * In other words, removes from this list all of the elements that are not contained
	 * in the specified collection.
	 *
	 * @param objectList
	 *        the specified list whose elements are to be retained in this list.
	 */

	public boolean retainAll
	  (TSList objectList)
	{
		boolean changed = false;

		if (objectList != null)
		{
			TSSListCell prevCell = null;
			TSSListCell cell = firstCell();

			while (cell != null)
			{
				if (objectList.contains(cell.getObject()))
				{
					prevCell = cell;
					cell = cell.getNext();
				}
				else
				{
					// The successor is taken before the unlink, and prevCell is left alone.
					// Example: retaining {b} in [a,b,c] removes a with prevCell null, keeps b,
					// then removes c after b.
					cell = cell.getNext();

					removeNext(prevCell);

					changed = true;
				}
			}
		}
		else
		{
			// A null list retains nothing, so the list is cleared. This reports a change even when
			// the list was already empty.
			clear();

			changed = true;
		}

		return changed;
	}

	/**
	 * Returns a list cell preceding the specified cell in the list.
	 *
	 */

	protected TSSListCell searchCellPrev
	  (TSSListCell cell)
	{
		TSSListCell c = null;
		TSSListCell found = null;

		if (cell != null)
		{
			// Returns null when cell is the head, its predecessor otherwise, and TS_ERROR_CELL
			// when cell is null or not in this list (c ends as null).
			c = firstCell();

			while (c != null && c != cell)
			{
				found = c;
				c = c.getNext();
			}
		}

		if (c == null) // cell not found
			found = TS_ERROR_CELL;

		return found;
	}

	/**
	 * Searches for an object within the list and returns its cell.
	 *
	 * @param obj
	 *        the object to look for.
	 * @see TSSListCell
	 */

	protected TSSListCell searchObject
	  (Object obj)
	{
		TSSListCell c = firstCell();

		if (obj != null)
			while (c != null && !obj.equals(c
			  .getObject()))
				c = c.getNext();
		else
			while (c != null && c.getObject() != null)
				c = c.getNext();

		return c;
	}

	/**
	 * Searches for an object within the list and returns the cell preceding it.
	 *
	 * @param object
	 *        the object to look for.
	 * @see TSSListCell
	 */

	protected TSSListCell searchObjectPrev
	  (Object object)
	{
		TSSListCell cell = null;
		TSSListCell previousCell = null;
		TSSListCell found = null;

		if (object != null)
			for (cell = firstCell(); cell != null
			  && !object.equals(cell
			  .getObject()); cell = cell.getNext())
				previousCell = cell;
		else
			for (cell = firstCell(); cell != null
			  && cell.getObject() != null; cell = cell
			  .getNext())
				previousCell = cell;

		// cell is non-null only on a match. A match at the head leaves previousCell null, which
		// removeNext reads as "remove the first cell".
		if (cell != null)
			found = previousCell;
		else
			found = TS_ERROR_CELL;

		return found;
	}

	/**
	 * Replaces the object at the specified position in this list with the
	 * specified object. This method throws an <code>IndexOutOfBoundsException</code> if
	 * the specified position is out of range. Returns the object that was
	 * replaced.
	 *
	 * @param i
	 *        the zero-based index of the position to replace.
	 * @param object
	 *        the object to replace with.
	 */

	public Object set
	  (int i,
	  Object object)
	{
		if (i < 0
		  || i >= size())
			throw new IndexOutOfBoundsException
			  (Integer.toString(i));

		TSSListCell cell = cellInPosition(i);
		Object oldObj = cell.getObject();
		// Replacing an element does not touch changeCount, which only insertions and removals
		// change.
		cell.setObject(object);

		return oldObj;
	}

	/**
	 * Returns the number of elements in the list.
	 *
	 */

	public int size
	  ()
	{
		return this.length;
	}

	/**
	 * Not implemented: checks the range, prints a message to the error stream and
	 * returns <code>null</code>.
	 *
	 * @param fromIndex
	 *        the low endpoint (inclusive) of the subList.
	 * @param toIndex
	 *        the high endpoint (exclusive) of the subList.
	 */

	public TSList subList
	  (int fromIndex,
	  int toIndex)
	{
		// The range is validated before the null result, so bad bounds still throw.
		if (fromIndex < 0
		  || fromIndex > toIndex
		  || toIndex > size())
			throw new IndexOutOfBoundsException
			  ("[" + fromIndex + ", " + toIndex + "]");

		System.err.println("Not implemented");

		return null;
	}

	/**
	 * Returns an array containing all of the elements in this list.
	 */

	public Object[] toArray
	  ()
	{
		Object[] array = new Object[size()];

		TSSListCell cell = firstCell();

		for (int i = 0; cell != null; cell = cell
		  .getNext(), i++)
			array[i] = cell.getObject();

		return array;
	}

	/**
	 * Returns an array containing all of the elements in this list; the runtime type of
	 * the returned array is that of the specified array.
	 *
	 * @param array
	 *        the array to use to store the returned array.
	 */

	public Object[] toArray
	  (Object[] array)
	{
		int size = size();

		// A new array of the same component type is created only when the given one is too small.
		if (array.length < size)
			array = (Object[])Array.newInstance
			  (array.getClass()
			  .getComponentType(), size);

		TSSListCell cell = firstCell();

		for (int i = 0; cell != null; cell = cell
		  .getNext(), i++)
			array[i] = cell.getObject();

		// A single null after the last element marks the end when the caller's array is longer, in
		// line with Collection.toArray.
		if (array.length > size)
			array[size] = null;

		return array;
	}

	/**
	 * Returns a <code>String</code> representation of this list.
	 *
	 */

	public String toString
	  ()
	{
		String s = "";
		TSSListCell cell = firstCell();

		while (cell != null)
		{
			// Elements are joined with no separator and nulls are skipped. Example: ["a","bc"] and
			// ["ab","c"] both give "abc".
			if (cell.getObject() != null)
				s += cell.getObject().toString();

			cell = cell.getNext();
		}

		return s;
	}

	/**
	 * Utility method to write the elements to an object output stream.
	 *
	 */

	private void writeObject
	  (ObjectOutputStream os)
	  throws IOException
	{
		os.defaultWriteObject();

		// head, tail and length are transient. The stream carries the count followed by each
		// element in order, which readObject relies on.
		os.writeInt(length);

		TSSListCell cell = head;

		while (cell != null)
		{
			os.writeObject(cell.getObject());
			cell = cell.getNext();
		}
	}
}
