/*
 * Holds a public one-element Member array and, when this class initializes, calls
 * FailureSlotSource.copyMembers after the array is allocated.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.sessionslots.FailureSlotSource;

import java.lang.reflect.Member;

public class ChallengeSessionApiSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        FailureSlotSource.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
