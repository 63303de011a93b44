/*
 * Holds a one-element Member array that TargetFieldCopyLinker sets to TargetFieldSlot.members[0]
 * during this class's initialization.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.linkers.TargetFieldCopyLinker;

import java.lang.reflect.Member;

public class TargetFieldCopy {
    /**
     * The array must exist before the linker runs, so this initializer precedes the static block.
     */
    public static Member[] members = new Member[memberCount()];

    static {
        TargetFieldCopyLinker.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
