/*
 * Copies FaceModelSlot1 slot 0 into IqaQualitySlots slot 0; TokenGenerationSlotCopier reads the
 * same source slot.
 */
package com.quanerex.android.facevalidation.obfuscated.slotcopiers;

import com.quanerex.android.facevalidation.obfuscated.slots.FaceModelSlot1;
import com.quanerex.android.facevalidation.obfuscated.slots.IqaQualitySlots;

public final class IqaQualitySlotCopier {

    public static void copyMembers() {
        IqaQualitySlots.slots[0] = FaceModelSlot1.slots[0];
    }
}
