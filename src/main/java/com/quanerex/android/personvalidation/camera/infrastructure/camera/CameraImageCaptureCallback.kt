/*
 * Receives a CameraX still-capture result and hands it to the controller's callbacks: the first
 * plane's bytes, rotation degrees and session flag go to onPictureTakenCallback, while a missing
 * plane or a capture error becomes a camera exception for onCameraErrorCallback.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import com.quanerex.android.personvalidation.camera.infrastructure.camera.exceptions.PVImageCaptureCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.camera.exceptions.PVNullByteArrayOnCaptureSuccessCameraException

internal class CameraImageCaptureCallback(
    private val camera: CameraController,
    private val sendDeviceProfileSession: Boolean
) :
    ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        // Copies the whole content of the first plane, if any, into a byte array.
        val planes = image.planes
        val imageBuffer = if (planes.isEmpty()) {
            null
        } else {
            val buffer = planes[0].buffer
            // Resets the position so the copy starts at byte zero.
            buffer.rewind()
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            bytes
        }
        if (imageBuffer != null) {
            val rotation = image.imageInfo.rotationDegrees
            camera.onPictureTakenCallback.invoke(imageBuffer, rotation, sendDeviceProfileSession)
        } else {
            camera.onCameraErrorCallback.invoke(
                PVNullByteArrayOnCaptureSuccessCameraException()
            )
        }
        // Closes only after the bytes are copied, releasing the frame back to CameraX.
        image.close()
    }

    override fun onError(exception: ImageCaptureException) {
        // A null message becomes the text "null" through toString().
        camera.onCameraErrorCallback.invoke(
            PVImageCaptureCameraException(exception.message.toString())
        )
    }
}
