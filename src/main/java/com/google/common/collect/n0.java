/*
 * Supplies the key map for a multimap builder as a CompactLinkedHashMap presized to the expected
 * key count a.
 */
package com.google.common.collect;

import java.util.Map;

public class n0 extends MultimapBuilder.b {
    public final int a;

    public n0(int i) {
        this.a = i;
    }

    @Override // com.google.common.collect.MultimapBuilder.b
    public final Map b() {
        return CompactLinkedHashMap.createWithExpectedSize(this.a);
    }
}
