/*
 * Keeps one reflected member in a public static array sized by slotCount, then calls
 * SlotCopierComponent1.copyMembers once when the class initializes.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.SlotCopierComponent1;

import java.lang.reflect.Member;

public class AudioPermissionsSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        SlotCopierComponent1.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
