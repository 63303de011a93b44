/*
 * Holds one reflected member; initialization allocates the array, then VideoNotStartedSlotCopier
 * copies FaceDetectorCheckerSlots slot 0 into it.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.VideoNotStartedSlotCopier;

import java.lang.reflect.Member;

public class VideoNotStartedSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        VideoNotStartedSlotCopier.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
