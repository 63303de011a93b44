/*
 * Copies OwnerFieldSlot.members[0] into OwnerFieldMirror.members[0]; reading
 * OwnerFieldSlot.members initializes OwnerFieldSlot first.
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

import com.quanerex.android.facevalidation.obfuscated.holders.OwnerFieldMirror;
import com.quanerex.android.facevalidation.obfuscated.holders.OwnerFieldSlot;

public final class OwnerFieldMirrorLinker {
    public static void initialize() {
        OwnerFieldMirror.members[0] = OwnerFieldSlot.members[0];
    }
}
