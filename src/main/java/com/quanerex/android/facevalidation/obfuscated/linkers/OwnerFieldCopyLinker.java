/*
 * Copies OwnerFieldSlot.members[0], the reflective "values" field, into OwnerFieldCopy.members[0],
 * initializing OwnerFieldSlot first.
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

import com.quanerex.android.facevalidation.obfuscated.holders.OwnerFieldCopy;
import com.quanerex.android.facevalidation.obfuscated.holders.OwnerFieldSlot;

public final class OwnerFieldCopyLinker {
    public static void initialize() {
        OwnerFieldCopy.members[0] = OwnerFieldSlot.members[0];
    }
}
