package com.quanerex.android.facevalidation.obfuscated.linkage;

public final class ChallengeResult {
    // Shares the member resolved by another holder.
    public static void values() {
        // The target array is evaluated before the source, so copy initializes before
        // ChallengeResultSuccess runs its static block.
        com.quanerex.android.facevalidation.obfuscated.members.copy.values[0] = com.quanerex.android.facevalidation.obfuscated.members.ChallengeResultSuccess.ChallengeResult[0];
    }
}
