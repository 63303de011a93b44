/*
 * Copies SharedSlot.members[0] into SharedSlotMirror.members[0]; reading SharedSlot.members
 * initializes SharedSlot beforehand.
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

import com.quanerex.android.facevalidation.obfuscated.holders.SharedSlot;
import com.quanerex.android.facevalidation.obfuscated.holders.SharedSlotMirror;

public final class SharedSlotMirrorLinker {
    public static void initialize() {
        SharedSlotMirror.members[0] = SharedSlot.members[0];
    }
}
