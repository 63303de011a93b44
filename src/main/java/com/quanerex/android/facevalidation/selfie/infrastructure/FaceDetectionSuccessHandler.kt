/*
 * Turns a face detection result into either a plain success callback or an image-quality
 * diagnosis. When the result has a face image and the analyzer has an IQA processor, a coroutine
 * on the analyzer's scope runs the model on the image, keeps scores above 0.5, takes the highest,
 * maps its category index to a diagnostic and hands a FaceIqaResult to the callback built from the
 * result and analyzer. Otherwise isProcessing is cleared and onSuccess gets the raw result. The
 * launched job is stored in analyzer.job.
 */
package com.quanerex.android.facevalidation.selfie.infrastructure

import com.google.android.gms.internal.mlkit_vision_common.r6
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.facevalidation.facedetector.domain.FVFaceResult
import com.quanerex.android.facevalidation.faceiqa.domain.FVFaceIqaDiagnostic
import com.quanerex.android.facevalidation.faceiqa.domain.FaceIqaResult
import com.quanerex.android.facevalidation.faceiqa.domain.FaceIqaScore
import kotlinx.coroutines.launch

/**
 * Handler for successful face detection results.
 * Responsibility: Process face detection results and execute IQA analysis if available.
 */
internal class FaceDetectionSuccessHandler(
    private val analyzer: FVSelfieAnalyzer
) : (FVFaceResult) -> Unit {

    override fun invoke(faceResult: FVFaceResult) {
        val faceImage = faceResult.faceImage
        if (faceImage != null) {
            analyzer.job = analyzer.scope.launch {
                val faceIqaProcessor = analyzer.faceIqaProcessor
                if (faceIqaProcessor != null) {
                    val onIqaResult = com.quanerex.android.discounts.payers.core.utils.q(
                        faceResult,
                        analyzer,
                        5
                    )
                    // Stays null when the model is null or prediction throws, and null scores end
                    // as FACE_GOOD_QUALITY.
                    var iQAResult: FloatArray? = null
                    try {
                        iQAResult = faceIqaProcessor.model?.predict(faceImage)
                    } catch (exception: Exception) {
                        r6.b(
                            AppMonitoring.tracker,
                            Throwable(
                                "FaceIqaProcessor ${exception.message}",
                                exception
                            )
                        )
                        // Dropping the model makes later calls skip prediction, since
                        // model?.predict then yields null.
                        faceIqaProcessor.model = null
                    }
                    // Keep only the categories whose score is above 0.5
                    val scores = iQAResult?.mapIndexed { index: Int, score: Float ->
                        FaceIqaScore(index, score)
                    }?.filter { it.score > 0.5f }

                    val mayorScore = scores?.maxByOrNull { it.score }

                    val faceIQAResult: FaceIqaResult
                    val diagnostic =
                        when {
                            // Example: output [0.2, 0.7, 0.6, 0.1] keeps indices 1 and 2, and the
                            // highest, 0.7 at index 1, gives FACE_UNDEREXPOSED with score 0.7.
                            scores.isNullOrEmpty() -> FVFaceIqaDiagnostic.FACE_GOOD_QUALITY
                            else -> when (mayorScore?.category) {
                                0 -> FVFaceIqaDiagnostic.FACE_GOOD_QUALITY
                                1 -> FVFaceIqaDiagnostic.FACE_UNDEREXPOSED
                                2 -> FVFaceIqaDiagnostic.FACE_OVEREXPOSED
                                3 -> FVFaceIqaDiagnostic.FACE_BLURRED
                                else -> FVFaceIqaDiagnostic.FACE_GOOD_QUALITY
                            }
                        }
                    // Score is 0f when no category passed the threshold.
                    faceIQAResult = FaceIqaResult(
                        diagnostic,
                        mayorScore?.score ?: 0f,
                    )

                    onIqaResult(faceIQAResult)
                } else {
                    analyzer.apply { isProcessing = false }.onSuccess(faceResult)
                }
            }
        } else {
            analyzer.apply { isProcessing = false }
            analyzer.job = analyzer.scope.launch { analyzer.onSuccess(faceResult) }
        }
    }
}
