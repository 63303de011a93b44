/*
 * Holds one reflected member read by FaceModelSlot0Copier and VideoNotStartedSlotCopier; its
 * initializer calls FaceSlotSource.copyMembers after allocating the array.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.faceslots.FaceSlotSource;

import java.lang.reflect.Member;

public class FaceDetectorCheckerSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        FaceSlotSource.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
