/*
 * Copies slot 0 of the ToStringSlots.ChallengeResult array into CopyDefaultSlots slot 0,
 * initializing ToStringSlots first if needed.
 */
package com.quanerex.android.facevalidation.obfuscated.slotcopiers;

import com.quanerex.android.facevalidation.obfuscated.slots.CopyDefaultSlots;
import com.quanerex.android.facevalidation.obfuscated.slots.ToStringSlots;

public final class CopyDefaultSlotCopier {

    public static void copyMembers() {
        CopyDefaultSlots.slots[0] = ToStringSlots.ChallengeResult[0];
    }
}
