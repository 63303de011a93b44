/*
 * Holds a one-element Member array and calls NdkBundle.SlotSource.copyMembers when this class
 * initializes, after the array exists.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.bundle.infrastructure.NdkBundle;

import java.lang.reflect.Member;

public class SelfieUploadSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        NdkBundle.SlotSource.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
