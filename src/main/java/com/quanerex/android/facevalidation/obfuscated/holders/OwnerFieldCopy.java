/*
 * Holds a one-element Member array, filled during class initialization when OwnerFieldCopyLinker
 * copies OwnerFieldSlot.members[0] into it.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.linkers.OwnerFieldCopyLinker;

import java.lang.reflect.Member;

public class OwnerFieldCopy {
    /**
     * Declared above the static block so that the array already exists when the linker writes
     * element 0.
     */
    public static Member[] members = new Member[memberCount()];

    static {
        OwnerFieldCopyLinker.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
