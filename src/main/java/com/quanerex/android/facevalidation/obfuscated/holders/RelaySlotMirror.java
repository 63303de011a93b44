/*
 * Holds a one-element Member array that RelaySlotMirrorLinker sets to RelaySlot.members[0] during
 * this class's initialization.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.linkers.RelaySlotMirrorLinker;

import java.lang.reflect.Member;

public class RelaySlotMirror {
    /**
     * The array must exist before the static block, so this initializer comes first in textual
     * order.
     */
    public static Member[] members = new Member[memberCount()];

    static {
        RelaySlotMirrorLinker.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
