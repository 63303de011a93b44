/*
 * Clears the overlay, lets the processor draw the latest detection results onto it, then posts an
 * invalidation.
 */
package com.quanerex.android.ocr.internal

import com.quanerex.android.scanner.base.ui.GraphicOverlay

internal class RequestDetectInImageCallback(
    private val graphicOverlay: GraphicOverlay,
    private val processor: DetectionProcessor
) : Function1<Any?, Unit> {

    override fun invoke(results: Any?) {
        // Clearing first stops graphics from earlier results from staying under the new ones.
        graphicOverlay.clear()
        processor.updateOverlay(results, graphicOverlay)
        graphicOverlay.postInvalidate()
    }
}
