/*
 * Runs a CameraX session for face validation. It checks the camera permission, gets a camera
 * provider asynchronously and binds four use cases to the host lifecycle: preview, image analysis,
 * video capture and still capture. Every outcome and failure goes to a replaceable
 * CameraEventsListener held in `result`, and several paths dereference that listener with `!!`. A
 * VideoRecorder is rebuilt on every bind; a recording ends through a delayed main-thread runnable
 * or through stopRecording, which reopens the camera in its `finally` block. Analysis frames and
 * picture callbacks share one single-thread executor, and release shuts that executor down.
 */
package com.quanerex.android.facevalidation.obfuscated.camera

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.facevalidation.api.FVError
import com.quanerex.android.facevalidation.obfuscated.cameraevents.CameraDetails
import com.quanerex.android.facevalidation.obfuscated.cameraevents.CameraEventsListener
import com.quanerex.android.facevalidation.obfuscated.recorder.RecorderFactory
import com.quanerex.android.facevalidation.obfuscated.recorder.VideoQualityResolver
import com.quanerex.android.facevalidation.obfuscated.recorder.VideoRecorder
import com.quanerex.android.facevalidation.obfuscated.recording.RecordingResult
import com.quanerex.android.facevalidation.obfuscated.settings.CameraSettings
import com.quanerex.android.facevalidation.obfuscated.settings.PictureListener
import com.quanerex.android.facevalidation.obfuscated.timeout.RecordingTimeout
import com.quanerex.android.facevalidation.obfuscated.util.DurationConverter
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * `context` must also be a LifecycleOwner, because bindCamera casts it to one.
 * `cameraProviderSource` supplies the provider future that openCamera waits on.
 */
