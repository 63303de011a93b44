/*
 * Holds one reflected member read by InvalidSelfieResultSlotCopier; its static initializer calls
 * ValuesSlotSource.copyMembers once the array exists.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.valueslots.ValuesSlotSource;

import java.lang.reflect.Member;

public class GooglePlayServicesSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        ValuesSlotSource.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
