/*
 * Copies InvalidTransactionIdSlots slot 0 into GeneratedSelfieBlobSlots.ChallengeResult slot 0;
 * reading the source initializes it, and that stores a reflected field there first.
 */
package com.quanerex.android.facevalidation.obfuscated.slotcopiers;

import com.quanerex.android.facevalidation.obfuscated.slots.GeneratedSelfieBlobSlots;
import com.quanerex.android.facevalidation.obfuscated.slots.InvalidTransactionIdSlots;

public final class GeneratedSelfieBlobSlotCopier {

    public static void copyMembers() {
        GeneratedSelfieBlobSlots.ChallengeResult[0] = InvalidTransactionIdSlots.slots[0];
    }
}
