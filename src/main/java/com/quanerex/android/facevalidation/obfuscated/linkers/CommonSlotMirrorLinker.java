/*
 * Copies CommonSlot.members[0] into CommonSlotMirror.members[0]; callers must use the entry point
 * named initializeMembers, not initialize.
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

import com.quanerex.android.facevalidation.obfuscated.holders.CommonSlot;
import com.quanerex.android.facevalidation.obfuscated.holders.CommonSlotMirror;

public final class CommonSlotMirrorLinker {
    public static void initializeMembers() {
        CommonSlotMirror.members[0] = CommonSlot.members[0];
    }
}
