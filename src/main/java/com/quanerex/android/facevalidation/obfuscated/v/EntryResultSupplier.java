/*
 * Supplies a value from EntryProvider each time it is invoked: kind 0 yields frameOf(owner), and
 * any other kind yields boundsOf(owner).
 */
package com.quanerex.android.facevalidation.obfuscated.v;

import kotlin.jvm.functions.Function0;

public final class EntryResultSupplier implements Function0 {
    /**
     * kind is final, so each instance always performs the same one of the two lookups.
     */
    public final int kind;
    public final EntryProvider owner;

    public EntryResultSupplier(EntryProvider owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return EntryProvider.frameOf(owner);
            default:
                return EntryProvider.boundsOf(owner);
        }
    }
}
