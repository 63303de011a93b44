/*
 * Copies RelaySlot.members[0] into RelaySlotMirror.members[0]; reading RelaySlot.members
 * initializes RelaySlot beforehand.
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

import com.quanerex.android.facevalidation.obfuscated.holders.RelaySlot;
import com.quanerex.android.facevalidation.obfuscated.holders.RelaySlotMirror;

public final class RelaySlotMirrorLinker {
    public static void initialize() {
        RelaySlotMirror.members[0] = RelaySlot.members[0];
    }
}
