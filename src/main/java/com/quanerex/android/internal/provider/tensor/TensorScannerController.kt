/*
 * Adapts the tensor frame processor to the ScannerUi lifecycle. createView builds the camera
 * around the shared processor, and the other methods reach the camera through its delegate. Most
 * calls have no effect until createView has run, because camera stays null until then. setListener
 * links the processor back to this controller, which is how upload results reach scannerCallback.
 */
package com.quanerex.android.internal.provider.tensor

import android.content.Context
import android.util.Size
import android.view.View
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.scanner.base.camera.CameraController
import com.quanerex.android.scanner.base.camera.CameraFactory
import com.quanerex.android.scanner.base.ui.ScannerListener
import com.quanerex.android.scanner.base.ui.ScannerOptions
import com.quanerex.android.scanner.base.ui.ScannerUi

class TensorScannerController(
    private val cameraFactory: CameraFactory = CameraFactory(),
    private val imageProcessor: TensorScannerProcessor = TensorScannerProcessor(),
) : ScannerUi {

    /**
     * Read by UploadCallback through the processor's controller link to deliver decoded results.
     */
    var scannerCallback: ScannerListener? = null
    /**
     * Null until createView runs, so the lifecycle, options and torch calls that go through it do
     * nothing before that.
     */
    private var camera: CameraController? = null

    override fun createView(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        resolution: Size,
    ): View? {
        // The renderer is attached before the camera is built, so the processor has it from the
        // first frame.
        imageProcessor.renderer = FrameRenderer(context)
        camera = CameraController(imageProcessor).apply {
            setResolution(resolution)
        }
        // Returns null only if camera is null, which cannot happen right after the assignment
        // above.
        return camera?.createView(context, lifecycleOwner)
    }

    override fun start() {
        camera?.delegate?.let { controller ->
            controller.processor.stop()
            controller.executor?.shutdown()
            controller.executor = null
            controller.cameraProvider?.j()
        }
    }

    override fun stop() {
        camera?.delegate?.let { controller ->
            controller.graphicOverlay?.clear()
            controller.processor.start()
            val provider = controller.cameraProvider
            val owner = controller.lifecycleOwner
            if (provider != null && owner != null) {
                controller.bindCamera(provider, owner)
            }
        }
    }

    override fun release() {
        camera?.delegate?.cameraProvider?.j()
    }

    override fun setListener(scannerCallback: ScannerListener) {
        this.scannerCallback = scannerCallback
        // The back-reference lets the upload callback find scannerCallback from the processor
        // alone.
        imageProcessor.controller = this
    }

    override fun setOptions(scannerConfig: ScannerOptions) {
        // Options of any other type are ignored completely.
        if (scannerConfig is BarcodeConfig) {
            imageProcessor.formats = scannerConfig.formats
            // The mode applies only when the camera already exists. "TEXTURE" gives COMPATIBLE,
            // and every other value except "AUTO" gives PERFORMANCE.
            scannerConfig.detectionMode?.let { detectionMode ->
                camera?.delegate?.let { controller ->
                    // "AUTO" keeps the preview's current implementation mode
                    detectionMode.takeIf { it != "AUTO" }?.let { cameraPreview ->
                        controller.previewView?.implementationMode = when (cameraPreview) {
                            "TEXTURE" -> PreviewView.ImplementationMode.COMPATIBLE
                            "GL_SURFACE" -> PreviewView.ImplementationMode.PERFORMANCE
                            else -> PreviewView.ImplementationMode.PERFORMANCE
                        }
                    }
                }
            }
            // Set on every BarcodeConfig call, whether or not a detection mode was given.
            camera?.delegate?.multiple = scannerConfig.multiple
        }
    }

    override fun setTorchEnabled(enabled: Boolean) {
        // If any link in the chain is null, the call does nothing.
        camera?.delegate?.boundCamera?.L?.Y?.a(enabled)
    }
}
