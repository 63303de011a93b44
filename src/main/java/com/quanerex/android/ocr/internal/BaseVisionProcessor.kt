/*
 * Base for frame processors that run an asynchronous ML Kit detection on each camera frame. Their
 * listeners are bound to a main-thread CancellableExecutor. Subclasses supply detectInImage and
 * the onSuccess and onFailure hooks. Calling stop cancels the current executor, and start swaps in
 * a new one around each scanning session.
 */
package com.quanerex.android.ocr.internal

import android.media.Image
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.quanerex.android.barcode.internal.provider.mlkit.processor.TaskCompletionListener
import com.quanerex.android.discounts.payers.home.view.items.mainslider.FailureCallback
import com.quanerex.android.instore.requiredactions.dispatchers.CallbackDispatcher
import com.quanerex.android.mpinappupdates.core.action.LambdaDispatcher
import com.quanerex.android.personvalidation.preloading.infrastructure.datasource.SwitchedSupplier
import com.quanerex.android.scanner.base.internal.CancellableExecutor
import com.quanerex.android.scanner.base.internal.processor.FrameProcessor
import com.quanerex.android.scanner.base.ui.FrameMetadata
import com.quanerex.android.scanner.base.ui.GraphicOverlay

abstract class BaseVisionProcessor : FrameProcessor {

    /**
     * Replaced on every start, because stop only sets the cancelled flag and nothing here clears
     * it again.
     */
    private var executor: CancellableExecutor = CancellableExecutor(TaskExecutors.MAIN_THREAD)

    final override fun process2(
        image: Image,
        frameMetadata: FrameMetadata,
        graphicOverlay: GraphicOverlay,
        callback: SwitchedSupplier
    ) {
        // The rotation from the frame metadata is passed so that detection treats the image as
        // upright.
        val mutableBitmap = InputImage.fromMediaImage(image, frameMetadata.rotation)

        // The processor itself and the overlay are handed to the callback objects, and the failure
        // listener is attached through the current executor.
        this.detectInImage(mutableBitmap)
            .i(executor, CallbackDispatcher(LambdaDispatcher(graphicOverlay, this, 10), 19))
            .addOnFailureListener(executor, FailureCallback(graphicOverlay, this, 17))
            .d(executor, TaskCompletionListener(callback, 4))
            .a(TaskCompletionListener(callback, 5))
    }

    override fun start() {
        executor = CancellableExecutor(TaskExecutors.MAIN_THREAD)
    }

    override fun stop() {
        executor.cancelled.set(true)
    }

    // Abstract methods
    abstract fun detectInImage(image: InputImage): Task<*>
    abstract fun onSuccess(results: Any, graphicOverlay: GraphicOverlay)
    abstract fun onFailure(e: Exception)
}
