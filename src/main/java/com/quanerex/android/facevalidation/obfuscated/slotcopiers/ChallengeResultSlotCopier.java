/*
 * Copies the member in CameraSlots slot 0 into ChallengeResultSlots slot 0; ChallengeResultSlots
 * calls this from its static initializer.
 */
package com.quanerex.android.facevalidation.obfuscated.slotcopiers;

import com.quanerex.android.facevalidation.obfuscated.slots.CameraSlots;
import com.quanerex.android.facevalidation.obfuscated.slots.ChallengeResultSlots;

public final class ChallengeResultSlotCopier {

    public static void copyMembers() {
        ChallengeResultSlots.slots[0] = CameraSlots.slots[0];
    }
}
