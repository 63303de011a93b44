/*
 * Walks a fixed number of elements by index in both directions, leaving element lookup to
 * subclasses through elementAt. position is a cursor between elements: next reads at position and
 * then advances, while previous steps back and then reads, so alternating next and previous return
 * the same element. For example, with size 3 and position 3, hasNext is false and previous returns
 * elementAt(2), leaving position at 2.
 */
package util.tapandpay.api;

import java.util.NoSuchElementException;

public abstract class IndexedIterator extends ImmutableListIterator {
    public final int size;
    public int position;

    public IndexedIterator(int size, int position) {
        Preconditions.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    public abstract Object elementAt(int i);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return elementAt(this.position++);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--this.position);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }
}
