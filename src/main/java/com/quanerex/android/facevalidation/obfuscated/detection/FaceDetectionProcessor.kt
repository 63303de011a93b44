/*
 * Runs face detection on CameraX frames and on bitmaps, keeps only the face with the largest
 * bounding box, and, for camera frames, also crops that face out of the YUV frame as a bitmap. A
 * frame goes from processFrame into the detector, whose listeners run on the executor and call
 * onFacesDetected or onDetectionFailure. Those methods build the result with buildResult, crop
 * with cropFace, report the detection step to FaceValidationMonitor, call the caller's callback
 * and close the frame last. The closed flag and the executor are shared between processFrame and
 * close(), so frames that arrive after close() are dropped without detection.
 */
package com.quanerex.android.facevalidation.obfuscated.detection

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.os.Process
import android.util.Size
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport
import com.quanerex.android.facevalidation.obfuscated.image.CropRectMapper
import com.quanerex.android.facevalidation.obfuscated.image.YuvImageConverter
import com.quanerex.android.facevalidation.obfuscated.model.FaceAngles
import com.quanerex.android.facevalidation.obfuscated.model.FaceDetectionResult
import com.quanerex.android.facevalidation.obfuscated.model.FaceLandmarks
import com.quanerex.android.facevalidation.obfuscated.monitoring.FaceValidationMonitor
import com.quanerex.android.facevalidation.obfuscated.monitoring.FaceValidationTrace
import java.io.ByteArrayOutputStream
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * Facade over the face detection engine. It processes camera frames
 * and bitmaps and reports the result for the largest detected face.
 *
 * @property detector the face detector, the core of the face
 * detection engine.
 * @property executor the thread executor for the camera frame detection
 * callbacks. It will process frames asynchronously.
 */
