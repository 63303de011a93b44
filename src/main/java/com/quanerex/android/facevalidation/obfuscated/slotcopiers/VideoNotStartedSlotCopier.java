package com.quanerex.android.facevalidation.obfuscated.slotcopiers;

import com.quanerex.android.facevalidation.obfuscated.slots.FaceDetectorCheckerSlots;
import com.quanerex.android.facevalidation.obfuscated.slots.VideoNotStartedSlots;

/**
 * Copies FaceDetectorCheckerSlots slot 0 into VideoNotStartedSlots slot 0; reading that source
 * first runs FaceSlotSource.copyMembers through its initializer.
 */
public final class VideoNotStartedSlotCopier {

    public static void copyMembers() {
        VideoNotStartedSlots.slots[0] = FaceDetectorCheckerSlots.slots[0];
    }
}
