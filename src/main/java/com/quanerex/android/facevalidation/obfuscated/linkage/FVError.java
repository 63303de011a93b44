/*
 * Copies FVErrorFVFaceDetectorNotAvailableError's first member into
 * FVErrorFVChallengeSessionApiError.cache; reading the source array initializes that class first
 * if needed.
 */
package com.quanerex.android.facevalidation.obfuscated.linkage;

import com.quanerex.android.facevalidation.obfuscated.members.FVErrorFVFaceDetectorNotAvailableError;

public final class FVError {
    public static void linkErrors() {
        com.quanerex.android.facevalidation.obfuscated.members.FVErrorFVChallengeSessionApiError.cache[0] = FVErrorFVFaceDetectorNotAvailableError.ChallengeResultFailure[0];
    }
}
