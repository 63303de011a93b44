/*
 * Holds one reflected member; initialization allocates the array, then IqaQualitySlotCopier copies
 * FaceModelSlot1 slot 0 into it.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.IqaQualitySlotCopier;

import java.lang.reflect.Member;

public class IqaQualitySlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        IqaQualitySlotCopier.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
