package com.quanerex.android.facevalidation.obfuscated.slotcopiers;

import com.quanerex.android.facevalidation.obfuscated.slots.InvalidTransactionIdSlots;
import com.quanerex.android.facevalidation.obfuscated.slots.VideoNotFinishedSlots;

/**
 * Copies the reflected field in InvalidTransactionIdSlots slot 0 into
 * VideoNotFinishedSlots.ChallengeResult slot 0, as GeneratedSelfieBlobSlotCopier also does.
 */
public final class VideoNotFinishedSlotCopier {

    public static void copyMembers() {
        VideoNotFinishedSlots.ChallengeResult[0] = InvalidTransactionIdSlots.slots[0];
    }
}
