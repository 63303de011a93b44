/*
 * Holds a one-element Member array that OwnerFieldMirrorLinker fills with
 * OwnerFieldSlot.members[0] while this class initializes.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.linkers.OwnerFieldMirrorLinker;

import java.lang.reflect.Member;

/**
 * Reading OwnerFieldSlot.members from the linker first initializes OwnerFieldSlot, so its field
 * lookup runs before the copy.
 */
public class OwnerFieldMirror {
    public static Member[] members = new Member[memberCount()];

    static {
        OwnerFieldMirrorLinker.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
