/*
 * Holds one reflected member; on class initialization the array is allocated, then
 * CancellationStepSlotCopier fills slot 0 from HashCodeSlots slot 0.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.CancellationStepSlotCopier;

import java.lang.reflect.Member;

public class CancellationStepSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        CancellationStepSlotCopier.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