class CameraController(
    private val context: Context,
    private val previewView: PreviewView,
    private val settings: CameraSettings,
    private var result: CameraEventsListener? = null,
    private val cameraProviderSource: CameraProviderSource = DefaultCameraProviderSource(),
) {
    /**
     * Assigned only by a successful bindToLifecycle call, so getCameraDetails fails until the
     * camera has been bound once.
     */
    private var camera: Camera? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Replaced together with `recorder` on every bind, so a reopen drops the previous recorder and
     * its output.
     */
    private var videoCapture: VideoCapture<VideoRecorder>? = null

    private var recorder: VideoRecorder? = null
    private var analyzer: ImageAnalysis.Analyzer? = null
    /**
     * Has a single thread, so analyzer frames and capture callbacks run one at a time; once shut
     * down, an ExecutorService rejects new tasks.
     */
    private var executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Tied to the main looper, so the timeout runnable calls finishRecording on the main thread.
     */
    private var mainHandler: Handler = Handler(Looper.getMainLooper())

    // Posted when a recording starts; stops the recorder after the configured delay
    private val stopRunnable: Runnable = Runnable { finishRecording() }

    fun release() {
        executor.shutdown()
    }

    /**
     * Runs from the provider future's listener on the main executor, so `get()` below returns a
     * completed value and does not block. It builds fresh use cases with a 1:1 aspect ratio on
     * each call.
     */
    private fun bindCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, isReopen: Boolean) {
        val resolutionSelector = ResolutionSelector.Builder()
            .setAspectRatioStrategy(AspectRatioStrategy(1, 1))
            .build()

        // Preview
        val preview = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .build()
        preview.setSurfaceProvider(previewView.surfaceProvider)

        val imageAnalysisBuilder = ImageAnalysis.Builder()
        imageAnalysisBuilder.setResolutionSelector(resolutionSelector)
        imageAnalysisBuilder.i(0)
        imageAnalysis = imageAnalysisBuilder.build()

        val quality = VideoQualityResolver.resolve(settings.video.quality)
        // The callback passes each finished recording to deliverRecordingResult, which forwards it
        // to the current listener.
        val newRecorder = RecorderFactory.create(quality, settings.video.maxDuration) { recordingResult ->
            deliverRecordingResult(recordingResult)
        }
        recorder = newRecorder
        videoCapture = VideoCapture.withOutput(newRecorder)

        // Still capture asks for the configured photo size in addition to the square ratio;
        // preview and analysis use only the ratio.
        val captureResolutionSelector = ResolutionSelector.Builder()
            .setResolutionStrategy(ResolutionStrategy(Size(settings.photo.width, settings.photo.height), 1))
            .setAspectRatioStrategy(AspectRatioStrategy(1, 1))
            .build()

        val imageCaptureBuilder = ImageCapture.Builder()
        imageCaptureBuilder.setResolutionSelector(captureResolutionSelector)
        imageCaptureBuilder.k()
        imageCapture = imageCaptureBuilder.build()

        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
        val cameraSelector = CameraSelector.c

        // If binding throws, the listener gets FVCameraNotStartedCorrectlyError, the cause goes to
        // monitoring, and `camera` keeps whatever value it had before.
        try {
            // Unbind use cases before rebinding
            cameraProvider.j()

            // Bind use cases to camera
            camera = cameraProvider.bindToLifecycle(
                context as LifecycleOwner,
                cameraSelector,
                preview,
                imageAnalysis,
                videoCapture,
                imageCapture,
            )
            // The flag picks the callback. The first open through startCamera reports
            // onCameraStarted, and a rebind from stopRecording reports onCameraReopened.
            if (isReopen) {
                result!!.onCameraReopened()
            } else {
                result!!.onCameraStarted()
            }
        } catch (e: Exception) {
            result!!.onError(FVError.FVCameraNotStartedCorrectlyError("Could not bind CameraX use cases"))
            AppMonitoring.errorTracking.addCustomError(Throwable("Could not bind CameraX use cases", e))
        }
    }

    /**
     * A map with no Camera entry counts as not granted.
     */
    private fun isCameraAvailable(): Boolean {
        val permissionManager = PermissionManager(context)
        return (permissionManager.j(Permission.Camera)[Permission.Camera] ?: false)
    }

    /**
     * Removes the pending timeout first, so the delayed runnable cannot stop the recorder a second
     * time. Returns false on an exception and true otherwise, including when no recorder exists;
     * the camera is reopened in every case.
     */
    fun stopRecording(): Boolean {
        try {
            mainHandler.removeCallbacks(stopRunnable)
            recorder?.stop()
        } catch (e: Exception) {
            result!!.onError(FVError.FVVideoNotFinishedCorrectlyError(e.message ?: "Error stopping recording"))
            AppMonitoring.errorTracking.addCustomError(Throwable("Error stopping recording", e))
            return false
        } finally {
            reopenCamera()
        }
        return true
    }

    /**
     * Before the first bind `imageAnalysis` is null, so the analyzer is only stored and not
     * attached.
     */
    fun setListener(analyzer: ImageAnalysis.Analyzer) {
        this.analyzer = analyzer
        imageAnalysis?.setAnalyzer(executor, analyzer)
    }

    fun getResult(): CameraEventsListener? {
        return result
    }

    fun setResult(value: CameraEventsListener?) {
        result = value
    }

    fun clearAnalyzer() {
        imageAnalysis?.E()
    }

    fun reopenCamera() {
        openCamera(true)
    }

    /**
     * Does nothing before the first bind. The callback holds both this controller and the listener
     * and runs on `executor`.
     */
    fun takePicture(listener: PictureListener) {
        imageCapture?.takePicture(executor, CapturedImageCallback(this, listener))
    }

    /**
     * Needs a bound camera with a published state, zoom and torch value, since each is
     * dereferenced with `!!`. Exposure is the compensation index times the step; for example,
     * index 2 with step 0.5 gives 1.0.
     */
    fun getCameraDetails(): CameraDetails {
        val cameraInfo = camera!!.cameraInfo
        val cameraState = cameraInfo.cameraState.value!!
        val exposure = cameraInfo.exposureState.exposureCompensationIndex *
            cameraInfo.exposureState.exposureCompensationStep.toFloat()
        val zoom = cameraInfo.zoomState.value!!.d()
        val sensorValue = cameraInfo.f()
        val lensValue = cameraInfo.c()
        val torchState = cameraInfo.torchState.value!!
        return CameraDetails.from(cameraState, exposure, zoom, sensorValue, lensValue, torchState, cameraInfo.h())
    }

    /**
     * Prepares the recorder with a freshly resolved quality, then calls start, which returns a
     * Result. On success the stop timeout is posted unless RecordingTimeout reports it as
     * disabled.
     */
    fun startRecording() {
        if (recorder == null) {
            result!!.onError(FVError.FVVideoNotStartedCorrectlyError("Failed to validate recorder is null"))
            return
        }
        val quality = VideoQualityResolver.resolve(settings.video.quality)
        recorder!!.prepare(quality)
        val startResult = recorder!!.start()
        val error = startResult.exceptionOrNull()
        if (error == null) {
            result!!.onRecordingStarted()
            if (!RecordingTimeout().isDisabled()) {
                mainHandler.postDelayed(stopRunnable, DurationConverter.toMillis(settings.video.maxDuration))
            }
            return
        }

        // The two seeds for decodeString come from fixed entries in `encodedData`.
        val data = encodedData!!
        val lengthSeed = data[51]
        val offset = (-data[41]).toByte()
        val errorClassName = decodeString(lengthSeed, offset.toInt(), lengthSeed)

        // Errors of the decoded class are reported as they are, anything else is wrapped
        val failure: Throwable = if (Class.forName(errorClassName).isInstance(error)) {
            error
        } else {
            // A null or blank message falls back to the class name; for example, an
            // IllegalStateException with message "" reports "IllegalStateException".
            val message = error.message?.takeIf { it.isNotBlank() } ?: error.javaClass.simpleName
            FVError.FVVideoNotStartedCorrectlyError(message)
        }
        result!!.onError(failure as Error)
        AppMonitoring.errorTracking.addCustomError(Throwable(failure.message, error))
    }

    /**
     * The listener runs on the main executor so that bindToLifecycle is called on the main thread.
     * Without the camera permission, nothing is bound and only the error is reported.
     */
    private fun openCamera(isReopen: Boolean) {
        if (isCameraAvailable()) {
            val cameraProviderFuture = cameraProviderSource.getCameraProvider(context)
            cameraProviderFuture.addListener(
                { bindCamera(cameraProviderFuture, isReopen) },
                ContextCompat.getMainExecutor(context),
            )
            return
        }
        result!!.onError(FVError.FVCameraPermissionsNotAvailableError)
    }

    /**
     * Timeout path: reports the result that stop returns, if there is one, to the listener.
     */
    private fun finishRecording() {
        val recordingResult = recorder?.stop()
        if (recordingResult != null) {
            result?.onRecordingFinished(recordingResult)
        }
    }

    /**
     * With no listener set, the recording result is dropped.
     */
    private fun deliverRecordingResult(recordingResult: RecordingResult) {
        result?.onRecordingFinished(recordingResult)
    }

    companion object {
        /**
         * Byte source that decodeString walks; startRecording also reads its seeds from here.
         */
        private var encodedData: ByteArray? = byteArrayOf()

        /**
         * Entry point for the first open, which reports onCameraStarted when binding succeeds.
         */
        @JvmStatic
        fun startCamera(controller: CameraController) {
            controller.openCamera(false)
        }

        @JvmStatic
        fun getSettings(controller: CameraController): CameraSettings {
            return controller.settings
        }

        /**
         * The output length is lengthSeed*2+51, and the first byte is valueSeed*3+99 cut to 8
         * bits. For example, seeds of 2 give 55 bytes starting at 105. Each later byte subtracts
         * the next table entry, starting at offset+5.
         */
        private fun decodeString(lengthSeed: Byte, offset: Int, valueSeed: Byte): String {
            val data = encodedData
            var position = offset + 4
            var value = valueSeed * 3 + 99
            val length = lengthSeed * 2 + 51
            val decoded = ByteArray(length)
            var count = 0
            if (data == null) {
                value = position + -value
            }
            while (true) {
                val next = count + 1
                decoded[count] = value.toByte()
                position++
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has
                    // `length` characters.
                    return String(decoded, Charsets.ISO_8859_1)
                }
                // `position` has already moved past the entry for the byte just written, so each
                // step reads a new entry; Int arithmetic wraps to a byte only when stored.
                value += -data!![position]
                count = next
            }
        }
    }
}
