/*
 * Creates a new container ordered by comparator K on each get() call. Index 0 gives a sorted-set
 * builder, 1 a sorted-map builder, and any other index a TreeMap.
 */
package com.google.common.collect;

import j$.util.stream.Collector;

import java.util.Comparator;
import java.util.TreeMap;
import java.util.function.Supplier;

public final class t implements Supplier {
    public final Comparator K;
    public final int J;

    public t(Comparator comparator, int i) {
        this.J = i;
        this.K = comparator;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.J) {
            case 0:
                Collector collector = w.a;
                return new ImmutableSortedSet.a(this.K);
            case 1:
                Collector collector2 = w.a;
                return new ImmutableSortedMap.a(this.K);
            default:
                Collector collector3 = w.a;
                // A null K makes this TreeMap use the keys' natural ordering.
                return new TreeMap(this.K);
        }
    }
}
