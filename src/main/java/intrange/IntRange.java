/*
 * Closed int range first..last built on IntProgression, with value equality in which all empty
 * ranges are equal and step is never compared. isEmpty means first > last. An empty range hashes
 * to -1, and any other range hashes to 31*first + last, so equal ranges share a hash. Example:
 * 3..5 hashes to 98, and 5..3 equals 2..1 and EMPTY.
 */
package intrange;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override // intrange.IntProgression
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntRange intRange = (IntRange) other;
                if (this.first != intRange.first || this.last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // intrange.IntProgression
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override // intrange.IntProgression
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override // intrange.IntProgression
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
