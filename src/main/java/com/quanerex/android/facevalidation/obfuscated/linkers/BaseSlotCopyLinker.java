/*
 * Copies the Member in BaseSlot's first slot into BaseSlotCopy's first slot, initializing BaseSlot
 * first if it has not been initialized yet.
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

import com.quanerex.android.facevalidation.obfuscated.holders.BaseSlot;
import com.quanerex.android.facevalidation.obfuscated.holders.BaseSlotCopy;

public final class BaseSlotCopyLinker {
    public static void initialize() {
        BaseSlotCopy.members[0] = BaseSlot.members[0];
    }
}
