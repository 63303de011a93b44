/*
 * Holds a public one-element Member array, created by its field initializer and followed by a call
 * to SlotCopierEntries.copyMembers during class initialization.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.SlotCopierEntries;

import java.lang.reflect.Member;

public class ChallengeResultFailureSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        SlotCopierEntries.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
