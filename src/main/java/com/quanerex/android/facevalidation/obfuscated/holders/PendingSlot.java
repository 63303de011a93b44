/*
 * Holds a one-element Member array, created before the static block calls
 * PendingSlotLinker.initialize during class initialization.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.linkers.PendingSlotLinker;

import java.lang.reflect.Member;

public class PendingSlot {
    public static Member[] members = new Member[memberCount()];

    static {
        PendingSlotLinker.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
