/*
 * Holds the fixed inputs for a selfie capture contract as a data class, so instances compare by
 * value and support copy().
 */
package com.quanerex.android.facevalidation.obfuscated.selfie

import com.quanerex.android.facevalidation.api.FaceValidationModelPaths
import com.quanerex.android.facevalidation.obfuscated.firstscreen.FvFirstScreen

/**
 * fvFirstScreen may be null, and tutorialAutoStartSeconds is not range-checked here.
 */
public data class FVSelfieCaptureContractInput public constructor(
    public val modelPaths: FaceValidationModelPaths,
    public val selfieSessionDecrypted: String,
    public val fvFirstScreen: FvFirstScreen?,
    public val tutorialAutoStartSeconds: Int,
)
