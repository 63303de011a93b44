/*
 * ImmutableSet holding exactly one non-null element, with size fixed at 1 and both iterators
 * yielding that element through a SingletonIterator.
 */
package util.tapandpay.api;

import java.util.Iterator;

final class SingletonImmutableSet extends ImmutableSet {
    final transient Object element;

    public SingletonImmutableSet(Object obj) {
        // Rejects null.
        obj.getClass();
        this.element = obj;
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Delegates to element.equals, so membership follows the element's own equality rather
        // than identity.
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Equals the element's hash, matching the Set rule that a set's hash is the sum of its
        // elements' hashes.
        return this.element.hashCode();
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }

    @Override
    public final Iterator iterator() {
        Object obj = this.element;
        return new SingletonIterator(obj);
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator() {
        Object obj = this.element;
        return new SingletonIterator(obj);
    }

    @Override
    public final int size() {
        return 1;
    }
}