internal class FaceDetectionProcessor private constructor(
    private val detector: FaceDetector,
    private val executor: Executor
) {

    /**
     * Volatile so that a close() call on another thread is seen by processFrame on the camera
     * thread; once true, every later frame is closed unread.
     */
    @Volatile
    private var closed = false

    /**
     * Builds the detector from a configured options builder and uses a single-thread executor, so
     * frame callbacks run one at a time in the order they are posted.
     */
    constructor() : this(
        FaceDetection.getClient(
            FaceDetectorOptions.Builder().apply {
                a = 2
                b = 1
            }.build()
        ),
        Executors.newSingleThreadExecutor()
    )

    /**
     * Result path for detect(): builds the largest-face result and hands it on, with no crop, no
     * monitor calls and no frame to close.
     */
    private fun processFaces(
        size: Size,
        rotation: Int,
        onSuccess: (FaceDetectionResult) -> Unit,
        faces: List<Face>?
    ) {
        val result = buildResult(faces!!, size)
        result.isEmpty
        onSuccess(result)
    }

    /**
     * Success path for processFrame. A non-empty result gets a cropped face bitmap and a completed
     * FACE_DETECTION step. An empty face list records a step failure and finishes the step.
     * onSuccess runs in both cases. Any exception in these steps, onSuccess included, records a
     * failure and goes to onError instead.
     */
    private fun onFacesDetected(
        startTime: Long,
        size: Size,
        inputImage: InputImage,
        onSuccess: (FaceDetectionResult) -> Unit,
        onError: (Exception) -> Unit,
        proxy: ImageProxy,
        faces: List<Face>?
    ) {
        try {
            val elapsed = System.currentTimeMillis() - startTime
            val result = buildResult(faces!!, size)
            if (!result.isEmpty) {
                // The crop reads the planes of the media image owned by proxy, which is why the
                // proxy is only closed in the finally block below.
                result.faceBitmap = cropFace(inputImage, result.faceRect)
                // Face area over upright image area, e.g. a 200x250 face in a 640x480 frame gives
                // 50000 / 307200, logged as "0.1628".
                val faceSizeRatio =
                    (result.faceRect.width() * result.faceRect.height()).toFloat() / (size.width * size.height)
                FaceValidationMonitor.log(
                    "Face detected successfully",
                    LogSeverityLevel.DEBUG,
                    mapOf(
                        "faces_detected" to result.facesCount.toString(),
                        "processing_time_ms" to elapsed.toString(),
                        "image_width" to size.width.toString(),
                        "image_height" to size.height.toString(),
                        "face_area_ratio" to String.format(Locale.US, "%.4f", faceSizeRatio),
                        "rotation_degrees" to inputImage.rotationDegrees.toString()
                    )
                )
                // Locale.US keeps the decimal separator a dot whatever the device locale, so the
                // six-decimal values read the same in every report.
                FaceValidationMonitor.completeStep(
                    FaceValidationTrace.Step.FACE_DETECTION,
                    mapOf(
                        "faces_detected" to result.facesCount,
                        "face_confidence" to String.format(Locale.US, "%.6f", 1.0f),
                        "face_size_ratio" to String.format(Locale.US, "%.6f", faceSizeRatio),
                        "face_angle_x" to String.format(Locale.US, "%.6f", result.angles.angleX),
                        "face_angle_y" to String.format(Locale.US, "%.6f", result.angles.angleY),
                        "face_angle_z" to String.format(Locale.US, "%.6f", result.angles.angleZ),
                        "processing_time_ms" to elapsed
                    )
                )
            } else if (faces.isEmpty()) {
                FaceValidationMonitor.log(
                    "No faces detected in frame",
                    LogSeverityLevel.DEBUG,
                    mapOf(
                        "processing_time_ms" to elapsed.toString(),
                        "image_width" to size.width.toString(),
                        "image_height" to size.height.toString()
                    )
                )
                val step = FaceValidationTrace.Step.FACE_DETECTION
                FaceValidationMonitor.recordStepFailure(
                    step,
                    mapOf(
                        "faces_detected" to 0L,
                        "processing_time_ms" to elapsed
                    )
                )
                FaceValidationMonitor.finishStep(step)
            }
            onSuccess(result)
        } catch (e: Exception) {
            // Measured again because the value from the try block is out of scope here, so the
            // time also covers the failed work.
            val elapsed = System.currentTimeMillis() - startTime
            // The error is logged under the CAPTURE step, while the failure itself is recorded on
            // FACE_DETECTION just below.
            FaceValidationMonitor.logError(
                e,
                "Exception during bitmap processing in success callback",
                FaceValidationTrace.Step.CAPTURE,
                mapOf(
                    "processing_time_ms" to elapsed.toString(),
                    "image_width" to size.width.toString(),
                    "image_height" to size.height.toString()
                )
            )
            val step = FaceValidationTrace.Step.FACE_DETECTION
            FaceValidationMonitor.recordStepFailure(
                step,
                mapOf(
                    "face_detection_failed" to true,
                    "error_description" to (e.message ?: "Unknown error"),
                    "processing_time_ms" to elapsed
                )
            )
            FaceValidationMonitor.finishStep(step)
            onError(e)
        } finally {
            // Runs on success and on error, so CameraX gets every frame back exactly once from
            // this path.
            proxy.close()
        }
    }

    /**
     * Failure path for processFrame, where l is the start time and function is the caller's error
     * callback. Only the logError call depends on the error code; the step failure, finishStep,
     * the callback and closing the frame happen for every exception.
     */
    private fun onDetectionFailure(
        l: Long, size: Size, function: (Exception) -> Unit, proxy: ImageProxy,
        e: Exception
    ) {
        try {
            val elapsed = System.currentTimeMillis() - l
            // ML Kit error code 14 is not reported as a processing error.
            if (e is MlKitException && e.errorCode == 14) {
                e.message
            } else {
                FaceValidationMonitor.logError(
                    e,
                    "Face detection processing failed",
                    FaceValidationTrace.Step.CAPTURE,
                    mapOf(
                        "processing_time_ms" to elapsed.toString(),
                        "image_width" to size.width.toString(),
                        "image_height" to size.height.toString()
                    )
                )
            }
            // Reached for error code 14 too, so the FACE_DETECTION step is always finished before
            // the callback runs.
            val step = FaceValidationTrace.Step.FACE_DETECTION
            FaceValidationMonitor.recordStepFailure(
                step,
                mapOf(
                    "face_detection_failed" to true,
                    "error_description" to (e.message ?: "Unknown error"),
                    "processing_time_ms" to elapsed
                )
            )
            FaceValidationMonitor.finishStep(step)
            function(e)
        } finally {
            proxy.close()
        }
    }

    /**
     * Image size as seen after applying the frame rotation.
     */
    private fun uprightSize(inputImage: InputImage): Size {
        // A quarter turn swaps the sides, e.g. a 640x480 buffer at 90 or 270 degrees gives
        // Size(480, 640). That is the space the bounding boxes use.
        val rotation = inputImage.rotationDegrees
        val height = inputImage.height
        val width = inputImage.width
        return if (rotation == 0 || rotation == 180) {
            Size(width, height)
        } else {
            Size(height, width)
        }
    }

    /**
     * Builds the result for the face with the largest bounding box.
     */
    private fun buildResult(faces: List<Face>, size: Size): FaceDetectionResult {
        // An empty list gives a result that only carries the image size.
        if (faces.isEmpty()) {
            return FaceDetectionResult(imageSize = size)
        }
        var largest: Face? = null
        var largestArea = 0
        // Only a strictly larger area replaces the pick, so ties keep the earlier face, e.g. areas
        // 100, 400, 400 select the second face. Since largestArea starts at 0, a box with zero
        // area is never chosen.
        for (face in faces) {
            val area = face.boundingBox.width() * face.boundingBox.height()
            if (area > largestArea) {
                largest = face
                largestArea = area
            }
        }
        if (largest != null) {
            // Boxes can reach past the frame edges, so they are clipped to the upright size before
            // they are used for the crop and the ratio.
            val rect = clipRect(largest.boundingBox, size)
            val landmarks = landmarksOf(largest)
            val angles = FaceAngles(largest.g, largest.f, largest.h)
            return FaceDetectionResult(rect, angles, landmarks, faces.size, size)
        }
        return FaceDetectionResult(imageSize = size)
    }

    @ExcludeFromJacocoGeneratedReport
    private fun landmarksOf(face: Face): FaceLandmarks {
        return FaceLandmarks(
            face.getLandmark(10)?.position ?: PointF(),
            face.getLandmark(4)?.position ?: PointF(),
            face.getLandmark(7)?.position ?: PointF(),
            face.getLandmark(1)?.position ?: PointF(),
            face.getLandmark(6)?.position ?: PointF(),
            face.getLandmark(0)?.position ?: PointF(),
            face.getLandmark(11)?.position ?: PointF(),
            face.getLandmark(5)?.position ?: PointF()
        )
    }

    /**
     * Only clamps each edge, e.g. left -12 becomes 0 and right 700 becomes 640 in a 640-wide
     * image.
     */
    private fun clipRect(rect: Rect, size: Size): Rect {
        return Rect(
            rect.left.coerceAtLeast(0),
            rect.top.coerceAtLeast(0),
            rect.right.coerceAtMost(size.width),
            rect.bottom.coerceAtMost(size.height)
        )
    }

    /**
     * Snaps the bounds to even coordinates, as needed by YUV 4:2:0 chroma
     * subsampling, and keeps them inside the image.
     */
    private fun Rect.alignToEven(width: Int, height: Int): Rect {
        // Rounds left and top down and right and bottom up to even values, then clamps them to the
        // raw image. For example, Rect(13, 7, 101, 54) becomes Rect(12, 6, 102, 54).
        return Rect(
            (left and 1.inv()).coerceAtLeast(0),
            (top and 1.inv()).coerceAtLeast(0),
            ((right + 1) and 1.inv()).coerceAtMost(width),
            ((bottom + 1) and 1.inv()).coerceAtMost(height)
        )
    }

    /**
     * Maps the upright-space rect back to raw buffer coordinates, passing height before width
     * together with the rotation. Only YUV_420_888 input produces a bitmap; any other format
     * returns null and leaves faceBitmap null.
     */
    private fun cropFace(inputImage: InputImage, rect: Rect): Bitmap? {
        val rotation = inputImage.rotationDegrees
        val imageRect = CropRectMapper.toImageCoordinates(rect, inputImage.height, inputImage.width, rotation)
        if (inputImage.format == ImageFormat.YUV_420_888) {
            val mediaImage = inputImage.mediaImage!!
            return mirroredBitmap(mediaImage, imageRect, rotation)
        }
        return null
    }

    private fun mirroredBitmap(image: Image, rect: Rect, rotation: Int): Bitmap {
        // JPEG-decodes the even-aligned crop, then flips it vertically with preScale and rotates
        // it by the frame rotation. Because postRotate comes after preScale, the flip is applied
        // before the rotation.
        val bitmap = toJpegBitmap(image, rect.alignToEven(image.width, image.height))
        val matrix = Matrix()
        matrix.preScale(1.0f, -1.0f)
        matrix.postRotate(rotation.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun toJpegBitmap(image: Image, rect: Rect): Bitmap {
        // In YUV_420_888, plane 0 holds luma and plane 1 holds the first chroma plane, whose
        // strides decide the conversion path.
        val yPlane = image.planes[0]
        val uvPlane = image.planes[1]
        // Unpadded rows with interleaved chroma take the direct conversion.
        val yuvImage: YuvImage =
            if (yPlane.rowStride == image.width && uvPlane.rowStride == image.width && uvPlane.pixelStride == 2) {
                YuvImageConverter.fromContiguousPlanes(image)
            } else {
                YuvImageConverter.fromPlanes(image)
            }
        // YuvImage can only produce RGB by way of JPEG, so only the crop rect is compressed at
        // quality 80 and decoded back into a Bitmap.
        val stream = ByteArrayOutputStream()
        yuvImage.compressToJpeg(rect, 80, stream)
        val bytes = stream.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * Process a new camera frame for a face detection task. If the detection
     * completes correctly, it will notify through [onSuccess] the result built
     * from the largest detected face. If the detection engine fails, the
     * exception is notified through the [onError] function. The frame is
     * closed once it has been handled, or right away if this instance is
     * closed or the frame has no image.
     *
     * @param data the new captured frame data.
     * @param onSuccess the callback for notify the detection result.
     * @param onError the callback for notify any error.
     */
    @OptIn(ExperimentalGetImage::class)
    fun processFrame(
        data: ImageProxy,
        onSuccess: (FaceDetectionResult) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // An ImageAnalysis frame has to be closed before CameraX delivers the next one, so each
        // early return closes it without calling either callback.
        if (closed) {
            data.close()
            return
        }
        val mediaImage = data.image
        if (mediaImage == null) {
            data.close()
            return
        }
        // The frame rotation is passed to ML Kit so that bounding boxes come back in upright
        // coordinates, matching the size computed next.
        val inputImage = InputImage.fromMediaImage(mediaImage, data.imageInfo.rotationDegrees)
        val size = uprightSize(inputImage)
        // Taken before the listeners are posted, so processing_time_ms also counts the time
        // waiting for the executor.
        val startTime = System.currentTimeMillis()
        FaceValidationMonitor.startStep(
            FaceValidationTrace.Step.FACE_DETECTION,
            mapOf(
                "image_width" to size.width,
                "image_height" to size.height,
                "pixel_format" to "YUV_420_888",
                "rotation_degrees" to inputImage.rotationDegrees
            ),
            FaceValidationTrace.Step.CAPTURE
        )
        try {
            // Listeners are posted to the executor. If it rejects them, for example after close()
            // has shut it down, the frame is closed here so it is not left open.
            detector.process(inputImage)
                .addOnSuccessListener(executor) { faces ->
                    onFacesDetected(startTime, size, inputImage, onSuccess, onError, data, faces)
                }
                .addOnFailureListener(executor) { e ->
                    onDetectionFailure(startTime, size, onError, data, e)
                }
        } catch (e: RejectedExecutionException) {
            data.close()
        }
    }

    /**
     * Detect the face features of a bitmap based on the [detector] instance
     * and notify the result built from the largest detected face through the
     * [onSuccess] function. If the detection engine fails, the exception is
     * notified through the [onError] function.
     *
     * @param bitmap the bitmap frame data.
     * @param rotation the additional frame rotation the image.
     * @param onSuccess the callback for notify the detection result.
     * @param onError the callback for notify any error.
     */
    fun detect(
        bitmap: Bitmap,
        rotation: Int,
        onSuccess: (FaceDetectionResult) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // No executor is given, so the Task listeners run on the main thread. This path neither
        // checks closed nor reports to the monitor.
        val inputImage = InputImage.fromBitmap(bitmap, rotation)
        val size = uprightSize(inputImage)
        detector.process(inputImage)
            .addOnSuccessListener { faces -> processFaces(size, rotation, onSuccess, faces) }
            .addOnFailureListener { onError(it) }
    }

    /**
     * Release all the resources used by this session.
     */
    fun close() {
        // Set before the detector is closed so that racing processFrame calls drop their frames.
        // shutdown() still runs callbacks that are already queued, and is only called when the
        // executor is an ExecutorService.
        closed = true
        detector.close()
        (executor as? ExecutorService)?.shutdown()
    }

    companion object {
        /**
         * Companion state shared by every instance as plain mutable fields.
         */
        var counter: Int = 0
        var cachedUid: Int = 0

        /**
         * Returns the process UID, read again from [Process] once every
         * 5503117 calls and cached in between.
         */
        fun getUid(): Int {
            // With counter at its initial 0, the first call reads Process.myUid(). The calls at
            // counter values 1 through 5503116 return the cached value, and counter 5503117 reads
            // it again.
            val mod = counter % 5503117
            counter++
            if (mod != 0) {
                return cachedUid
            }
            cachedUid = Process.myUid()
            return cachedUid
        }
    }
}
