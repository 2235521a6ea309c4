package com.ralrotro.util;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.NoSuchElementException;

/**
 *
 *	This implementation of TSList is a double linked list, where cells of
 *	type TSDListCell are used to keep track of their preceding and
 *	succeeding cell.
 *
 */
public class TSDList implements TSList, Serializable {

	/** A count of the number of elements in the list. */
	transient int length;

	/** A pointer to the first element in the list. Could be <i>null</i>. */
	transient TSDListCell head;

	/** A pointer to the last element in the list. Could be <i>null</i>. */
	transient TSDListCell tail;

	/** {@link #changeCount()} */
	transient long changeCount;

	
	/**
	 * Default constructor.
	 */
	public TSDList() {
		this.changeCount = 0;
		this.tail = this.head = null;
		this.length = 0;
	}


	/**
	 * Copy constructor.
	 *
	 * @param theList The original list.
	 */
	public TSDList(TSList theList) {
		this.changeCount = 0;
		this.tail = this.head = null;
		this.length = 0;
		// A null source list adds nothing, because addAll returns false for null, so the copy
		// starts empty.
		this.addAll(theList);
	}


	/**
	 * Inserts the specified element at the specified position in this
	 * list (optional operation). Shifts the element currently at that
	 * position (if any) and any subsequent elements to the right
	 * (adds one to their indices).
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range
	 *			(<tt>index &lt; 0 || index &gt; size()</tt>).
	 * @see TSList#add(int, Object)
	 */
	public void add(int index, Object which) {
		if ((index < 0) || (index > size())) {
			throw new IndexOutOfBoundsException(Integer.toString(index));
		} else if (index == 0) {
			// A null anchor tells insertCell to insert at the head.
			insertObject(null, which);
		} else if (index == size()) {
			// Appending anchors on the tail directly, so there is no walk.
			insertObject(lastCell(), which);
		} else {
			// insertCell places the new cell after its anchor, so the anchor is the cell just
			// before the target index.
			insertObject(cellInPosition(index - 1), which);
		}
	}


	/**
	 * Appends the specified element to the end of this list.
	 *
	 * @see TSList#add(Object)
	 */
	public boolean add(Object which) {
		insertObject(this.lastCell(), which);
		return true;
	}



	/**
	 * Inserts all of the elements in the specified list into this
	 * list, starting at the specified position.
	 *
	 * @see TSList#addAll(TSList)
	 */
	public boolean addAll(int index, TSList list) {
		if ((index < 0) || (index > size())) {
			throw new IndexOutOfBoundsException(Integer.toString(index));
		} else if (list == null) {
			return false;
		}

		// This stays null for index 0, so the first insert goes to the head.
		TSDListCell after = null;
		if(index > 0) {
			after = this.cellInPosition(index - 1);
		}

		TSIterator listIterator = list.iterator();
		while(listIterator.hasNext()) {
			// Each new cell becomes the next anchor, which keeps the source order. Inserting [a,
			// b] at 1 into [x, y] gives [x, a, b, y].
			after = insertObject(after, listIterator.next());
		}
		return true;
	}


	/**
	 * Appends all of the elements in the specified list to the end of
	 * this list
	 * @see TSList#addAll(TSList)
	 */
	public boolean addAll(TSList list) {
		if (list == null) {
			return false;
		}

		TSIterator listIterator = list.iterator();

		while(listIterator.hasNext()) {
			this.insertObject(lastCell(), listIterator.next());
		}
		return true;
	}


	/**
	 * Will return the cell which is in the specified position. position
	 * is zero based.
	 *
	 * @param position The position of the cell that is returned.
	 *
	 * @return TSDListCell The cell which corresponds to specified
	 * position. Could be <i>null</i> if position isn't valid.
	 */
	protected TSDListCell cellInPosition(int position) {
		TSDListCell theCell = null;

		if ((position >= 0) && (position < size()))	{
			// Walks from whichever end is nearer. For size 5, positions 0 to 2 start at the head
			// (2*2+1 = 5 <= 5) and 3 to 4 start at the tail. For size 4, positions 0 to 1 start at
			// the head and 2 to 3 at the tail.
			if(2 * position + 1 <= size()) {
				theCell = this.firstCell();
				for(int i = 0; i < position; i++) {
					theCell = theCell.getNext();
				}
			} else {
				theCell = this.lastCell();
				for(int i = this.size() - 1; i > position; i--) {
					theCell = theCell.getPrevious();
				}
			}
		}

		return theCell;
	}


