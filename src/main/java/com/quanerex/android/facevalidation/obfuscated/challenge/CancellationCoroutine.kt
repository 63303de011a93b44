/*
 * Handles the cancellation path for a challenge screen. It reads the selfie on the failure's
 * dispatcher, and may upload it on the IO dispatcher through the current handlers. It then reports
 * a cancel result and closes the activity. Each step suspends until the previous one completes.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge

import android.app.Activity
import android.content.Intent
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.facevalidation.api.FVCancellationStep
import com.quanerex.android.facevalidation.api.FaceValidation
import com.quanerex.android.facevalidation.api.FaceValidationResult
import com.quanerex.android.facevalidation.api.UncompletedSelfieResult
import com.quanerex.android.facevalidation.obfuscated.process.CancelStepHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Closes a cancelled challenge: hands the selfie taken so far to the current handlers
 * (outside legacy mode), reports the cancellation and finishes the screen.
 */
internal class CancellationCoroutine(
    private val failure: ChallengeResultFailure,
    private val cancellationStep: FVCancellationStep
) {

    suspend fun run() {
        // The selfie is read once, so the upload and the Cancel result carry the same bytes.
        val selfie = withContext(failure.dispatcher()) { failure.fetchSelfieBytes() }
        val handlers = FaceValidation.getCurrentHandlers()
        if (!FaceValidation.isLegacyMode && handlers != null) {
            // The upload outcome is only logged, and neither branch stops the cancellation from
            // being reported.
            when (withContext(Dispatchers.IO) { handlers.uploadSelfie(selfie) }) {
                is UncompletedSelfieResult.Success -> {
                    Log.debug("FaceValidation")
                }
                is UncompletedSelfieResult.Failure -> {
                    Log.error("FaceValidation")
                }
            }
        }
        // This runs only after any upload has returned, because withContext suspends until its
        // block finishes.
        CancelStepHandler.process()
                .hasFinished(FaceValidationResult.Cancel(selfie, cancellationStep))
        failure.apply {
            // The result is set before finish() so that it reaches the caller.
            setResult(Activity.RESULT_CANCELED, Intent())
            cleanUp()
            finish()
        }
    }
}
