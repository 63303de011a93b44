/*
 * Runs ML Kit detection on camera frames and sends the outcome to subclass hooks and to the
 * caller's callback. A subclass supplies detectInImage, onSuccess and onError. process wraps the
 * frame as an InputImage, starts detection, chains follow-up work, and attaches a
 * TaskFailureListener and TaskCompletionListener instances that invoke the callback. A flag read
 * at construction picks between two ways of wiring these. stop flags the current main-thread
 * executor as cancelled and start replaces it, so start must run before frames are processed after
 * a stop.
 */
package com.quanerex.android.barcode.internal.provider.mlkit.processor

import android.media.Image
import androidx.camera.core.impl.X
import androidx.webkit.c
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.BrickEventHandler
import com.quanerex.android.personvalidation.preloading.infrastructure.datasource.SwitchedSupplier
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.scanner.base.internal.CancellableExecutor
import com.quanerex.android.scanner.base.internal.processor.FrameProcessor
import com.quanerex.android.scanner.base.ui.FrameMetadata
import com.quanerex.android.scanner.base.ui.GraphicOverlay

abstract class BaseVisionProcessor(
    private val inputImageDelegate: MlKitProcessor
) : FrameProcessor {

    /**
     * This is a var because start swaps in a new executor rather than clearing the cancelled flag
     * on the old one.
     */
    private var mainThreadExecutor = CancellableExecutor(TaskExecutors.MAIN_THREAD)
    /**
     * Read once per instance, so a change to the flag affects only processors created afterwards.
     */
    private val newPatternEnabled =
        FeatureFlagChecker.isFeatureEnabled("ccap_ml_scanner_new_pattern_vision_processor_enabled", false)

    override fun process(
        image: Image,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay,
        callback: SwitchedSupplier
    ) {
        if (newPatternEnabled) {
            val inputImage = InputImage.fromMediaImage(image, frameMetadata.rotation)
            val detectionTask = detectInImage(inputImage)

            val inputImageTask = detectionTask
                .h(
                    c(
                        BrickEventHandler(5, graphicOverlay, this, frameMetadata, inputImage),
                        15
                    )
                )

            // Mode 1 makes the listener post its overlay clearing and onError call to the
            // overlay's thread instead of running them inline.
            val failureListener = TaskFailureListener(graphicOverlay, this, 1)
            inputImageTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener)
            val completeListener = TaskCompletionListener(callback, 2)
            inputImageTask.c(completeListener)
            val cancelListener = TaskCompletionListener(callback, 3)
            inputImageTask.a(cancelListener)
        } else {
            val inputImage = InputImage.fromMediaImage(image, frameMetadata.rotation)
            val detectionTask = detectInImage(inputImage)

            val inputImageTask = detectionTask
                .i(mainThreadExecutor, X(graphicOverlay, this, frameMetadata, inputImage))

            // Mode 0 clears and redraws the overlay and calls onError directly on the thread that
            // delivers the failure.
            val failureListener = TaskFailureListener(graphicOverlay, this, 0)
            val completeListener = TaskCompletionListener(callback, 0)
            val cancelListener = TaskCompletionListener(callback, 1)
            inputImageTask.addOnFailureListener(mainThreadExecutor, failureListener)
            // In this branch the completion and cancel listeners go on detectionTask, not on the
            // chained inputImageTask.
            detectionTask.d(mainThreadExecutor, completeListener)
            detectionTask.a(cancelListener)
        }
    }

    override fun stop() {
        // Only the current executor is flagged, and start must install a fresh one to resume.
        mainThreadExecutor.cancelled.set(true)
    }

    override fun start() {
        mainThreadExecutor = CancellableExecutor(TaskExecutors.MAIN_THREAD)
    }

    abstract fun detectInImage(image: InputImage): Task<Any>

    abstract fun onSuccess(
        result: Any,
        graphicOverlay: GraphicOverlay,
        frameMetadata: FrameMetadata
    )

    abstract fun onError(error: Exception)

    companion object {
        @JvmField
        val TAG: String = BaseVisionProcessor::class.java.simpleName
    }
}
