/*
 * Holds one reflected member in an array named ChallengeResult; initialization allocates it, then
 * GeneratedSelfieBlobSlotCopier fills it from InvalidTransactionIdSlots slot 0.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.GeneratedSelfieBlobSlotCopier;

import java.lang.reflect.Member;

public class GeneratedSelfieBlobSlots {

    public static Member[] ChallengeResult = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        GeneratedSelfieBlobSlotCopier.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
