/*
 * Holds a one-element Member array that SharedSlotMirrorLinker sets to SharedSlot.members[0].
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.linkers.SharedSlotMirrorLinker;

import java.lang.reflect.Member;

public class SharedSlotMirror {
    /**
     * This array is created before the static block, since static initializers run in textual
     * order.
     */
    public static Member[] members = new Member[memberCount()];

    // The slot is filled when the class loads.
    static {
        SharedSlotMirrorLinker.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
