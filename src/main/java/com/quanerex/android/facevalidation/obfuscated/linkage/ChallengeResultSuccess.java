/*
 * Copies the first member held by FVErrorFVInternalProcessEndError into
 * FVErrorFVCameraNotStartedCorrectlyError's slot; reading the source array first initializes its
 * class if needed.
 */
package com.quanerex.android.facevalidation.obfuscated.linkage;

import com.quanerex.android.facevalidation.obfuscated.members.FVErrorFVCameraNotStartedCorrectlyError;
import com.quanerex.android.facevalidation.obfuscated.members.FVErrorFVInternalProcessEndError;

public final class ChallengeResultSuccess {
    public static void ChallengeResultFailure() {
        FVErrorFVCameraNotStartedCorrectlyError.ChallengeResult[0] = FVErrorFVInternalProcessEndError.values[0];
    }
}
