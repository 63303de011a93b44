/*
 * Holds a one-element Member array, created before the static block calls
 * SharedSlotLinker.initialize during class initialization.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.targets.SharedSlotLinker;

import java.lang.reflect.Member;

public class SharedSlot {
    public static Member[] members = new Member[memberCount()];

    static {
        SharedSlotLinker.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
