/*
 * Connects a CameraView to the person-validation image analyzer. As a FrameProcessor it turns each
 * camera frame into an ARGB bitmap and passes the mapped result to the analyzer. As a
 * CameraListener it turns picture results into the picture callback and camera errors into
 * PVImageCaptureCameraException. cameraView and imageAnalyzer start as null and nothing in this
 * class assigns them, so every operation on them does nothing until they are set. process writes
 * frameRotation and onPictureTaken reads it, so a picture's rotation depends on the latest
 * processed frame.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.camera

import android.graphics.Bitmap
import android.graphics.RectF
import android.media.Image
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVCameraException
import com.quanerex.android.personvalidation.camera.domain.imageanalyzer.PVCameraImageAnalyzerStatus
import com.quanerex.android.personvalidation.camera.domain.imageanalyzer.PVImageAnalyzerStatus
import com.quanerex.android.personvalidation.camera.infrastructure.camera.exceptions.PVImageCaptureCameraException
import com.quanerex.android.personvalidation.camera.infrastructure.domain.imageanalyzer.PVObjectDetectorConfiguration
import com.quanerex.android.personvalidation.camera.infrastructure.imageanalyzer.PVImageAnalyzer
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.engine.orchestrator.CameraState
import com.otaliastudios.cameraview.engine.q0
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.otaliastudios.cameraview.markers.c
import com.otaliastudios.cameraview.u

internal class PVCameraViewImp(
    private val onCreatedCallback: (status: PVCameraImageAnalyzerStatus) -> Unit,
    private val onPictureTakenCallback: (picture: ByteArray, rotation: Int, isFront: Boolean) -> Unit,
    private val onCameraErrorCallback: (exception: PVCameraException) -> Unit,
    private val configuration: PVObjectDetectorConfiguration?,
    private val enableCaptureButtonCallback: (enable: Boolean) -> Unit,
    private val onValidationResultCallback: (result: String) -> Unit,
    private val onImageFrameTakenCallback: (image: Bitmap, metadata: Map<String, String>) -> Unit,
    private val showFallbackCallback: () -> Unit,
    private val showDocumentPositionCallback: (location: RectF) -> Unit
) : CameraListener(), PVCameraView, FrameProcessor {

    internal var cameraView: CameraView? = null

    internal var imageAnalyzer: PVImageAnalyzer? = null

    internal var frameRotation: Int = 0

    val markerOverlay: c = c()

    private val frameImageConverter by lazy { FrameImageConverter() }

    /**
     * Records the frame rotation even when no analyzer is attached. The frame is converted and
     * analyzed only while imageAnalyzer is non-null.
     */
    override fun process(frame: Frame) {
        frame.a()
        frameRotation = frame.f
        imageAnalyzer?.apply {
            val converter = frameImageConverter
            // The frame's data class picks the decoder: ByteArray data is read as NV21, and any
            // other data is cast to an Image.
            val bitmap = if (frame.b == ByteArray::class.java) {
                // NV21: the Y plane is followed by interleaved V/U samples
                frame.a()
                val data = frame.c_3 as ByteArray
                frame.a()
                val size = frame.g
                val width = size.J
                val height = size.K
                // The luma plane takes width*height bytes, and each chroma row serves two luma
                // rows, hence row shr 1. For example, with width 4 and height 2, frameSize is 8
                // and both rows start uvIndex at 8.
                val frameSize = width * height
                val pixels = IntArray(frameSize)
                var index = 0
                for (row in 0 until height) {
                    var uvIndex = (row shr 1) * width + frameSize
                    var column = 0
                    var uValue = 0
                    var vValue = 0
                    while (column < width) {
                        // Masking with 0xff turns the signed byte into the range 0..255.
                        val yValue = data[index].toInt() and 0xff
                        // One V/U pair covers two neighboring pixels, so it is read only on even
                        // columns and reused on the following odd column. For example, columns 0
                        // and 1 both use bytes 8 (V) and 9 (U).
                        if ((column and 1) == 0) {
                            vValue = data[uvIndex++].toInt() and 0xff
                            uValue = data[uvIndex++].toInt() and 0xff
                        }
                        pixels[index] = FrameImageConverter.yuvToRgb(yValue, uValue, vValue)
                        column++
                        index++
                    }
                }
                val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                result.setPixels(pixels, 0, width, 0, 0, width, height)
                result
            } else {
                // YUV_420_888 image: separate Y, U and V planes
                frame.a()
                val image = frame.c_3 as Image
                frame.a()
                val width = frame.g.J
                frame.a()
                val height = frame.g.K
                val pixels = IntArray(width * height)
                val planeData = arrayOfNulls<ByteArray>(3)
                val planes = image.planes
                // Each plane buffer is copied into an array sized to the buffer's capacity, so the
                // indexing below works on plain arrays.
                for (planeIndex in planes.indices) {
                    val buffer = planes[planeIndex].buffer
                    if (planeData[planeIndex] == null) {
                        planeData[planeIndex] = ByteArray(buffer.capacity())
                    }
                    buffer.get(planeData[planeIndex])
                }
                // Row strides can be larger than the width, so Y offsets use yRowStride instead of
                // width. Chroma offsets use the pixel stride, so both planar and interleaved U/V
                // layouts index correctly.
                val yRowStride = planes[0].rowStride
                val uvRowStride = planes[1].rowStride
                val uvPixelStride = planes[1].pixelStride
                val yPlane = planeData[0]!!
                val uPlane = planeData[1]!!
                val vPlane = planeData[2]!!
                var index = 0
                for (row in 0 until height) {
                    val yRowOffset = yRowStride * row
                    val uvRowOffset = (row shr 1) * uvRowStride
                    for (column in 0 until width) {
                        // For example, column 5, row 3, pixelStride 2 and uvRowStride 640 give (5
                        // shr 1)*2 + (3 shr 1)*640 = 4 + 640 = 644.
                        val uvIndex = (column shr 1) * uvPixelStride + uvRowOffset
                        pixels[index] = FrameImageConverter.yuvToRgb(
                            yPlane[yRowOffset + column].toInt() and 0xff,
                            uPlane[uvIndex].toInt() and 0xff,
                            vPlane[uvIndex].toInt() and 0xff
                        )
                        index++
                    }
                }
                val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                result.setPixels(pixels, 0, width, 0, 0, width, height)
                result
            }
            frame.a()
            // The analyzer receives the bitmap after frameMapper has combined it with the frame
            // rotation as a float.
            analyze(converter.frameMapper.map(bitmap, frame.f.toFloat()))
        }
    }

    /**
     * Sets the analyzer status to PAUSED and tracks the pause event with the analyzer's tracking
     * data.
     */
    override fun pauseAnalyzer() {
        imageAnalyzer?.apply {
            status = PVImageAnalyzerStatus.PAUSED
            tracking.tracker.track("/person_validation/image_analyzer/pause", tracking.data)
        }
    }

    /**
     * Sets the analyzer status to ANALYZING and tracks the start event with the analyzer's
     * tracking data.
     */
    override fun startAnalyzer() {
        imageAnalyzer?.apply {
            status = PVImageAnalyzerStatus.ANALYZING
            tracking.tracker.track("/person_validation/image_analyzer/start", tracking.data)
        }
    }

    /**
     * Does nothing when no cameraView is attached.
     */
    override fun takePicture(isRequested: Boolean) {
        cameraView?.apply {
            // Schedules the capture on the camera engine once it is bound
            val stub = u()
            val engine = a0
            val metering = engine.g0
            engine.M.e("take picture", CameraState.BIND, q0(engine, stub, metering))
        }
    }

    override fun onCameraError(cameraException: CameraException) {
        // If the camera exception has no message, toString on the null message passes the text
        // "null".
        onCameraErrorCallback(PVImageCaptureCameraException(cameraException.message.toString()))
    }

    /**
     * When pictureResult.a is 0, the last frame rotation is remapped by swapping 0 with 90 and 180
     * with 270, so 180 becomes 270. Other values pass through unchanged. Any other value of a
     * gives 90. The front-camera flag is always true.
     */
    override fun onPictureTaken(pictureResult: PictureResult) {
        val rotation = if (pictureResult.a == 0) {
            when (frameRotation) {
                0 -> 90
                90 -> 0
                180 -> 270
                270 -> 180
                else -> frameRotation
            }
        } else {
            90
        }
        onPictureTakenCallback(pictureResult.c, rotation, true)
    }

    override fun close() {
        cameraView?.close()
    }

    override fun updateConfiguration(configuration: PVObjectDetectorConfiguration?) {
        imageAnalyzer?.updateConfiguration(configuration)
    }

    /**
     * Pausing closes the camera in the same way close does, so start must call open again before
     * frames or pictures arrive.
     */
    override fun pause() {
        cameraView?.close()
    }

    override fun start() {
        cameraView?.open()
    }
}
