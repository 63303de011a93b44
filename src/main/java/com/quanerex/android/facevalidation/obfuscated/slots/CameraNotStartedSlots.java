/*
 * Exposes a one-slot Member array, allocated before its static block runs
 * SlotCopierValues.copyMembers when the class is first initialized.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.SlotCopierValues;

import java.lang.reflect.Member;

public class CameraNotStartedSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        SlotCopierValues.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
