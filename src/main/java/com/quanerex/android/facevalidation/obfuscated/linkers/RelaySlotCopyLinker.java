/*
 * Copies RelaySlot.members[0] into RelaySlotCopy.members[0]; reading RelaySlot.members first
 * initializes RelaySlot.
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

import com.quanerex.android.facevalidation.obfuscated.holders.RelaySlot;
import com.quanerex.android.facevalidation.obfuscated.holders.RelaySlotCopy;

public final class RelaySlotCopyLinker {
    public static void initialize() {
        RelaySlotCopy.members[0] = RelaySlot.members[0];
    }
}
