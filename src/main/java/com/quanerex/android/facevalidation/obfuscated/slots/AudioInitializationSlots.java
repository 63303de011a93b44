/*
 * Holds a public one-element Member array; the field initializer creates it before the static
 * block calls SlotCopierCopy.copyMembers on first use.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.SlotCopierCopy;

import java.lang.reflect.Member;

public class AudioInitializationSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        SlotCopierCopy.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
