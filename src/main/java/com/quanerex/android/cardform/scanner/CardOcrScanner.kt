/*
 * Scans card details from camera frames. createView builds a CameraXController whose
 * OcrImageProcessor reports recognized text back to this object. onTextRecognized matches the text
 * line by line against scanTargets and calls scannerCallback only once a card number is among the
 * matches. start, stop and release drive the controller's camera source, and results, errors, stop
 * and release all cancel any pending timer. createView must run before the other camera calls,
 * because they do nothing while cameraController is null.
 */
package com.quanerex.android.cardform.scanner

import android.content.Context
import android.util.Size
import android.view.View
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.text.Text
import com.quanerex.android.cardform.data.model.response.scan.ScanTarget
import com.quanerex.android.ccapcommons.extensions.isNotNullOrEmpty
import com.quanerex.android.ocr.internal.ImageOcrProcessorFactory
import com.quanerex.android.ocr.internal.OcrImageProcessor
import com.quanerex.android.ocr.internal.OnImageRecognizerListener
import com.quanerex.android.ocr.internal.exception.OCRException
import com.quanerex.android.ocr.ui.OCRScannerConfig
import com.quanerex.android.scanner.base.camera.CameraControllerFactory
import com.quanerex.android.scanner.base.camera.CameraXController
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.scanner.base.ui.ScannerListener
import com.quanerex.android.scanner.base.ui.ScannerOptions
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.scanner.base.ui.ScannerUi
import java.util.Timer

class CardOcrScanner(
    val cameraFactory: CameraControllerFactory = CameraControllerFactory(),
    val imageOCRProcessorFactory: ImageOcrProcessorFactory = ImageOcrProcessorFactory(),
) : ScannerUi, OnImageRecognizerListener {

    /**
     * Stays null until createView runs; start, stop, release, setOptions and setTorchEnabled all
     * do nothing while it is null.
     */
    var cameraController: CameraXController? = null
    var scannerCallback: ScannerListener? = null
    var timer: Timer? = null
    /**
     * Targets are tried in list order on each frame, and their ids must equal CardField ids for a
     * result to be reported.
     */
    var scanTargets: List<ScanTarget> = emptyList()
    /**
     * Set when a card number is found and never reset in this class.
     */
    var resultFound = false

    override fun setTorchEnabled(enabled: Boolean) {
        // If any link in this chain is missing, the torch is left unchanged.
        val camera = cameraController?.cameraSource?.lifecycleCamera
        if (camera != null) {
            val cameraControl = camera.L.Y
            if (cameraControl != null) {
                cameraControl.a(enabled)
            }
        }
    }

    override fun createView(lifecycleOwner: LifecycleOwner, context: Context, resolution: Size): View? {
        // Each call replaces the controller with a new one, and the resolution is set before its
        // view is built.
        cameraController = CameraXController(OcrImageProcessor(this)).also {
            it.setResolution(resolution)
        }
        return cameraController?.createView(context, lifecycleOwner)
    }

    override fun release() {
        cameraController?.cameraSource?.run {
            // Unlike stop, which only calls into the provider, release also stops frame processing
            // and drops the analysis executor.
            frameProcessor.stop()
            analysisExecutor?.shutdown()
            analysisExecutor = null
            cameraProvider?.j()
        }
        cancelTimer()
    }

    override fun start() {
        cameraController?.cameraSource?.run {
            graphicOverlay?.clear()
            frameProcessor.start()
            val provider = cameraProvider
            // The camera is bound only when both the provider and the lifecycle owner exist;
            // otherwise frame processing starts with no camera bound.
            if (provider != null && lifecycleOwner != null) {
                bindCamera(provider, lifecycleOwner!!)
            }
        }
    }

    override fun onTextRecognized(text: Text?) {
        if (text == null) return
        val scannerResult = ScannerResult()
        // The list is mutable so a line taken by one target can be removed and cannot be claimed
        // by a later target.
        val lines = text.text.lines().toMutableList()
        for (target in scanTargets) {
            val cardOcrValue = lines.firstOrNull {
                // A line qualifies when the regex matches anywhere in it and the whole line is not
                // in the ignore list.
                Regex(target.regex).containsMatchIn(it) && it !in target.ignoreList
            }
            if (cardOcrValue.isNotNullOrEmpty()) {
                // Spaces are stripped, so "4509 9535" becomes "45099535".
                val value = cardOcrValue!!.replace(" ", "")
                scannerResult.withDataResult(DataResult(value, target.id))
                lines.remove(cardOcrValue)
            }
        }

        for (data in scannerResult.dataResult) {
            // Only a horizontal or vertical card number triggers the callback, so expiry, CVV or
            // name alone are never sent. The whole result goes out once per frame.
            if (data.pattern == CardField.NUMBER_VERTICAL.id || data.pattern == CardField.NUMBER_HORIZONTAL.id) {
                resultFound = true
                cancelTimer()
                scannerCallback?.onResult(scannerResult)
                break
            }
        }
    }

    override fun setListener(scannerCallback: ScannerListener) {
        this.scannerCallback = scannerCallback
    }

    override fun stop() {
        cameraController?.cameraSource?.cameraProvider?.j()
        cancelTimer()
    }

    // region OnImageRecognizerListener
    override fun onRecognitionError(exception: OCRException) {
        cancelTimer()
        scannerCallback?.onError(exception)
    }
    // endregion

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    override fun setOptions(scannerConfig: ScannerOptions) {
        // Any ScannerOptions other than OCRScannerConfig fails this cast.
        val cardOcrConfig = scannerConfig as OCRScannerConfig
        cardOcrConfig.cameraPreview?.let { cameraPreview ->
            cameraController?.cameraSource?.run {
                // "AUTO" leaves the preview implementation mode untouched
                if (cameraPreview != "AUTO") {
                    // "TEXTURE" selects COMPATIBLE, while "GL_SURFACE" and any other string select
                    // PERFORMANCE.
                    previewView?.implementationMode = when (cameraPreview) {
                        "TEXTURE" -> PreviewView.ImplementationMode.COMPATIBLE
                        "GL_SURFACE" -> PreviewView.ImplementationMode.PERFORMANCE
                        else -> PreviewView.ImplementationMode.PERFORMANCE
                    }
                }
            }
        }
        // This is copied on every call, even when no preview mode is given.
        cameraController?.cameraSource?.multipleDetection = cardOcrConfig.multiple
    }
}
