/*
 * Holds a one-element Member array, allocated before the static block runs
 * LazySlotLinker.initialize during class initialization.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.linkers.LazySlotLinker;

import java.lang.reflect.Member;

public class LazySlot {
    public static Member[] members = new Member[memberCount()];

    static {
        LazySlotLinker.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
