/*
 * Copies CommonSlot.members[0] into CommonSlotCopy.members[0]; reading CommonSlot.members
 * initializes CommonSlot first.
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

import com.quanerex.android.facevalidation.obfuscated.holders.CommonSlot;
import com.quanerex.android.facevalidation.obfuscated.holders.CommonSlotCopy;

public final class CommonSlotCopyLinker {
    public static void initialize() {
        CommonSlotCopy.members[0] = CommonSlot.members[0];
    }
}
