/*
 * Copies TargetFieldSlot.members[0], the reflective "ChallengeResultFailure" field, into
 * TargetFieldCopy.members[0].
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

import com.quanerex.android.facevalidation.obfuscated.holders.TargetFieldCopy;
import com.quanerex.android.facevalidation.obfuscated.holders.TargetFieldSlot;

public final class TargetFieldCopyLinker {
    public static void initialize() {
        TargetFieldCopy.members[0] = TargetFieldSlot.members[0];
    }
}
