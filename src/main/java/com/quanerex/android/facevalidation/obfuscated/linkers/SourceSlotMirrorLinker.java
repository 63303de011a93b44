/*
 * Copies SourceSlot.members[0] into SourceSlotMirror.members[0]; reading SourceSlot.members
 * initializes SourceSlot beforehand.
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

import com.quanerex.android.facevalidation.obfuscated.holders.SourceSlot;
import com.quanerex.android.facevalidation.obfuscated.holders.SourceSlotMirror;

public final class SourceSlotMirrorLinker {
    public static void initialize() {
        SourceSlotMirror.members[0] = SourceSlot.members[0];
    }
}
