/*
 * Groups the selfie capture inputs into one value whose properties are read-only and which
 * compares by content.
 */
package com.quanerex.android.facevalidation.obfuscated.contract

import com.quanerex.android.facevalidation.api.FaceValidationModelPaths
import com.quanerex.android.facevalidation.obfuscated.screen.FVFirstScreen

/**
 * Only fvFirstScreen may be null; every other field must be given.
 */
data class FVSelfieCaptureContractInput(
    val modelPaths: FaceValidationModelPaths,
    val selfieSessionDecrypted: String,
    val fvFirstScreen: FVFirstScreen?,
    val tutorialAutoStartSeconds: Int
)
