/*
 * Holds a one-element Member array that TargetFieldMirrorLinker.initializeMembers fills with
 * TargetFieldSlot.members[0] during initialization.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.linkers.TargetFieldMirrorLinker;

import java.lang.reflect.Member;

public class TargetFieldMirror {
    /**
     * Reading TargetFieldSlot.members first initializes TargetFieldSlot, which runs its own field
     * lookup.
     */
    public static Member[] members = new Member[memberCount()];

    static {
        TargetFieldMirrorLinker.initializeMembers();
    }

    private static int memberCount() {
        return 1;
    }
}