	/**
	 * Number of times this data structure has been modified.
	 */
	public long changeCount() {
		return changeCount;
	}


	/**
	 * Removes all of the elements from this list. The list will
	 * be empty after this call returns.
	 *
	 *
	 * @see  TSList#clear()
	 */
	public void clear() {
		this.tail = this.head = null;
		this.length = 0;
		this.changeCount++;
	}


	/**
	 * Returns true if this list contains the specified cell.
	 *
	 * @param theCell The Cell to find.
	 *
	 * @return boolean Returns <i>true</i> if theCell is in this list,
	 *				 <i>false</i> if it is not.
	 */
	protected boolean contains(TSDListCell theCell) {

		// This compares identity, not equals, so only this exact cell object counts.
		for(TSDListCell cell = firstCell(); cell != null; cell = cell.getNext()) {
			if(cell == theCell) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Returns true if this list contains the specified element.
	 *
	 * @see TSList#contains(Object)
	 */
	public boolean contains(Object which) {
		return (searchObject(which) != null);
	}


	/**
	 * Returns true if this list contains all of the elements of
	 * the specified list.
	 *
	 * @see TSList#containsAll(TSList)
	 */
	public boolean containsAll(TSList list) {
		if (list != null) {
			TSIterator iterator = list.iterator();
			while(iterator.hasNext()) {
				if(searchObject(iterator.next()) == null) {
					return false;
				}
			}
		}
		return true;
	}


	/**
	 * Compares the specified object with this list for equality.
	 * Returns <tt>true</tt> if and only if the specified object is
	 * also a list, both lists have the same size, and all corresponding
	 * pairs of elements in the two lists are <i>equal</i>. (Two elements
	 * <tt>e1</tt> and <tt>e2</tt> are <i>equal</i> if <tt>(e1==null ?
	 * e2==null : e1.equals(e2))</tt>). In other words, two lists are
	 * defined to be equal if they contain the same elements in the same order.
	 *
	 * @see TSList#equals(Object)
	 */
	public boolean equals(Object o) {
		// Any TSList may be equal, not only a TSDList. instanceof is already false for null.
		if (!(o != null && o instanceof TSList)) {
			return false;
		}

		TSList list = (TSList) o;
		if (list.size() != size()) {
			return false;
		}

		TSIterator  ours = this.iterator();
		TSIterator theirs = list.iterator();

		// The sizes matched above, so theirs yields exactly as many elements as ours.
		while(ours.hasNext()) {
			Object ourObject = ours.next();
			Object theirObject = theirs.next();
			if ( ourObject == null ) {
				if ( theirObject != null ) {
					return false;
				}
			} else if ( !ourObject.equals(theirObject) ) {
				return false;
			}
		}
		return true;
	}


	/**
	 * Will return the first cell of this list. This may be <i>null</i> if the
	 * list is empty.
	 *
	 * @return TSDListCell The first Cell in this list. Could be null.
	 */
	protected TSDListCell firstCell() {
		return this.head;
	}


	/**
	 * Set the head of this list to the given cell.  This is used
	 * in {@link #insertCell(TSDListCell, TSDListCell)},
	 * {@link #removeCell(TSDListCell)}, and
	 * to make sure that the first cell of the list is only set from those two
	 * functions.
	 *
	 * @param newHead A cell. If it is the new head of this list, it should
	 *        be consistent with <tt>lastCell(<i>same cell</i>);</tt>
	 *        since lastCell() is set before firstCell()
	 *
	 * @return TSDListCell The set head.
	 */
	protected TSDListCell firstCell(TSDListCell newHead) {
		return this.head = newHead;
	}


	/**
	 * Returns the element at the specified position in the list.
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range  (<tt>index &lt;
	 *				0 || index &gt;= size()</tt>).
	 * @see TSList#get(int)
	 */
	public Object get(int index) throws IndexOutOfBoundsException {
		if ((index >= 0) && (index < this.length)) {
			// The bounds are checked first because cellInPosition returns null for an invalid
			// position.
			return this.cellInPosition(index).getObject();
		} else {
			throw new IndexOutOfBoundsException(Integer.toString(index));
		}
	}


	/**
	 * Returns the first element from this list.
	 *
	 * @see TSList#getFirst()
	 */
	public Object getFirst() {
		if (this.length > 0) {
			return this.head.getObject();
		}
		else {
			throw new NoSuchElementException();
		}
	}


	/**
	 * Returns the last element from this list.
	 *
	 * @see TSList#getLast()
	 */
	public Object getLast() {
		if (this.length > 0) {
			return this.tail.getObject();
		}
		else {
			throw new NoSuchElementException();
		}
	}


	/**
	 * Returns the hash code value for this list.
	 * A list's hash code is obtained by taking the xor of the
	 * hashCodes of all its non-null elements.
	 *
	 * @see TSList#hashCode()
	 */
	public int hashCode() {
		// XOR ignores order and cancels pairs: [a, b] and [b, a] hash alike, and [a, a] hashes to
		// 0, the same as an empty list. Lists that are equal still always hash equal.
		int hashValue = 0;

		for(TSDListCell cell = firstCell(); cell != null; cell = cell.getNext()) {
			if (cell.getObject() != null) {
				hashValue ^= cell.getObject().hashCode();
			}
		}
		return hashValue;
	}


	/**
	 * Returns the index in this list of the first occurrence of the
	 * specified element, or -1 if the list does not contain this
	 * element.
	 *
	 * @see TSList#indexOf(Object)
	 */
	public int indexOf(Object which) {
		int index = 0;

		// A null argument is matched by ==, anything else by which.equals(element), so the
		// argument's equals decides a match.
		if(which != null) {
			for(TSDListCell cell = firstCell(); cell != null; cell = cell.getNext()) {
				if(which.equals(cell.getObject())) {
					return index;
				}
				index++;
			}
			return -1;
		}

		for(TSDListCell cell = firstCell(); cell != null; cell = cell.getNext()) {
			if(cell.getObject() == null) {
				return index;
			}
			index++;
		}
		return -1;
	}


	/**
	 * This is a central method of the TSDList class. It is protected so that
	 * it can easily be overwritten.
	 *
	 * @param afterThisCell	Insert "aCell"	after this cell. If <i>null</i> insert
	 *						at the beginning of the list.
	 * @param aCell The cell that shall be inserted.
	 *
	 */
	synchronized protected TSDListCell insertCell(TSDListCell afterThisCell, TSDListCell aCell) {

		if(afterThisCell != null) {
			// The anchor must already belong to this list, and the new cell must not.
			TSSystem.tsAssert(afterThisCell.getOwnerList() == this);
			TSSystem.tsAssert(aCell.getOwnerList() != this);

			aCell.setOwnerList(this);

			// The anchor's old successor has to be read here, before the anchor's next pointer is
			// changed below.
			aCell.setNext(aCell.setPrevious(afterThisCell).getNext());

			// An anchor at the tail has no successor to link back, so the new cell becomes the
			// tail instead.
			if(lastCell() == afterThisCell) {
				// afterThisCell was at the end. set the tail to aCell.
				afterThisCell.setNext(lastCell(aCell));
			} else {
				// Otherwise the old successor's previous pointer must point back to the new cell.
				afterThisCell.setNext(aCell).getNext().setPrevious(aCell);
			}
			this.length++;
		} else {
			TSSystem.tsAssert(aCell.getOwnerList() != this);

			aCell.setOwnerList(this);


			// A cell inserted at the head has no predecessor.
			aCell.setPrevious(null);

			if(this.firstCell() == null) {
				// The only cell of a list is both head and tail.
				this.firstCell(lastCell(aCell)).setNext(null);
				this.length = 1;
			} else {
				// firstCell() still returns the old head here: it now points back to the new cell,
				// and the new cell points forward to it. The head is moved only on the next line,
				// so these two steps cannot swap.
				this.firstCell().setPrevious(aCell).setNext(firstCell());
				this.firstCell(aCell);
				this.length++;
			}
		}

		// changeCount rises on every insert and removal, and also on clear(). set() replaces a
		// value without changing it.
		this.changeCount++;
		return aCell;
	}


	/**
	 * This method inserts an object into this list. It is protected so that it
	 * can easily be overwritten to change the behavior of the class.
	 *
	 * @param after Insert the new cell after this cell. If <i>null</i> insert
	 *			   at the beginning of the list.
	 * @param data The object that shall be inserted.
	 *
	 * @return TSDListCell The newly created TSDListCell.
	 */
	protected TSDListCell insertObject(TSDListCell after, Object data) {
		// Every insert makes a fresh cell, so the same object may occur more than once in the
		// list.
		return insertCell(after, new TSDListCell(data));
	}



	/**
	 * Returns true if this list contains no elements.
	 *
	 * @see TSList#isEmpty()
	 */
	public boolean isEmpty() {
		return (this.length <= 0);
	}


	/**
	 * Returns an iterator over the elements in this list.
	 *
	 * @see TSList#iterator()
	 */
	public TSListIterator iterator() {
		return new TSDListIterator(this, 0);
	}


	/**
	 * Will return the last cell of this list. This may be <i>null</i> if the
	 * list is empty.
	 *
	 * @return TSDListCell The last Cell in this list. Could be <i>null</i>.
	 */
	protected TSDListCell lastCell() {
		return this.tail;
	}


	/**
	 * Set the tail of this list to newTail.
	 *
	 * @param newTail A cell.	If it is the new tail of this list, it should
	 *			   be consistent with <tt>firstCell(<i>same cell</i>);</tt>
	 *
	 * @return TSDListCell The set tail.
	 */
	protected TSDListCell lastCell(TSDListCell newTail) {
		return this.tail = newTail;
	}


	/**
	 * Returns the index in this list of the last occurrence of the
	 * specified element, or -1 if the list does not contain this
	 * element.
	 *
	 * @see TSList#lastIndexOf(Object)
	 */
	public int lastIndexOf(Object theObject) {
		// The index starts at the last position and falls as the walk moves toward the head.
		int index = this.length - 1;

		if(theObject != null) {
			for(TSDListCell cell = lastCell(); cell != null; cell = cell.getPrevious()) {
				if(theObject.equals(cell.getObject())) {
					return index;
				}
				index--;
			}
			return -1;
		}

		for(TSDListCell cell = lastCell(); cell != null; cell = cell.getPrevious()) {
			if(cell.getObject() == null) {
				return index;
			}
			index--;
		}
		return -1;
	}


	/**
	 * Returns a list iterator of the elements in this list (in proper
	 * sequence).
	 *
	 * @see com.ralrotro.util.TSList#listIterator()
	 */
	public TSListIterator listIterator() {
		return new TSDListIterator(this, 0);
	}


	/**
	 * Returns a list iterator of the elements in this list (in proper
	 * sequence), starting at the specified position in the list.
	 *
	 * @see TSList#listIterator(int)
	 */
	public TSListIterator listIterator(int index) {
		// index == length is allowed, and places the iterator after the last element.
		if (index < 0 || index > this.length) {
			throw new IndexOutOfBoundsException(Integer.toString(index));
		}
		return new TSDListIterator(this, index);
	}



	/**
	 * Recreates this list from the data provided by the stream.
	 *
	 * @param in The stream to read the data from.
	 *
	 * @exception IOException If the marshalled data is corrupted.
	 *
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

		// The fields are transient, so after default reading the list is empty, with length 0. The
		// count and the elements follow in the order writeObject wrote them.
		in.defaultReadObject();
		int theSize = in.readInt();

		for (int i = 0; i < theSize; i++) {
			// Each element is appended after the current tail, which restores the written order. A
			// subclass override of insertObject also runs here.
			insertObject(this.tail, in.readObject());
		}
	}




	/**
	 * Removes the element at the specified position in this list.
	 * Shifts any subsequent elements to the left (subtracts one
	 * from their indices). Returns the element that was removed from
	 * the list.
	 *
	 * @throws IndexOutOfBoundsException if the index is out or range
	 *		    (<tt>index &lt; 0 || index &gt;= size()</tt>).
	 * @see TSList#remove(int)
	 */
	public Object remove(int index) throws IndexOutOfBoundsException {
		if ((index >= 0) && (index < this.size())) {
			TSDListCell cell = this.cellInPosition(index);

			Object data = cell.getObject();

			this.removeCell(cell);

			return data;
		}
		else {
			throw 
				new IndexOutOfBoundsException(
					Integer.toString(index));
		}
	}


	/**
	 * Removes the first occurrence in this list of the specified
	 * element. If the list does not contain the element, it is not
	 * modified. Returns <tt>true</tt> if this list contained the
	 * specified element (or equivalently, if this list changed as a
	 * result of the call).
	 *
	 * @see TSList#remove(Object)
	 */
	public boolean remove(Object which) {
		TSDListCell cell = searchObject(which);
		if (cell == null) {
			return false;
		}
		this.removeCell(cell);
		return true;

	}


	/**
	 * Removes from this list all the elements that are contained in
	 * the specified list.
	 *
	 * @see TSList#removeAll(TSList)
	 */
	public boolean removeAll(TSList list) {
		if (list == null) {
			return false;
		}

		boolean modified = false;
		// walks a copy, as the given list may be this one
		TSIterator iter = new TSDList(list).iterator();

		while(iter.hasNext()) {
			Object which = iter.next();
			// The inner loop removes every occurrence, not just the first: removing [a] from [a,
			// b, a] leaves [b]. Each remove rescans from the head.
			while(this.remove(which)) {
				modified = true;
			}
		}
		return modified;
	}


	/**
	 * Removes the given cell from this list. After this call the cell
	 * belongs to no list.
	 *
	 * @param theCell The Cell that shall be removed from the list.
	 *
	 * @return TSDListCell The removed cell, or <i>null</i> if the given
	 * cell was <i>null</i>.
	 */
	synchronized protected TSDListCell removeCell(TSDListCell theCell) {

		if(theCell != null) {
			TSSystem.tsAssert(theCell.getOwnerList() == this);

			// Both neighbours are read before any link changes, since the cell's own links are
			// cleared below.
			TSDListCell before = theCell.getPrevious();
			TSDListCell after = theCell.getNext();

			if(before != null) {
				before.setNext(after);
			} else {
				// Removing the head makes its successor the new head, or null if the list is now
				// empty.
				this.firstCell(after);
			}

			if(after != null) {
				after.setPrevious(before);
			} else {
				// Removing the tail makes its predecessor the new tail.
				this.lastCell(before);
			}

			// A detached cell has no links and no owner, so insertCell's owner check allows it to
			// be inserted again.
			theCell.setPrevious(null);
			theCell.setNext(null);
			theCell.setOwnerList(null);
			this.length--;
			this.changeCount++;
		}

		return theCell;
	}



	/**
	 * Retains only the elements in this list that are contained in the
	 * specified list. In other words, removes from this list all the
	 * elements that are not contained in the specified list.
	 *
	 * @see TSList#retainAll(TSList)
	 */
	public boolean retainAll(TSList list) {

		boolean modified = false;

		if(list != null) {
			for(TSDListCell cell = firstCell(); cell != null; ) {
				// The next cell is saved before removal, because removeCell clears the cell's
				// links.
				TSDListCell nextCell = cell.getNext();
				if(!list.contains(cell.getObject())) {
					this.removeCell(cell);
					modified = true;
				}
				cell = nextCell;
			}
		} else {
			// A null list means nothing is retained. This reports a change only if the list held
			// elements.
			modified = (this.length > 0);
			clear();
		}

		return modified;
	}


	/**
	 * Returns the first TSDListCell that stores object "which".
	 *
	 * @param which The Object that shall be searched for.
	 *
	 * @return TSDListCell The TSDListCell that stores "which".
	 */
	protected TSDListCell searchObject(Object which) {
		if(which != null) {
			for(TSDListCell cell = this.firstCell(); cell != null; cell = cell.getNext()) {
				if(which.equals(cell.getObject())) {
					return cell;
				}
			}
			return null;
		}

		for(TSDListCell cell = this.firstCell(); cell != null; cell = cell.getNext()) {
			if(cell.getObject() == null) {
				return cell;
			}
		}
		return null;
	}


	/**
	 * Replaces the element at the specified position in this list
	 * with the specified element (optional operation).
	 *
	 * @throws IndexOutOfBoundsException if the index is out of range
	 *			(<tt>index &lt; 0 || index &gt;= size()</tt>).
	 * @see TSList#set(int, Object)
	 */
	public Object set(int index, Object obj) {
		if ((index >= 0) && (index < size())) {
			TSDListCell cell = this.cellInPosition(index);
			Object oldObject = cell.getObject();
			// The cell stays where it is, so changeCount is not increased.
			cell.setObject(obj);
			return oldObject;
		} else {
			throw new IndexOutOfBoundsException(Integer.toString(index));
		}
	}


	/**

	 * Returns the number of elements in this list.

	 * @see TSList#size()

	 */
	public int size() {
		return this.length;
	}


	/**
	 * Returns a view of the portion of this list between the specified
	 * <tt>fromIndex</tt>, inclusive, and <tt>toIndex</tt>, exclusive.
	 * This operation is not implemented; it prints a message and
	 * returns <i>null</i>.
	 *
	 * @throws IndexOutOfBoundsException for an illegal endpoint index
	 *		value.  (<tt>fromIndex &lt; 0 || toIndex &gt; size ||
	 *		fromIndex &gt; toIndex</tt>).
	 * @see TSList#subList(int, int)
	 */
	public TSList subList(int fromIndex, int toIndex) {
		if ((fromIndex < 0) || (fromIndex > toIndex) || (toIndex > this.size())) {
			throw new IndexOutOfBoundsException("[" + fromIndex + ", " + toIndex + "]");
		}
		// Only the bounds are checked. The result is always null.
		System.err.println("Not implemented");
		return null;
	}


	/**
	 * Returns an array of all of the elements in this list, in list order.
	 *
	 * @see TSList#toArray()
	 */
	public Object[] toArray() {
		Object[] array = new Object [Math.max(0, this.size())];
		int i = 0;
		for(TSDListCell cell = firstCell(); cell != null; cell = cell.getNext()) {
			array[i++] = cell.getObject();
		}
		return array;
	}

	/**
	 * Returns an array containing all of the elements in this list;
	 * the runtime type of the returned array is that of the specified
	 * array.  If the list fits in the specified array, it is returned
	 * therein.  Otherwise, a new array is allocated with the runtime
	 * type of the specified array and the size of this list.
	 *
	 *
	 * @see TSList#toArray(Object[])
	 */
	public Object[] toArray(Object[] arr) {
		int  len = this.size();

		if (arr.length < len) {
			// The new array has the component type of the given array and exactly this list's
			// size.
			arr = (Object[]) Array.newInstance(arr.getClass().getComponentType(), len);
		}

		int i = 0;

		TSDListCell cell = this.firstCell();

		while(cell != null) {
			arr[i++] = cell.getObject();

			cell = cell.getNext();
		}

		// Only the slot right after the last element is set to null, to mark the end. An array of
		// length 5 holding 3 elements gets arr[3] = null, and arr[4] keeps its old value.
		if (arr.length > len) {
			arr[len] = null;
		}

		return arr;
	}


	/**
	 * Returns a String representation of this list.
	 */
	public String toString() {
		String result = "";
		TSDListCell cell = firstCell();

		while(cell != null) {
			// Null elements add nothing and there is no separator, so ["a", "b"] and ["ab"] both
			// print as "ab".
			if (cell.getObject() != null) {
				result = result + cell.getObject().toString();
			}
			cell = cell.getNext();
		}
		return result;
	}



	/**
	 * Writes this TSDList object into the provided output stream.
	 *
	 * @param outputStream The stream where this object should be stored.
	 *
	 * @exception IOException If the object couldn't be written
	 *					  into the stream.
	 *
	 */
	private void writeObject(ObjectOutputStream outputStream) throws IOException {
		outputStream.defaultWriteObject();
		// The count is written before the elements. readObject depends on this order.
		outputStream.writeInt(this.length);

		for(TSDListCell cell = this.head; cell != null; cell = cell.getNext()) {
			outputStream.writeObject(cell.getObject());
		}
	}

}
