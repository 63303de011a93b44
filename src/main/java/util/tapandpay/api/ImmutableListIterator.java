/*
 * Base for read-only list iterators: add and set always throw UnsupportedOperationException, and
 * being final, no subclass can enable them.
 */
package util.tapandpay.api;

import java.util.ListIterator;

public abstract class ImmutableListIterator extends UnmodifiableIterator implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
