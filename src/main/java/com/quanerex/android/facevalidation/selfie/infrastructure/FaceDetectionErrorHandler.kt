package com.quanerex.android.facevalidation.selfie.infrastructure

/**
 * Handler for face detection errors.
 * Responsibility: Process face detection failures and report them.
 */
internal class FaceDetectionErrorHandler(
    private val analyzer: FVSelfieAnalyzer
) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        // The flag is cleared before onError runs, as on the success path.
        analyzer.isProcessing = false
        analyzer.onError(exception)
    }
}
