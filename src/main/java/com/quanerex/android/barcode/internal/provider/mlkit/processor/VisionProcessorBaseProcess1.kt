package com.quanerex.android.barcode.internal.provider.mlkit.processor

import com.quanerex.android.scanner.base.ui.GraphicOverlay

/**
 * Callback used by [VisionProcessorBase] while processing; ignores its argument and
 * hands the graphic overlay back to the processor.
 */
internal class VisionProcessorBaseProcess1(
    private val processor: VisionProcessorBase,
    private val graphicOverlay: GraphicOverlay
) : (Any) -> Unit {

    /**
     * The frame argument is never read; each call only shows the overlay captured at construction.
     */
    override operator fun invoke(frame: Any) {
        processor.showOverlay(graphicOverlay)
    }
}
