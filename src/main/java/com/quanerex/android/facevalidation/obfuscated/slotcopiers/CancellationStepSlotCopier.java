/*
 * Copies the member in HashCodeSlots slot 0 into CancellationStepSlots slot 0; reading
 * HashCodeSlots.slots first initializes that class if it has not been initialized yet.
 */
package com.quanerex.android.facevalidation.obfuscated.slotcopiers;

import com.quanerex.android.facevalidation.obfuscated.slots.CancellationStepSlots;
import com.quanerex.android.facevalidation.obfuscated.slots.HashCodeSlots;

public final class CancellationStepSlotCopier {

    public static void copyMembers() {
        CancellationStepSlots.slots[0] = HashCodeSlots.slots[0];
    }
}
