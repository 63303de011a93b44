/*
 * Exposes a one-slot Member array that exists before the static block calls
 * SlotCopierHash.copyMembers at class initialization.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.SlotCopierHash;

import java.lang.reflect.Member;

public class ChallengeResultSuccessSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        SlotCopierHash.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
