/*
 * Views a map entry as a multiset entry: the key is the element, and the size of the collection
 * stored as the value is the count. The count is read on each call, so later changes to that
 * collection show.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.Map;

public class s0 extends Multisets.a {
    public final Map.Entry J;

    public s0(t0 iterator, Map.Entry entry) {
        this.J = entry;
    }

    @Override // com.google.common.collect.Multiset.Entry
    public final int getCount() {
        return ((Collection) this.J.getValue()).size();
    }

    @Override // com.google.common.collect.Multiset.Entry
    public final Object getElement() {
        return this.J.getKey();
    }
}
