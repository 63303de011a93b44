/*
 * Iterates an ImmutableList by position. The superclass is given the list's size and i, and
 * elementAt reads source.get(i).
 */
package util.tapandpay.api;

public final class IndexedView extends IndexedIterator {
    public final ImmutableList source;

    public IndexedView(ImmutableList immutablelist, int i) {
        super(immutablelist.size(), i);
        this.source = immutablelist;
    }

    @Override
    public final Object elementAt(int i) {
        return this.source.get(i);
    }

}
