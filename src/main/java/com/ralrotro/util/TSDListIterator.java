package com.ralrotro.util;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * The list iterator of {@link TSDList}. It walks the cells in both
 * directions. A change made to the list other than through this
 * iterator invalidates the iterator.
 */
public class TSDListIterator implements TSListIterator {

	/** The list this iterator walks. */
	TSDList list;

	/** The cell that <code>next()</code> returns, <i>null</i> at the end. */
	TSDListCell nextCell;

	/** The index of <code>nextCell</code>. */
	int nextIndex;

	/** The cell last returned by <code>next()</code> or <code>previous()</code>. */
	TSDListCell lastCell;

	/** The change count of the list that this iterator knows of. */
	long expectedChangeCount;


	/**
	 * Creates an iterator on the given list, before the element at the
	 * given position.
	 *
	 * @param list The list to walk.
	 * @param index The index of the element that <code>next()</code> returns first.
	 */
	public TSDListIterator(TSDList list, int index) {
		this.list = list;
		this.nextIndex = index;
		this.nextCell = list.cellInPosition(index);
		this.expectedChangeCount = list.changeCount();
	}


	/**
	 * Inserts the given object before the element that <code>next()</code>
	 * would return.
	 */
	public void add(Object o) {
		checkChangeCount();
		// At the end, insert after the last cell; otherwise after the cell before nextCell.
		// nextCell is unchanged, so next() still returns the same element.
		list.insertObject((nextCell == null) ? list.lastCell() : nextCell.getPrevious(), o);
		// The new element now lies before nextCell, so the index moves up to stay in step.
		nextIndex++;
		// Cleared so that remove() or set() right after add() throws IllegalStateException.
		lastCell = null;
		expectedChangeCount = list.changeCount();
	}


	/**
	 * Returns true if <code>next()</code> has an element to return.
	 */
	public boolean hasNext() {
		// Answers from index and size alone, without checking the change count.
		return nextIndex < list.size();
	}


	/**
	 * Returns true if <code>previous()</code> has an element to return.
	 */
	public boolean hasPrevious() {
		return nextIndex > 0;
	}


	/**
	 * Returns the next element of the list.
	 */
	public Object next() {
		checkChangeCount();
		if (nextCell == null) {
			throw new NoSuchElementException();
		}
		lastCell = nextCell;
		nextCell = nextCell.getNext();
		nextIndex++;
		return lastCell.getObject();
	}


	/**
	 * Returns the index of the element that <code>next()</code> would return.
	 */
	public int nextIndex() {
		return nextIndex;
	}


	/**
	 * Returns the previous element of the list.
	 */
	public Object previous() {
		checkChangeCount();
		if (nextIndex <= 0) {
			throw new NoSuchElementException();
		}
		nextCell = (nextCell == null) ? list.lastCell() : nextCell.getPrevious();
		nextIndex--;
		// After previous(), lastCell is nextCell; remove() relies on this to tell which way the
		// iterator last moved.
		lastCell = nextCell;
		return lastCell.getObject();
	}


	/**
	 * Returns the index of the element that <code>previous()</code> would return.
	 */
	public int previousIndex() {
		return nextIndex - 1;
	}


	/**
	 * Removes the element last returned by <code>next()</code> or
	 * <code>previous()</code>.
	 */
	public void remove() {
		checkChangeCount();
		if (lastCell == null) {
			throw new IllegalStateException();
		}
		// After previous(), the removed cell is the next one, so step past it and keep the index.
		// After next(), it lies before, so only the index drops.
		if (lastCell == nextCell) {
			// Read before removeCell, while the links of lastCell are still in place.
			nextCell = lastCell.getNext();
		} else {
			nextIndex--;
		}
		list.removeCell(lastCell);
		lastCell = null;
		expectedChangeCount = list.changeCount();
	}


	/**
	 * Replaces the element last returned by <code>next()</code> or
	 * <code>previous()</code>.
	 */
	public void set(Object o) {
		checkChangeCount();
		if (lastCell == null) {
			throw new IllegalStateException();
		}
		lastCell.setObject(o);
	}


	/**
	 * Fails if the list was changed other than through this iterator.
	 */
	void checkChangeCount() {
		if (list.changeCount() != expectedChangeCount) {
			throw new ConcurrentModificationException();
		}
	}
}
