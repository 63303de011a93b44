/*
 * Holds the field that InvalidTransactionIdSlotResolver looks up by reflection; if that lookup
 * throws, initializing this class fails, and later accesses fail too.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.InvalidTransactionIdSlotResolver;

import java.lang.reflect.Member;

public class InvalidTransactionIdSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        InvalidTransactionIdSlotResolver.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
