/*
 * Holds one reflected member in a public static array; class initialization allocates it, then
 * runs CameraPermissionsSlotCopier.copyMembers once.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.CameraPermissionsSlotCopier;

import java.lang.reflect.Member;

public class CameraPermissionsSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        CameraPermissionsSlotCopier.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
