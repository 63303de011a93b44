/*
 * Copies whatever getErrorMessage.values[0] holds at call time into getEntries.ChallengeResult[0],
 * so both holders share one member.
 */
package com.quanerex.android.facevalidation.obfuscated.linkage;

public final class FVErrorFVChallengeSessionApiError {
    public static void linkSessionApi() {
        com.quanerex.android.facevalidation.obfuscated.members.getEntries.ChallengeResult[0] = com.quanerex.android.facevalidation.obfuscated.members.getErrorMessage.values[0];
    }
}
