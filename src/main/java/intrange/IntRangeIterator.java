/*
 * Yields first, first+step and so on up to and including last, boxing each value in next and
 * refusing remove. The constructor marks the iterator empty when step points away from last.
 */
package intrange;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator {
    public final int end;
    public boolean hasNextValue;
    public int nextValue;
    public final int step;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasElements = true;
        if (step > 0) {
            if (first > last) {
                hasElements = false;
            }
        } else if (first < last) {
            hasElements = false;
        }
        this.hasNextValue = hasElements;
        // An empty iterator parks nextValue at last. hasNext is already false, so that value is
        // never returned.
        this.nextValue = hasElements ? first : last;
    }

    /**
     * Returns the current value and moves forward by step. On reaching end it returns end once and
     * clears hasNextValue, and any later call throws. last must be reachable from first in whole
     * steps: for example, 1..5 with step 2 yields 1, 3 and 5.
     */
    public final int nextInt() {
        int value = this.nextValue;
        if (value == this.end) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
                return value;
            }
            throw new NoSuchElementException();
        }
        this.nextValue = this.step + value;
        return value;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
