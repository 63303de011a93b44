/*
 * Holds a public one-element Member array; when the class initializes, it calls
 * ToStringSlotSource.copyMembers after allocating that array.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.tostringslots.ToStringSlotSource;

import java.lang.reflect.Member;

public class InternalProcessEndSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        ToStringSlotSource.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
