/*
 * Holds a one-element Member array; class initialization allocates it and then calls
 * SlotCopierText.copyMembers.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.SlotCopierText;

import java.lang.reflect.Member;

public class FaceDetectorSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        SlotCopierText.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
