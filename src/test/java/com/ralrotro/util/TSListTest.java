/*
 * Runs the same list rules on TSSList and TSDList, with each one's copy constructor passed in as a
 * function. The of helper applies that function to null and then adds the items, so the tests rely
 * on a null argument giving an empty list. One test traces positional inserts and removes, one
 * changes a list through its iterator while walking it, and one covers copies, bulk operations and
 * a serialization round trip.
 */
package com.ralrotro.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;
import java.util.function.Function;
import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * The rules of the singly and doubly linked lists and their iterators,
 * run on both implementations.
 */
class TSListTest {

	/** Each list implementation, made as a copy of a given list. */
	static Stream<Function<TSList, TSList>> lists() {
		// Constructor references fit Function<TSList, TSList>, so one value both makes empty lists
		// and copies existing ones.
		return Stream.of(TSSList::new, TSDList::new);
	}

	static TSList of(Function<TSList, TSList> copy, Object... items) {
		TSList list = copy.apply(null);
		for (Object item : items) {
			list.add(item);
		}
		return list;
	}

	@ParameterizedTest
	@MethodSource("lists")
	void positionsFollowInsertAndRemove(Function<TSList, TSList> copy) {
		TSList list = of(copy, "b", "d");
		list.add(0, "a");
		list.add(2, "c");
		// After the two inserts the list is a b c d, so index 4 equals the size and this add
		// appends, giving abcde; toString joins the items with no separator.
		list.add(4, "e");
		assertEquals("abcde", list.toString());
		assertEquals("e", list.getLast());
		assertEquals("c", list.remove(2));
		assertEquals(3, list.indexOf("e"));
		assertTrue(list.remove("a"));
		assertFalse(list.remove("a"));
		// After c and a are removed the list is b d e, and this adds a second b at the end (bdeb),
		// so indexOf and lastIndexOf differ (0 and 3).
		list.add("b");
		assertEquals(0, list.indexOf("b"));
		assertEquals(3, list.lastIndexOf("b"));
		assertEquals("e", list.set(2, "x"));
		assertEquals("bdxb", list.toString());
		assertThrows(IndexOutOfBoundsException.class, () -> list.get(4));
		// Adding at index 6 goes past the size of 4, while adding at the size itself was allowed
		// above.
		assertThrows(IndexOutOfBoundsException.class, () -> list.add(6, "y"));
		list.clear();
		assertThrows(NoSuchElementException.class, list::getFirst);
	}

	@ParameterizedTest
	@MethodSource("lists")
	void iteratorInsertsAndRemovesWhileIterating(Function<TSList, TSList> copy) {
		TSList list = of(copy, 1, 2, 3, 4, 5);
		TSListIterator i = list.listIterator();
		while (i.hasNext()) {
			int n = (Integer) i.next();
			// Even items are removed and each odd item n gets n*10 inserted after it, past the
			// cursor. So 1..5 becomes 1 10 3 30 5 50.
			if (n % 2 == 0) {
				i.remove();
			} else {
				i.add(n * 10);
			}
		}
		assertEquals("110330550", list.toString());
		assertEquals(list.size(), i.nextIndex());
		assertEquals(50, i.previous());
		assertEquals(5, i.previous());
		// This removes 5, the item last returned by previous, leaving 1 10 3 30 50 with the cursor
		// before 50. A second remove before any next or previous throws.
		i.remove();
		assertEquals(4, i.nextIndex());
		assertThrows(IllegalStateException.class, i::remove);
		assertEquals(50, i.next());
		assertEquals("11033050", list.toString());
		TSListIterator j = list.listIterator(1);
		assertEquals(10, j.next());
		// The set replaces 10, the item last returned by next from position 1.
		j.set(7);
		assertEquals(7, list.get(1));
		TSIterator stale = list.iterator();
		list.add(9);
		// The add after the iterator was made is a structural change, so its next throws.
		assertThrows(ConcurrentModificationException.class, stale::next);
		assertThrows(NoSuchElementException.class, () -> list.listIterator(list.size()).next());
	}

	@ParameterizedTest
	@MethodSource("lists")
	void copiesAreIndependentAndSerializable(Function<TSList, TSList> copy) throws Exception {
		TSList list = of(copy, "a", "b", "c");
		TSList other = copy.apply(list);
		other.remove("b");
		assertEquals("abc", list.toString());
		assertTrue(list.containsAll(other));
		assertFalse(other.equals(list));
		other.retainAll(of(copy, "c"));
		assertEquals("c", other.toString());
		list.add("c");
		// Here list is abcc and other is c, and removeAll drops both copies of c.
		list.removeAll(other);
		assertEquals("ab", list.toString());

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(list);
		TSList read = (TSList) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(list, read);
		read.add("z");
		assertEquals("abz", read.toString());
	}
}
