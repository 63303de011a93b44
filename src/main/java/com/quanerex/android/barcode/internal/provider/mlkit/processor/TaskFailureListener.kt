package com.quanerex.android.barcode.internal.provider.mlkit.processor

import androidx.camera.camera2.internal.compat.h
import com.google.android.gms.tasks.OnFailureListener
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.scanner.base.ui.GraphicOverlay

internal class TaskFailureListener(
    private val graphicOverlay: GraphicOverlay,
    private val processor: BaseVisionProcessor,
    private val mode: Int
) : OnFailureListener {

    /**
     * Every mode logs under BaseVisionProcessor.TAG; only mode 0 calls processor.onError itself.
     */
    override fun onFailure(error: Exception) {
        when (mode) {
            // Mode 0: the failure is handled directly on the calling thread.
            0 -> {
                graphicOverlay.clear()
                // Unlike invalidate, postInvalidate may be called off the UI thread, so the
                // cleared overlay still gets redrawn.
                graphicOverlay.postInvalidate()
                error.message
                Log.debug(BaseVisionProcessor.TAG)
                processor.onError(error)
            }
            // Any other mode: the handling is posted to the overlay's thread.
            else -> {
                graphicOverlay.post(h(24, graphicOverlay, processor, error))
                error.message
                Log.debug(BaseVisionProcessor.TAG)
            }
        }
    }
}
