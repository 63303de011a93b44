/*
 * Connects a CameraController to the screen and turns its callbacks into LiveData that the UI
 * observes. createCamera builds the controller and passes this class's private methods as its
 * callbacks. Those callbacks post status, errors, titles, document rectangles and finished images,
 * decoding and rotating raw capture bytes on the way. The lifecycle methods (start, restart,
 * pause, close and the analyzer-only variants) set the analyzer's status and send a tracking
 * action for each change. createCamera must run first: every other method acts through the
 * nullable camera and does nothing while it is unset.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.personvalidation.camera.domain.ImageObtained
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVCameraException
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVOnPictureTakenNullBitmapCameraException
import com.quanerex.android.personvalidation.camera.domain.imageanalyzer.PVCameraImageAnalyzerStatus
import com.quanerex.android.personvalidation.camera.domain.imageanalyzer.PVImageAnalyzerStatus
import com.quanerex.android.personvalidation.camera.infrastructure.camera.CameraCallback
import com.quanerex.android.personvalidation.camera.infrastructure.camera.CameraController
import com.quanerex.android.personvalidation.camera.infrastructure.camera.CameraImageCaptureCallback
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraConfiguration
import com.quanerex.android.personvalidation.camera.infrastructure.domain.imageanalyzer.PVObjectDetectorConfiguration
import com.quanerex.android.personvalidation.camera.infrastructure.mappers.BitmapMapper
import com.quanerex.android.personvalidation.camera.infrastructure.mappers.BitmapSampler
import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.shared.presentation.PVTracking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

internal class PVCameraViewModel : ViewModel() {

    /**
     * Every update below uses postValue, so callbacks may post from any thread. Observers get the
     * value on the main thread, and several quick posts can collapse into the last one.
     */
    private val _onCameraCreated = MutableLiveData<PVCameraImageAnalyzerStatus>()
    private val _onCameraError = MutableLiveData<PVCameraException>()
    private val _onCaptureButtonEnableChangeStatus = MutableLiveData<Boolean>()
    private val _onImageObtained = MutableLiveData<Result<ImageObtained>>()
    private val _onTitleChange = MutableLiveData<String>()
    private val _showFallback = MutableLiveData<Boolean>()
    private val _documentPosition = MutableLiveData<RectF?>()

    internal val onCameraCreated: LiveData<PVCameraImageAnalyzerStatus> get() = _onCameraCreated
    internal val onCameraError: LiveData<PVCameraException> get() = _onCameraError
    internal val onCaptureButtonEnableChangeStatus: LiveData<Boolean> get() = _onCaptureButtonEnableChangeStatus
    internal val onImageObtained: LiveData<Result<ImageObtained>> get() = _onImageObtained
    internal val onTitleChange: LiveData<String> get() = _onTitleChange
    internal val showFallback: LiveData<Boolean> get() = _showFallback
    internal val documentPosition: LiveData<RectF?> get() = _documentPosition

    /**
     * Stays UNKNOWN until the first created callback. showFallbackCallback can overwrite it with
     * FALLBACK. It is also written into each image's capture_mode metadata.
     */
    internal var cameraImageAnalyzerStatus: PVCameraImageAnalyzerStatus = PVCameraImageAnalyzerStatus.UNKNOWN
    private var camera: CameraCallback? = null
    /**
     * Read once, when the ViewModel is constructed. A default PVCameraConfiguration is used when
     * the session has no camera response.
     */
    private var cameraConfiguration = SessionStore.cameraResponse?.cameraConfiguration ?: PVCameraConfiguration()
    /**
     * May be null. It is handed to CameraController at creation and replaced by restart.
     */
    private var objectDetectorConfiguration = SessionStore.cameraResponse?.objectDetectorConfiguration
    /**
     * False when there is no response or no flag. restart does not refresh it, so it keeps its
     * construction-time value.
     */
    private var takePictureOnAutomaticCapture =
        SessionStore.cameraResponse?.objectDetectorConfiguration?.takePictureOnAutomaticCapture ?: false

    /**
     * Picks the decode sample size in onPictureTaken, while bitmapHandler rotates the decoded
     * bitmap.
     */
    private val bytesHandler = BitmapSampler()
    private val bitmapHandler = BitmapMapper()

    //region Callbacks
    private fun enableCaptureButton(enableCaptureButton: Boolean) {
        _onCaptureButtonEnableChangeStatus.postValue(enableCaptureButton)
    }

    private fun onCameraError(pvCameraException: PVCameraException) {
        _onCameraError.postValue(pvCameraException)
    }

    private fun onCreatedCallback(cameraImageAnalyzerStatus: PVCameraImageAnalyzerStatus) {
        // Only the first report takes effect. Once the status has left UNKNOWN, later calls are
        // ignored, including after a fallback has set FALLBACK.
        if (this.cameraImageAnalyzerStatus == PVCameraImageAnalyzerStatus.UNKNOWN) {
            this.cameraImageAnalyzerStatus = cameraImageAnalyzerStatus
            _onCameraCreated.postValue(cameraImageAnalyzerStatus)
        }
    }

    /**
     * Weight is the bitmap's in-memory byteCount in whole kilobytes, by integer division. For
     * example, 3,000,000 bytes / 1024 gives "2929".
     */
    private fun buildImageMetadata(image: Bitmap): Map<String, String> {
        return mapOf(
            CAPTURE_MODE to cameraImageAnalyzerStatus.name,
            ORIGINAL_IMAGE_WIDTH to image.width.toString(),
            ORIGINAL_IMAGE_HEIGHT to image.height.toString(),
            ORIGINAL_IMAGE_WEIGHT to (image.byteCount / KB_SIZE).toString()
        )
    }

    private fun onImageFrameTaken(image: Bitmap, analysisMetadata: Map<String, String>) {
        // With automatic capture on, the analyzed frame is dropped and imageCapture is called with
        // a CameraImageCaptureCallback flagged false. This relies on camera being a
        // CameraController or null.
        if (takePictureOnAutomaticCapture) {
            (camera as CameraController?)?.run {
                imageCapture.M(ContextCompat.getMainExecutor(context), CameraImageCaptureCallback(this, false))
            }
        } else {
            // The frame itself becomes the result, and plus lets the image metadata override
            // analysis keys with the same name.
            _onImageObtained.postValue(
                Result.success(
                    ImageObtained.AutomaticCapture(
                        image,
                        validationsMetadata = analysisMetadata.plus(buildImageMetadata(image))
                    )
                )
            )

            // The same stop sequence as pause(), launched on the main dispatcher instead of run
            // inline within this callback.
            viewModelScope.launch(Dispatchers.Main) {
                camera?.run {
                    cameraProvider?.j()

                    imageAnalyzer?.run {
                        status = PVImageAnalyzerStatus.PAUSED
                        PVTracking.sendAction("/person_validation/image_analyzer/pause", tracker.trackingMetadata)
                    }
                }
            }
        }
    }

    private fun onPictureTaken(byteArray: ByteArray, rotation: Int, showPictureConfirmation: Boolean) {
        // viewModelScope launches on the main dispatcher by default, so decoding and rotation run
        // on the main thread.
        viewModelScope.launch {
            with(cameraConfiguration) {
                val bitmapOptions = BitmapFactory.Options()
                var rotatedImageBitmap: Bitmap? = null

                try {
                    val suggestedSampleSize =
                        bytesHandler.getSampleSize(maxSideSize, minSideSize, byteArray)
                    // A sample size of -1 skips decoding entirely. The bitmap then stays null and
                    // a failure result is posted.
                    if (suggestedSampleSize != -1) {
                        bitmapOptions.inSampleSize = suggestedSampleSize
                        // Retry with a larger sample size while decoding runs out of memory
                        while (bitmapOptions.inSampleSize <= MAX_SIZE_REDUCTION) {
                            try {
                                // Decode bytes to bitmap using options
                                val imageBitmap =
                                    BitmapFactory.decodeByteArray(
                                        byteArray,
                                        0,
                                        byteArray.size,
                                        bitmapOptions
                                    )
                                // decodeByteArray may return null for bytes it cannot decode. The
                                // loop still breaks, and the null leads to the failure branch.
                                rotatedImageBitmap = imageBitmap
                                break
                            } catch (memEx: OutOfMemoryError) {
                                memEx.message
                                bitmapOptions.inSampleSize = bitmapOptions.inSampleSize * 2
                            }
                        }
                    }
                } catch (ex: Exception) {
                    // OutOfMemoryError is an Error and is handled inside the loop. Only Exceptions
                    // reach this handler, and after it the bitmap stays null.
                    AppMonitoring.errorTracking.addCustomError(
                        Throwable("Error decoding byte array to Bitmap", ex)
                    )
                }

                // Rotation is skipped when decoding produced nothing.
                val finalRotatedImageBitmap = rotatedImageBitmap?.let { bitmap ->
                    bitmapHandler.rotate(bitmap, rotation)
                }

                if (finalRotatedImageBitmap == null) {
                    _onImageObtained.postValue(
                        Result.failure(PVOnPictureTakenNullBitmapCameraException())
                    )
                } else {
                    // Unlike the frame path, this metadata has no analysis entries. Width and
                    // height are measured after rotation.
                    val validationMetadata = buildImageMetadata(finalRotatedImageBitmap)
                    // A confirmation request yields ButtonCapture; otherwise the photo is reported
                    // as AutomaticCapture.
                    if (showPictureConfirmation) {
                        _onImageObtained.postValue(
                            Result.success(
                                ImageObtained.ButtonCapture(
                                    finalRotatedImageBitmap,
                                    validationMetadata
                                )
                            )
                        )
                    } else {
                        _onImageObtained.postValue(
                            Result.success(
                                ImageObtained.AutomaticCapture(
                                    finalRotatedImageBitmap,
                                    validationMetadata
                                )
                            )
                        )
                    }

                    // Stops the camera the same way pause() does, directly inside the coroutine,
                    // once a picture has been delivered. It is skipped on failure.
                    camera?.run {
                        cameraProvider?.j()

                        imageAnalyzer?.run {
                            status = PVImageAnalyzerStatus.PAUSED
                            PVTracking.sendAction("/person_validation/image_analyzer/pause", tracker.trackingMetadata)
                        }
                    }
                }
            }
        }
    }

    private fun onValidationResultCallback(message: String) {
        _onTitleChange.postValue(message)
    }

    private fun showDocumentPositionCallback(rect: RectF?) {
        _documentPosition.postValue(rect)
    }

    private fun showFallbackCallback() {
        // Setting FALLBACK also blocks onCreatedCallback from replacing the status later, because
        // it is no longer UNKNOWN.
        cameraImageAnalyzerStatus = PVCameraImageAnalyzerStatus.FALLBACK
        _showFallback.postValue(true)
    }
    //endregion

    //region Methods
    internal fun close() {
        // Marks the analyzer CLOSED rather than PAUSED and calls shutdown on the camera's
        // executor. camera is not cleared, so later calls still reach the same controller.
        camera?.run {
            cameraProvider?.j()

            imageAnalyzer?.run {
                status = PVImageAnalyzerStatus.CLOSED
                PVTracking.sendAction("/person_validation/image_analyzer/close", tracker.trackingMetadata)
            }

            executor.shutdown()
        }
    }

    internal fun createCamera(
        context: Context,
        previewView: PreviewView,
        lifecycleOwner: LifecycleOwner
    ) {
        // Callbacks are bound method references, so the controller reports straight back into this
        // ViewModel. Each call replaces the previous camera reference.
        camera = CameraController(
            this::onCreatedCallback,
            this::onPictureTaken,
            this::onCameraError,
            objectDetectorConfiguration,
            this::enableCaptureButton,
            this::onValidationResultCallback,
            this::onImageFrameTaken,
            this::showFallbackCallback,
            context,
            previewView,
            lifecycleOwner,
            this::showDocumentPositionCallback,
            cameraConfiguration.videoConfiguration,
            this::onVideoTaken,
        )
    }

    private fun onVideoTaken(videoFile: File) {
    }

    internal fun pause() {
        // Besides pausing the analyzer, this also calls the camera provider, unlike
        // pauseImageAnalyzer.
        camera?.run {
            cameraProvider?.j()

            imageAnalyzer?.run {
                status = PVImageAnalyzerStatus.PAUSED
                PVTracking.sendAction("/person_validation/image_analyzer/pause", tracker.trackingMetadata)
            }
        }
    }

    internal fun pauseImageAnalyzer() {
        // Changes only the analyzer status and leaves the camera provider untouched.
        camera?.imageAnalyzer?.run {
            status = PVImageAnalyzerStatus.PAUSED
            PVTracking.sendAction("/person_validation/image_analyzer/pause", tracker.trackingMetadata)
        }
    }

    internal fun resetDocumentPosition() {
        // Posting null tells observers that no document rectangle is currently known.
        _documentPosition.postValue(null)
    }

    internal fun restart(pvObjectDetectorConfiguration: PVObjectDetectorConfiguration?) {
        // Stored even when null. In that case the analyzer keeps its current settings but is still
        // rebound and restarted below.
        objectDetectorConfiguration = pvObjectDetectorConfiguration

        pvObjectDetectorConfiguration?.run {
            camera?.imageAnalyzer?.run {
                // Set new analyzers configuration
                configuration = pvObjectDetectorConfiguration

                // Both validators take their settings from the new configuration's
                // validatorConfiguration, so they stay consistent with the analyzer's
                // configuration.
                detectionValidator.configuration =
                    configuration.validatorConfiguration.recognitionConfiguration

                blurValidator.configuration =
                    configuration.validatorConfiguration.blurryConfiguration

                // Reset all analyzer's params
                resetTimeMillis = System.currentTimeMillis()
                // Timeouts and counters are reloaded from the new configuration, with timing
                // measured from resetTimeMillis just set.
                captureTimeout = configuration.captureTimeout
                captureTimeoutCount = configuration.captureTimeoutCount
                fallbackTimeoutCount = configuration.fallbackTimeoutCount

                // Send tracking
                PVTracking.sendAction("/person_validation/image_analyzer/reset", tracker.trackingMetadata)
            }
        }

        // Rebind the camera and resume analysis
        camera?.run {
            // Rebinds exactly as start() does, then switches the analyzer to ANALYZING.
            bindUseCases(takePictureOnButtonCapture = false)

            imageAnalyzer?.run {
                status = PVImageAnalyzerStatus.ANALYZING
                PVTracking.sendAction("/person_validation/image_analyzer/start", tracker.trackingMetadata)
            }
        }
    }

    internal fun start() {
        camera?.run {
            // Use cases are bound before the status becomes ANALYZING.
            bindUseCases(takePictureOnButtonCapture = false)

            imageAnalyzer?.run {
                status = PVImageAnalyzerStatus.ANALYZING
                PVTracking.sendAction("/person_validation/image_analyzer/start", tracker.trackingMetadata)
            }
        }
    }

    internal fun startImageAnalyzer() {
        // Resumes analysis without rebinding any use case.
        camera?.imageAnalyzer?.run {
            status = PVImageAnalyzerStatus.ANALYZING
            PVTracking.sendAction("/person_validation/image_analyzer/start", tracker.trackingMetadata)
        }
    }

    internal fun takePicture() {
        (camera as CameraController?)?.run {
            // Same call as the automatic path in onImageFrameTaken, but with the callback flag
            // true.
            imageCapture.M(ContextCompat.getMainExecutor(context), CameraImageCaptureCallback(this, true))
        }
    }
    //endregion

    companion object {
        /**
         * Divisor that turns byteCount into the kilobyte figure in the metadata.
         */
        private const val KB_SIZE = 1024
        /**
         * Largest inSampleSize the out-of-memory retry loop will try.
         */
        private const val MAX_SIZE_REDUCTION = 32
        private const val CAPTURE_MODE = "capture_mode"
        private const val ORIGINAL_IMAGE_WIDTH = "original_image_width"
        private const val ORIGINAL_IMAGE_HEIGHT = "original_image_height"
        private const val ORIGINAL_IMAGE_WEIGHT = "original_image_weight"
    }
}
