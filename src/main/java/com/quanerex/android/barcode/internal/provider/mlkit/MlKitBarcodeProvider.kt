/*
 * Connects ML Kit barcode detection to the ScannerUi contract. createView builds a
 * BarcodeScannerProcessor from the factory's scanner factory and image delegate, wraps it in a
 * CameraXController and returns that controller's view. Later calls reach the camera through
 * controller.helper with safe calls, so they do nothing while no view exists. setOptions pushes
 * the configured formats into the processor and picks the preview implementation, and setListener
 * stores the callback that the processor reads when it reports results. createView must run before
 * setListener and setOptions, or they cannot reach the processor.
 */
package com.quanerex.android.barcode.internal.provider.mlkit

import android.content.Context
import android.util.Size
import android.view.View
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.barcode.internal.provider.mlkit.processor.BarcodeProcessorFactory
import com.quanerex.android.barcode.internal.provider.mlkit.processor.BarcodeScannerProcessor
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.scanner.base.camera.CameraFactory
import com.quanerex.android.scanner.base.camera.CameraXController
import com.quanerex.android.scanner.base.ui.ScannerListener
import com.quanerex.android.scanner.base.ui.ScannerOptions
import com.quanerex.android.scanner.base.ui.ScannerUi

class MlKitBarcodeProvider(
    private val cameraFactory: CameraFactory = CameraFactory(),
    private val imageProcessorFactory: BarcodeProcessorFactory = BarcodeProcessorFactory()
) : ScannerUi {

    /**
     * Stays null until createView runs.
     */
    private var cameraController: CameraXController? = null
    /**
     * The processor reads this in onSuccess and onError to deliver results.
     */
    internal var scannerCallback: ScannerListener? = null
    private var processor: BarcodeScannerProcessor? = null

// region Ui
    init {
        Log.debug(TAG)
    }
    /**
     * The request goes through the bound camera's control, so it does nothing until a camera is
     * bound.
     */
    override fun setTorchEnabled(enabled: Boolean) {
        cameraController?.helper?.lifecycleCamera?.cameraControl?.enableTorch(enabled)
    }

    /**
     * Each call builds a new processor and controller and replaces the stored ones.
     */
    override fun createView(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        resolution: Size
    ): View? {
        processor = BarcodeScannerProcessor(
            imageProcessorFactory.barcodeScannerFactory, imageProcessorFactory.inputImageDelegate
        )
        // The !! cannot fail here, because processor was assigned on the previous statement.
        cameraController = CameraXController(processor!!)
        cameraController!!.setResolution(resolution)
        return cameraController?.createView(context, lifecycleOwner)
    }

    override fun start() {
        Log.debug(TAG)

        cameraController?.helper?.run {
            imageProcessor.stop()
            analysisExecutor?.shutdown()
            analysisExecutor = null
            cameraProvider?.j()
        }
    }

    override fun stop() {
        Log.debug(TAG)
        cameraController?.helper?.run {
            graphicOverlay?.clear()
            imageProcessor.start()
            // Local copies let the null check smart-cast these mutable helper properties before
            // bindToLifecycle uses them.
            val cameraProvider = cameraProvider
            val lifecycleOwner = lifecycleOwner
            if (cameraProvider != null && lifecycleOwner != null) {
                bindToLifecycle(cameraProvider, lifecycleOwner)
            }
        }
    }

    /**
     * The callback is stored even when there is no processor. A processor created by a later
     * createView has no eventListener, and it drops its output until setListener is called again.
     */
    override fun setListener(listener: ScannerListener) {
        scannerCallback = listener
        processor?.eventListener = this
    }

    override fun release() {
        Log.debug(TAG)
        cameraController?.helper?.cameraProvider?.j()
    }

    /**
     * Options that are not a BarcodeConfig are ignored.
     */
    override fun setOptions(scannerConfig: ScannerOptions) {
        if (scannerConfig is BarcodeConfig) {

            processor?.run {
                scannerModes = scannerConfig.formats
                updateScanner()
            }

            // A null mode or "AUTO" leaves the preview untouched. "TEXTURE" maps to COMPATIBLE,
            // while "GL_SURFACE" and any other value, such as "SURFACE", map to PERFORMANCE.
            scannerConfig.detectionMode
                ?.takeUnless { it == "AUTO" }
                ?.let { cameraType ->
                    val mode = when (cameraType) {
                        "TEXTURE" -> PreviewView.ImplementationMode.COMPATIBLE
                        "GL_SURFACE" -> PreviewView.ImplementationMode.PERFORMANCE
                        else -> PreviewView.ImplementationMode.PERFORMANCE
                    }
                    cameraController
                        ?.helper
                        ?.previewView?.setImplementationMode(mode)
                }
            cameraController?.helper?.isBound = scannerConfig.multiple
        }
    }

    companion object {
        /**
         * The processor also uses this tag for its error and success logs.
         */
        internal val TAG = MlKitBarcodeProvider::class.java.simpleName
    }
}
