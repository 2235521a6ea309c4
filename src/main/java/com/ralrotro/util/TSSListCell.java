package com.ralrotro.util;

/**
 * A cell of a singly-linked list: it holds one object and a pointer to
 * the following cell.
 */
public class TSSListCell {

	/** The object held by this cell. */
	Object object;

	/** The following cell, <i>null</i> at the end of the list. */
	TSSListCell next;

	/** The list this cell belongs to, <i>null</i> if none. */
	TSSList ownerList;


	/**
	 * Creates an empty cell.
	 */
	public TSSListCell() {
		this(null);
	}


	/**
	 * Creates a cell holding the given object.
	 *
	 * @param object The object held by the cell.
	 */
	public TSSListCell(Object object) {
		this.object = object;
	}


	/**
	 * Returns the following cell.
	 */
	public TSSListCell getNext() {
		return next;
	}


	/**
	 * Sets the following cell.
	 *
	 * @param next The new following cell.
	 */
	public void setNext(TSSListCell next) {
		this.next = next;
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
	public TSSList getOwnerList() {
		return ownerList;
	}


	/**
	 * Sets the list this cell belongs to.
	 *
	 * @param ownerList The owner list.
	 */
	public void setOwnerList(TSSList ownerList) {
		this.ownerList = ownerList;
	}
}
