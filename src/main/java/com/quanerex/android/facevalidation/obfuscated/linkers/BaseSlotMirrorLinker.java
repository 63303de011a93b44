/*
 * Copies BaseSlot.members[0] into BaseSlotMirror.members[0]; reading BaseSlot.members triggers
 * BaseSlot's class initialization first.
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

import com.quanerex.android.facevalidation.obfuscated.holders.BaseSlot;
import com.quanerex.android.facevalidation.obfuscated.holders.BaseSlotMirror;

public final class BaseSlotMirrorLinker {
    public static void initialize() {
        BaseSlotMirror.members[0] = BaseSlot.members[0];
    }
}
