/*
 * Holds one reflected member; initialization allocates the array, then
 * InvalidSelfieResultSlotCopier copies GooglePlayServicesSlots slot 0 into it.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.InvalidSelfieResultSlotCopier;

import java.lang.reflect.Member;

public class InvalidSelfieResultSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        InvalidSelfieResultSlotCopier.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
