/*
 * Binds the device's back camera to a lifecycle through CameraX, with a preview on `previewView`
 * and an image-analysis stream whose frames this class receives and forwards to a `FrameProcessor`
 * together with the `GraphicOverlay`. Callers set `previewView`, `graphicOverlay` and
 * `targetResolution` first and then call `bindToLifecycle`. That method either shows an error
 * snackbar when no back camera exists, or builds the preview and analysis use cases and stores the
 * resulting `Camera`. `createImageAnalysis` registers this instance as the analyzer, so `analyze`
 * runs once per frame on the executor it picks. The companion object reads camera2 characteristics
 * of back cameras and sends them as text to error tracking.
 */
package com.quanerex.android.scanner.base.camera

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.hardware.display.DisplayManager
import android.util.Size
import android.view.TextureView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.TaskExecutors
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarDuration
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.scanner.base.R
import com.quanerex.android.scanner.base.internal.CancellableExecutor
import com.quanerex.android.scanner.base.internal.processor.FrameProcessor
import com.quanerex.android.scanner.base.ui.FrameMetadata
import com.quanerex.android.scanner.base.ui.GraphicOverlay
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The instance is its own analyzer: `createImageAnalysis` registers `this`, so each frame from the
 * bound analysis use case reaches `analyze` and then `imageProcessor`.
 */
