/*
 * Copies GooglePlayServicesSlots slot 0 into InvalidSelfieResultSlots slot 0; reading the source
 * first runs ValuesSlotSource.copyMembers through its static initializer.
 */
package com.quanerex.android.facevalidation.obfuscated.slotcopiers;

import com.quanerex.android.facevalidation.obfuscated.slots.GooglePlayServicesSlots;
import com.quanerex.android.facevalidation.obfuscated.slots.InvalidSelfieResultSlots;

public final class InvalidSelfieResultSlotCopier {

    public static void copyMembers() {
        InvalidSelfieResultSlots.slots[0] = GooglePlayServicesSlots.slots[0];
    }
}
