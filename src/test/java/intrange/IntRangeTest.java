/*
 * JUnit tests for IntRange(first, last, step), covering iteration order, a last bound the step
 * cannot reach, and an empty range.
 */
package intrange;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class IntRangeTest {
    /**
     * The raw Iterable yields Objects, which compare equal to the boxed Integers from
     * Arrays.asList.
     */
    private static List<Object> items(Iterable range) {
        List<Object> out = new ArrayList<>();
        range.forEach(out::add);
        return out;
    }

    @Test
    public void iteratesFirstToLast() {
        assertEquals(Arrays.asList(1, 2, 3), items(new IntRange(1, 3, 1)));
    }

    @Test
    public void stepStopsAtLastReachedElement() {
        IntRange range = new IntRange(1, 6, 2);
        // From 1 by 2 the values are 1, 3 and 5; 7 would pass 6, so last is cut to 5.
        assertEquals(5, range.last);
        assertEquals(Arrays.asList(1, 3, 5), items(range));
        Iterator it = range.iterator();
        it.next(); it.next(); it.next();
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void emptyRangesAreEqualAndIterateNothing() {
        // A first of 5 above a last of 2 with a positive step gives no elements, and such a range
        // must equal EMPTY.
        IntRange empty = new IntRange(5, 2, 1);
        assertTrue(empty.isEmpty());
        assertEquals(IntRange.EMPTY, empty);
        assertEquals(IntRange.EMPTY.hashCode(), empty.hashCode());
        assertTrue(items(empty).isEmpty());
        assertThrows(NoSuchElementException.class, () -> empty.iterator().next());
    }
}
