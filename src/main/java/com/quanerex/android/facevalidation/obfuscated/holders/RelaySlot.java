/*
 * Holds a one-element Member array, allocated before the static block runs
 * RelaySlotLinker.initialize when the class initializes.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.linkers.RelaySlotLinker;

import java.lang.reflect.Member;

public class RelaySlot {
    public static Member[] members = new Member[memberCount()];

    static {
        RelaySlotLinker.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
