/*
 * Creates a list multimap whose key map comes from b.b() on each call and whose per-key value
 * lists come from an ArrayListSupplier presized with a.
 */
package com.google.common.collect;

public class p0 extends MultimapBuilder.a {
    public final MultimapBuilder.b b;
    public final int a;

    public p0(MultimapBuilder.b keysBuilder, int i) {
        this.b = keysBuilder;
        this.a = i;
    }

    public final c0 a() {
        return new Multimaps$CustomListMultimap(this.b.b(), new MultimapBuilder.ArrayListSupplier(this.a));
    }
}
