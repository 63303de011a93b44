/*
 * Copies TargetFieldSlot.members[0] into TargetFieldMirror.members[0]; its entry point is named
 * initializeMembers rather than initialize.
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

import com.quanerex.android.facevalidation.obfuscated.holders.TargetFieldMirror;
import com.quanerex.android.facevalidation.obfuscated.holders.TargetFieldSlot;

public final class TargetFieldMirrorLinker {
    public static void initializeMembers() {
        TargetFieldMirror.members[0] = TargetFieldSlot.members[0];
    }
}
