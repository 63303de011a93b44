/*
 * Runs a camera text scanner. createView builds a CameraX controller around a text-recognition
 * processor that calls back into this object. start, stop, release and setTorchEnabled then act on
 * that controller's helper. Recognized text arrives in onTextDetected, which takes the first line
 * matching the configured pattern, can draw an overlay, and passes the matched value with its
 * pattern to the listener. setOptions must follow createView for the preview mode and binding flag
 * to apply, and results are ignored until a pattern is set.
 */
package com.quanerex.android.ocr.ui

import android.content.Context
import android.util.Size
import android.view.View
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.text.Text
import com.quanerex.android.ocr.internal.ImageOCRProcessorFactory
import com.quanerex.android.ocr.internal.OCRCallback
import com.quanerex.android.ocr.internal.TextOverlayGraphic
import com.quanerex.android.ocr.internal.TextRecognitionProcessor
import com.quanerex.android.ocr.internal.exception.OCRException
import com.quanerex.android.scanner.base.camera.CameraFactory
import com.quanerex.android.scanner.base.camera.CameraXController
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.scanner.base.ui.ScannerListener
import com.quanerex.android.scanner.base.ui.ScannerOptions
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.scanner.base.ui.ScannerUi

@Suppress("UnusedPrivateProperty")
class OCRScanner(
    private val cameraFactory: CameraFactory = CameraFactory(),
    private val imageProcessorFactory: ImageOCRProcessorFactory = ImageOCRProcessorFactory()
) :
    ScannerUi,
    OCRCallback {
    /**
     * Stays null until setListener is called, and while null, errors and results are dropped.
     */
    private var scannerCallback: ScannerListener? = null
    private var cameraController: CameraXController? = null
    /**
     * Stays null until setOptions supplies a pattern, and while null, onTextDetected discards
     * every recognition result.
     */
    private var pattern: Regex? = null
    private var showOverlay = false

    override fun createView(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        resolution: Size
    ): View? {
        // The processor reports through OCRCallback, so recognized text and failures come back to
        // onTextDetected and onError here.
        val imageProcessor = TextRecognitionProcessor(this)
        cameraController = CameraXController(imageProcessor)
        cameraController?.setResolution(resolution)
        return cameraController?.createView(context, lifecycleOwner)
    }

    override fun start() {
        // Before createView the controller is null, so start does nothing.
        cameraController?.helper?.let { helper ->
            helper.graphicOverlay?.clear()
            helper.processor.start()
            // Rebind only when a previous bind left both the provider and the owner behind
            if (helper.cameraProvider != null && helper.lifecycleOwner != null) {
                helper.bindCamera(helper.cameraProvider!!, helper.lifecycleOwner!!)
            }
        }
    }

    override fun stop() {
        cameraController?.helper?.cameraProvider?.j()
    }

    override fun release() {
        cameraController?.helper?.let { helper ->
            helper.processor.stop()
            // The executor is shut down and dropped, and start does not recreate it here.
            helper.cameraExecutor?.shutdown()
            helper.cameraExecutor = null
            helper.cameraProvider?.j()
        }
    }

    override fun setListener(callback: ScannerListener) {
        scannerCallback = callback
    }

    override fun onError(exception: OCRException) {
        scannerCallback?.onError(exception)
    }

    override fun onTextDetected(results: Text?) {
        // Without a pattern there is nothing to match, so the result is ignored.
        val regex: Regex = pattern ?: return
        results?.let { text ->
            val firstLine = text.text.lines().firstOrNull { regex.containsMatchIn(it) }
            if (!firstLine.isNullOrEmpty()) {
                // Only the matched substring is reported, not the whole line.
                val value = regex.find(firstLine)?.value
                // A pattern that can match empty text, such as \d*, passes containsMatchIn but
                // finds "", so no result is sent.
                if (value.isNullOrEmpty()) {
                    return@let
                }

                if (showOverlay) {
                    cameraController?.let { controller ->
                        val overlayGraphic = TextOverlayGraphic(text, regex)
                        controller.helper.apply {
                            overlayGraphic.overlay = graphicOverlay
                            // The overlay must be assigned before requireOverlay is used.
                            overlayGraphic.requireOverlay().postInvalidate()
                            graphicOverlay?.let { overlay ->
                                synchronized(overlay.lock) {
                                    overlay.graphics.add(overlayGraphic)
                                }
                            }
                        }
                    }

                }

                // Every call with a matching line sends a result, so repeated frames give repeated
                // results.
                scannerCallback?.let { callback ->
                    callback.onResult(
                        ScannerResult().withDataResult(
                            DataResult(value, regex.pattern)
                        )
                    )
                }
            }
        }
    }

    override fun setOptions(scannerConfig: ScannerOptions) {
        // Any ScannerOptions that is not an OCRScannerConfig makes this cast throw
        // ClassCastException.
        val options = scannerConfig as OCRScannerConfig
        pattern = options.pattern
        showOverlay = options.showOverlay
        // The preview mode is applied only when a controller already exists, that is after
        // createView.
        options.config?.let { type ->
            cameraController?.helper?.let { controller ->
                // "AUTO" keeps the preview's current implementation mode
                val platformType =
                    if (type == "AUTO") {
                        // A null value skips the let below, so the mode is not touched.
                        null
                    } else {
                        type
                    }
                platformType?.let { controller.previewView?.implementationMode =
                    if (type == "TEXTURE") {
                        PreviewView.ImplementationMode.COMPATIBLE
                    } else if (type == "GL_SURFACE") {
                        PreviewView.ImplementationMode.PERFORMANCE
                    } else {
                        PreviewView.ImplementationMode.PERFORMANCE
                    }
                }
            }
        }

        // The multiple option is copied into isBound, and before createView this does nothing.
        cameraController?.helper?.isBound = options.multiple
    }

    override fun setTorchEnabled(isEnabled: Boolean) {
        // Does nothing until the helper holds a camera.
        cameraController?.helper?.camera?.let { camera ->
            camera.L.Y?.a(isEnabled)
        }
    }
}
