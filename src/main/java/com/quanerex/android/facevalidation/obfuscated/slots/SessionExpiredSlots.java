/*
 * Holds a one-element Member array; class initialization allocates it and then calls
 * SlotSources.SessionSlotSource.copyMembers.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.faceslots.SlotSources;

import java.lang.reflect.Member;

public class SessionExpiredSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        SlotSources.SessionSlotSource.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
