package com.google.common.collect;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class o0 extends MultimapBuilder.b {
    public final Comparator a;

    public o0(Comparator comparator) {
        this.a = comparator;
    }

    @Override // com.google.common.collect.MultimapBuilder.b
    public final Map b() {
        // Each call returns a new TreeMap that orders keys by the comparator given at
        // construction.
        return new TreeMap(this.a);
    }
}
