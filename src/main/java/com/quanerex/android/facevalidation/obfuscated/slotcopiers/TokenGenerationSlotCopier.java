package com.quanerex.android.facevalidation.obfuscated.slotcopiers;

import com.quanerex.android.facevalidation.obfuscated.slots.FaceModelSlot1;
import com.quanerex.android.facevalidation.obfuscated.slots.TokenGenerationSlots;

/**
 * Copies FaceModelSlot1 slot 0 into TokenGenerationSlots slot 0; IqaQualitySlotCopier reads the
 * same source slot.
 */
public final class TokenGenerationSlotCopier {

    public static void copyMembers() {
        TokenGenerationSlots.slots[0] = FaceModelSlot1.slots[0];
    }
}
