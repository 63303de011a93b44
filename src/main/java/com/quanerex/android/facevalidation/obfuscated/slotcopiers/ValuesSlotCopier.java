package com.quanerex.android.facevalidation.obfuscated.slotcopiers;

import com.quanerex.android.facevalidation.obfuscated.slots.CameraSlots;
import com.quanerex.android.facevalidation.obfuscated.slots.ValuesSlots;

/**
 * Copies CameraSlots slot 0 into ValuesSlots slot 0, the same source that
 * ChallengeResultSlotCopier reads.
 */
public final class ValuesSlotCopier {

    public static void copyMembers() {
        ValuesSlots.slots[0] = CameraSlots.slots[0];
    }
}
