/*
 * Holds one reflected member; initializing this class allocates the array, then
 * ChallengeResultSlotCopier copies CameraSlots slot 0 into it.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.ChallengeResultSlotCopier;

import java.lang.reflect.Member;

public class ChallengeResultSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        ChallengeResultSlotCopier.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
