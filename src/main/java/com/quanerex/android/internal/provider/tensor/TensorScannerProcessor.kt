/*
 * Receives camera frames and hands each one to background processing while enabled is true. It
 * also holds the state the upload path reads: busy, formats, renderer and the controller
 * back-reference. enabled starts false, so frames are dropped until something sets it.
 */
package com.quanerex.android.internal.provider.tensor

import android.media.Image
import com.quanerex.android.personvalidation.preloading.infrastructure.datasource.SwitchedSupplier
import com.quanerex.android.scanner.base.internal.processor.FrameProcessor
import com.quanerex.android.scanner.base.ui.FrameMetadata
import com.quanerex.android.scanner.base.ui.GraphicOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TensorScannerProcessor : FrameProcessor, TensorProvider {
    override fun start() {
        // Clears busy, so a new frame can be processed again after a previous one left it set.
        busy = false
    }

    override fun processImage(image: Image, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay, callback: SwitchedSupplier) {
        if (enabled) {
            // Each frame gets a new scope on the Default dispatcher, so the work is not cancelled
            // by start or stop. The graphicOverlay argument is not passed on.
            CoroutineScope(Dispatchers.Default).launch {
                processImage(image, frameMetadata, callback)
            }

        }
    }

    override var renderer: FrameRenderer? = null

    /**
     * Copied from BarcodeConfig in TensorScannerController.setOptions.
     */
    override var formats: List<Int> = emptyList()

    /**
     * Set back to false by start and by every UploadCallback branch except 200.
     */
    override var busy: Boolean = false

    override var controller: TensorScannerController? = null

    override var enabled: Boolean = false

    override fun stop() {

    }
}
