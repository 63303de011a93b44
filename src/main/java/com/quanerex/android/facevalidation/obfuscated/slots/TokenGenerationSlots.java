/*
 * Holds one reflected member; initialization allocates the array, then TokenGenerationSlotCopier
 * copies FaceModelSlot1 slot 0 into it, the same source IqaQualitySlots uses.
 */
package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.obfuscated.slotcopiers.TokenGenerationSlotCopier;

import java.lang.reflect.Member;

public class TokenGenerationSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        TokenGenerationSlotCopier.copyMembers();
    }

    private static int slotCount() {
        return 1;
    }
}
