package com.ralrotro.util;

/**
 * A cell of a double linked list: it holds one object and pointers to
 * the preceding and the succeeding cell. The setters answer the cell
 * they were given, so that links can be chained.
 */
public class TSDListCell {

	/** The object held by this cell. */
	Object object;

	/** The preceding cell, <i>null</i> at the front of the list. */
	TSDListCell previous;

	/** The succeeding cell, <i>null</i> at the end of the list. */
	TSDListCell next;

	/** The list this cell belongs to, <i>null</i> if none. */
	TSDList ownerList;


	/**
	 * Creates a cell holding the given object.
	 *
	 * @param object The object held by the cell.
	 */
	public TSDListCell(Object object) {
		this.object = object;
	}


	/**
	 * Returns the succeeding cell.
	 */
	public TSDListCell getNext() {
		return next;
	}


	/**
	 * Sets the succeeding cell.
	 *
	 * @param next The new succeeding cell.
	 *
	 * @return TSDListCell The given cell.
	 */
	public TSDListCell setNext(TSDListCell next) {
		return this.next = next;
	}


	/**
	 * Returns the preceding cell.
	 */
	public TSDListCell getPrevious() {
		return previous;
	}


	/**
	 * Sets the preceding cell.
	 *
	 * @param previous The new preceding cell.
	 *
	 * @return TSDListCell The given cell.
	 */
	public TSDListCell setPrevious(TSDListCell previous) {
		return this.previous = previous;
	}


	/**
	 * Returns the object held by this cell.
	 */
	public Object getObject() {
		return object;
	}


	/**
	 * Sets the object held by this cell.
	 *
	 * @param object The new object.
	 */
	public void setObject(Object object) {
		this.object = object;
	}


	/**
	 * Returns the list this cell belongs to.
	 */
	public TSDList getOwnerList() {
		return ownerList;
	}


	/**
	 * Sets the list this cell belongs to.
	 *
	 * @param ownerList The owner list.
	 */
	public void setOwnerList(TSDList ownerList) {
		this.ownerList = ownerList;
	}
}
