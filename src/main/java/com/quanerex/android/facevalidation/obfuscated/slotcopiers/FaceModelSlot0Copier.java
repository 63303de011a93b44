/*
 * Copies the member in FaceDetectorCheckerSlots slot 0 into FaceModelSlot0 slot 0;
 * VideoNotStartedSlotCopier reads the same source slot.
 */
package com.quanerex.android.facevalidation.obfuscated.slotcopiers;

import com.quanerex.android.facevalidation.obfuscated.slots.FaceDetectorCheckerSlots;
import com.quanerex.android.facevalidation.obfuscated.slots.FaceModelSlot0;

public final class FaceModelSlot0Copier {

    public static void copyMembers() {
        FaceModelSlot0.slots[0] = FaceDetectorCheckerSlots.slots[0];
    }
}