internal class CameraXAnalyzer(
    private val imageProcessor: FrameProcessor,
    val adapter: CameraStateListener,
) : ImageAnalysis.Analyzer {

    /**
     * Assigned only when `cameraProvider.bindToLifecycle` returns. It keeps its earlier value when
     * the owner is destroyed, no back camera exists or binding throws.
     */
    var lifecycleCamera: Camera? = null
    var isBound = false
    /**
     * Must be set before binding, because its surface provider feeds the preview and its context
     * is needed to show the missing-camera snackbar and send the display report.
     */
    var previewView: PreviewView? = null
    /**
     * While null, `analyze` neither sizes an overlay nor forwards frames.
     */
    var graphicOverlay: GraphicOverlay? = null
    var cameraProvider: ProcessCameraProvider? = null
    var lifecycleOwner: LifecycleOwner? = null

    var isRebinding: Boolean = false

    /**
     * Written only when the new-executor flag is on. Each such `createImageAnalysis` call makes a
     * fresh single-thread executor and overwrites this reference. With the flag off it stays null.
     */
    internal var analysisExecutor: ExecutorService? = null

    /**
     * Read only in `createImageAnalysis`, so a change takes effect on the next `bindToLifecycle`
     * call.
     */
    var targetResolution: Size = Size(1080, 1920)

    fun bindToLifecycle(
        cameraProvider: ProcessCameraProvider,
        lifecycleOwner: LifecycleOwner,
    ) {
        // The flag sets when `unbindAll` runs. With it off, everything is unbound first, even if
        // the method then returns early. With it on, unbinding happens only right before the new
        // bind, so early returns leave existing use cases bound.
        val isFeatEnabled = FeatureFlagChecker.isFeatureEnabled(KEEPNITE_CAMERAX_UNBIND_FIX_ENABLE, false)

        if (!isFeatEnabled) cameraProvider.unbindAll()

        // Nothing is bound to an owner that is already destroyed.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        if (!cameraProvider.hasCamera(cameraSelector)) {
            // The snackbar appears only if `previewView` and its context are present; otherwise
            // the missing camera passes silently.
            previewView?.let { preview ->
                preview.context?.let { context ->
                    if (FeatureFlagChecker.isFeatureEnabled(context, KEEPNITE_CAMERAX_PROVIDER_REPORT_ENABLED, false)) {
                        reportAvailableCameraInfos(cameraProvider)
                    }
                    val error = ErrorContextBuilder(
                        "SCN",
                        1,
                        "CameraX"
                    )
                        .setDetail("CameraX - No camera available")
                        .build()

                    // `SnackBarDuration.INFINITE` is used, so the message is given no timeout.
                    val snackbar = SnackBarConfigBuilder(
                        context.getString(R.string.ml_scanner_error_no_camera_available)
                    ).setDuration(SnackBarDuration.INFINITE).build()

                    ErrorHandler.showSnackBarError(preview, error, snackbar)
                }
            }
        }
        else {
            var imageAnalysis: ImageAnalysis? = null
            try {
                // `cameraXConfig` is the preview use case. A null `previewView` passes a null
                // surface provider.
                val cameraXConfig = Preview.Builder().build()
                cameraXConfig.setSurfaceProvider(previewView?.surfaceProvider)

                if (isFeatEnabled) cameraProvider.unbindAll()
                imageAnalysis = createImageAnalysis()

                // CameraX throws `IllegalArgumentException` here when the selector matches no
                // camera or the use-case combination is unsupported. Only that exception is caught
                // below; any other exception propagates.
                lifecycleCamera = cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    cameraXConfig,
                    imageAnalysis
                )
            } catch (e: IllegalArgumentException) {
                // `imageAnalysis` in the report is still null if the throw came before
                // `createImageAnalysis` returned. `displays` is null when there is no preview, no
                // context or the service is not a `DisplayManager`.
                if ((FeatureFlagChecker.isFeatureEnabled(KEEPNITE_NO_DISPLAY_REPORT_ENABLE, false))) {
                    val displays = previewView?.let {
                        (it.context?.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager)?.displays
                    }
                    val extra = mapOf(
                        "LIFECYCLE_OWNER_STATE" to lifecycleOwner.lifecycle.currentState,
                        "PREVIEW" to previewView,
                        "IMAGE_ANALYSIS" to imageAnalysis,
                        "DISPLAYS" to displays,
                    )
                    // The error is sent only when `previewView` has a context, although that
                    // context is not otherwise used.
                    previewView?.context?.let {
                        AppMonitoring.errorTracking.addCustomError(Throwable("CameraX - No camera available"), extra)
                    }
                }
            }
        }
    }

    override fun analyze(image: ImageProxy) {
        val frameMetadata = FrameMetadata(image.width, image.height, image.imageInfo.rotationDegrees)
        // The overlay is given the frame's dimensions as seen upright. For example, a 640x480
        // buffer with rotation 90 sets the overlay source to 480x640, while rotation 0 or 180
        // keeps 640x480.
        when (frameMetadata.rotation) {
            0, 180 -> {
                graphicOverlay?.setImageSourceInfo(frameMetadata.width, frameMetadata.height)
            }
            else -> {
                graphicOverlay?.setImageSourceInfo(frameMetadata.height, frameMetadata.width)
            }
        }
        // Frames are forwarded only when an overlay exists and the proxy wraps a non-null `Image`.
        // The proxy itself reaches `process2` through a lambda.
        graphicOverlay?.let { graphicOverlay ->
            image.image?.let {
                imageProcessor.process2(
                    data = it,
                    frameMetadata = frameMetadata,
                    graphicOverlay = graphicOverlay,
                    image = { image }
                )
            }
        }
    }

    private fun createImageAnalysis(): ImageAnalysis {
        // With the flag on, a new single-thread executor is created and remembered. With it off,
        // the `if` yields null and the elvis falls back to a `CancellableExecutor` over the Play
        // Services main-thread executor, so `analyze` then runs on the main thread.
        val cameraAnalysisExecutor = if (
            FeatureFlagChecker.isFeatureEnabled(
                KEEPNITE_NEW_EXECUTOR_CAME_X_ENABLED, false
            )
        ) {
            Executors.newSingleThreadExecutor().also {
                analysisExecutor = it
            }
        } else {
            null
        } ?: CancellableExecutor(TaskExecutors.MAIN_THREAD)

        // `targetResolution` is passed to the builder's `q` call.
        val imageAnalysis = ImageAnalysis.Builder()
            .i(0)
            .q(targetResolution)
            .build()

        imageAnalysis.setAnalyzer(cameraAnalysisExecutor, this)

        return imageAnalysis
    }

    private fun reportAvailableCameraInfos(cameraProvider: ProcessCameraProvider) {
        // The template reads the constant and then the index, so keys come out as `CAMERA_INFO_0`,
        // `CAMERA_INFO_1` and so on. Both inner values are null while a camera's state LiveData
        // holds no value.
        val cameraInfoMap = cameraProvider.availableCameraInfos.mapIndexed { index, cameraInfo ->
            "$ML_CAMERA_INFO_MAP_KEY_$index" to mapOf(
                ML_CAMERA_INFO_MAP_INNER_KEY_STATE to cameraInfo.cameraState.value?.type?.name,
                ML_CAMERA_INFO_MAP_INNER_KEY_ERROR to cameraInfo.cameraState.value?.error
            )
        }.toMap()
        AppMonitoring.errorTracking.addCustomError(
            Throwable("CameraX - No camera available"),
            cameraInfoMap
        )
    }

    /**
     * Pairs a camera2 id with its characteristics, as returned by `getBackCameraInfos`.
     */
    data class CameraInfo(val cameraId: String, val characteristics: CameraCharacteristics)

    data class DeviceInfo(val manufacturer: String, val model: String)

    companion object {
        /**
         * Builds one text line per fact about each back camera and reports them together under the
         * given exception `e`.
         */
        fun logCameraResolutions(e: Exception, context: Context) {
            val map = hashMapOf<String, String>()
            val list = mutableListOf<String>()
            // These support checks are static, so they are made once and apply to every camera.
            val isTextureViewSupported = StreamConfigurationMap.isOutputSupportedFor(TextureView::class.java)
            val isSurfaceTextureSupported = StreamConfigurationMap.isOutputSupportedFor(SurfaceTexture::class.java)
            getBackCameraInfos(context).forEach { cameraInfo ->
                try {
                    // Exceptions are caught per camera, so later cameras are still logged. Lines
                    // added for a camera before its throw remain in the list.
                    cameraInfo.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.let { outputSizes ->
                        val id = cameraInfo.cameraId
                        if (isSurfaceTextureSupported) {
                            outputSizes.getOutputSizes(SurfaceTexture::class.java)
                                .forEach { size -> list.add("SurfaceTexture: CameraResolution for camera $id: $size | ") }
                        }
                        if (isTextureViewSupported) {
                            outputSizes.getOutputSizes(TextureView::class.java)
                                .forEach { size -> list.add("TextureView: CameraResolution for camera $id: $size | ") }
                        }
                        outputSizes.outputFormats.forEach { format -> list.add("CameraFormat for camera $id: $format | ")}
                        cameraInfo.characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)?.let { level ->
                            list.add("HardwareLevel for camera $id: $level | ")
                        }
                        // Ranges are appended in order, giving for example `AvailableFPS for
                        // camera 0: [15, 30] / [30, 30] / `.
                        var availableFpsString = ("AvailableFPS for camera $id: ")
                        cameraInfo.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)?.forEach { range ->
                            availableFpsString += ("$range / ")
                        }
                        list.add(availableFpsString)
                    }
                } catch (e: NullPointerException) {
                    list.add("Texture CameraResolution throw $e | ")
                } catch (e: IllegalArgumentException) {
                    list.add("CameraInfo get throw $e | ")
                }
            }
            // Keys follow line position, not camera. For example, one camera with two
            // SurfaceTexture sizes plus one format, level and FPS line yields `CameraInfo0`
            // through `CameraInfo4`, more if TextureView sizes are added.
            list.forEachIndexed { index, cameraResolutions ->
                map.put("CameraInfo$index", cameraResolutions)
            }
            AppMonitoring.errorTracking.addCustomError(e, map)
        }

        /**
         * The cast is unchecked. `cameraIdList` sits outside the `try`, so a
         * `CameraAccessException` from it reaches the caller.
         */
        private fun getBackCameraInfos(context: Context): ArrayList<CameraInfo> {
            val cameraManager =
                context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

            val cameraInfos = arrayListOf<CameraInfo>()
            val cameraIds = cameraManager.cameraIdList
            for (cameraId in cameraIds) {
                try {
                    val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                    // A camera that reports no lens facing is skipped instead of being treated as
                    // a back camera.
                    val cameraDirection =
                        characteristics.get(CameraCharacteristics.LENS_FACING) ?: continue
                    val backCamera = CameraCharacteristics.LENS_FACING_BACK
                    if (cameraDirection == backCamera) {
                        cameraInfos.add(CameraInfo(cameraId, characteristics))
                    }
                } catch (e: Exception) {
                    // Only `IllegalArgumentException` and `CameraAccessException` are swallowed;
                    // any other exception is rethrown and ends the scan.
                    when (e) {
                        is IllegalArgumentException, is CameraAccessException -> {
                            // Cameras whose characteristics can't be read are skipped
                        }
                        else -> throw e
                    }
                }
            }
            return cameraInfos
        }
        val excludedDevices = listOf(
            DeviceInfo("motorola", "moto g(20)"),
            DeviceInfo("Philco", "Hit P10")
        )
        /**
         * Feature-flag keys, each read through `FeatureFlagChecker` with false as the default, so
         * each flag counts as off when unset.
         */
        private const val KEEPNITE_CAMERAX_UNBIND_FIX_ENABLE = "is_cameraX_unbind_fix_enable"
        private const val KEEPNITE_NO_DISPLAY_REPORT_ENABLE = "cameraX_no_display_report_enable"
        private const val KEEPNITE_CAMERAX_PROVIDER_REPORT_ENABLED = "camerax_provider_report_enabled"
        private const val KEEPNITE_NEW_EXECUTOR_CAME_X_ENABLED = "ccap_ml_scanner_new_executor_camera_x_enabled"
        /**
         * A prefix joined with a camera's index to form the per-camera keys in
         * `reportAvailableCameraInfos`.
         */
        private const val ML_CAMERA_INFO_MAP_KEY_ = "CAMERA_INFO_"
        private const val ML_CAMERA_INFO_MAP_INNER_KEY_STATE = "CAMERA_STATE"
        private const val ML_CAMERA_INFO_MAP_INNER_KEY_ERROR = "CAMERA_STATE_ERROR"
    }
}
