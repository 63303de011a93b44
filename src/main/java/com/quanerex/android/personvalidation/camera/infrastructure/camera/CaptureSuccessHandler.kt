/*
 * Finishes a successful image capture: if the host's capture guard is open, it fetches the
 * recorded video on the IO dispatcher, records analytics, then passes the bytes, rotation,
 * confirmation flag and file to the host's success callback, or reports an error when the bytes
 * are null.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.camera

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.personvalidation.camera.infrastructure.camera.exceptions.PVImageCaptureCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.camera.exceptions.PVNullByteArrayOnCaptureSuccessCameraException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Processes a captured image: fetches the recorded video, reports the result through the camera callbacks
 * and releases the capture guard when done.
 */
internal class CaptureSuccessHandler(
    private val host: PVCameraXImp,
    private val byteArray: ByteArray?,
    private val rotationDegrees: Int,
    private val showPictureConfirmation: Boolean,
) {
    suspend fun run() {
        // Returning here skips the finally block, so only a run that found the guard open closes
        // it.
        if (!host.captureGuard.isOpen()) return
        try {
            val file = withContext(Dispatchers.IO) { host.videoCapture.getRecordedVideo() }
            host.analytics.setHasFile(file != null)
            host.analytics.setStep("CAPTURE")
            val bytes = byteArray
            if (bytes != null) {
                host.onSuccess(bytes, rotationDegrees, showPictureConfirmation, file)
            } else {
                host.onError(
                    PVNullByteArrayOnCaptureSuccessCameraException()
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates rather than becoming a camera error.
            AppMonitoring.errorTracking.addCustomError(e)
            throw e
        } catch (e: Exception) {
            // A null message becomes the text "null".
            val cameraException = PVImageCaptureCameraException(e.message.toString())
            AppMonitoring.errorTracking.addCustomError(cameraException)
            host.onError(cameraException)
        } finally {
            // This runs on every path past the guard check, including rethrown cancellation.
            host.captureGuard.close(null)
        }
    }
}
