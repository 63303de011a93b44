/*
 * Holds one reflected member in an array named ChallengeResult, filled during initialization by
 * VideoNotFinishedSlotCopier from InvalidTransactionIdSlots slot 0.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.VideoNotFinishedSlotCopier;

import java.lang.reflect.Member;

public class VideoNotFinishedSlots {

    public static Member[] ChallengeResult = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        VideoNotFinishedSlotCopier.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
