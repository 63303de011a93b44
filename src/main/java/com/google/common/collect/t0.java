/*
 * Wraps each map entry that reaches a() in a new s0, so callers see multiset entries whose counts
 * come from each entry's collection.
 */
package com.google.common.collect;

import java.util.Iterator;
import java.util.Map;

public class t0 extends S0 {
    public t0(u0 owner, Iterator it) {
        super(it);
    }

    @Override // com.google.common.collect.S0
    public final Object a(Object element) {
        Map.Entry entry = (Map.Entry) element;
        return new s0(this, entry);
    }
}
