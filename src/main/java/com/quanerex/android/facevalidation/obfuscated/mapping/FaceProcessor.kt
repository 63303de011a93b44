/*
 * Runs ML Kit face detection on camera frames, keeps the largest detected face, and reports it to
 * callbacks as a FaceDetectionResult with a clamped box, landmarks, angles and cropped bitmaps.
 * Every instance and companion routine packs its arguments into an array and calls the single
 * dispatch function, which computes a case number from seven integers and runs the matching
 * branch. A frame enters through onFrame, goes to the detector, and the task listeners then handle
 * the faces or the failure, log through FaceValidationMonitor, and close the ImageProxy once the
 * task completes. The companion's byte and char tables, offsetA and the thread counter are
 * process-wide state used by the name-building helpers, which the box-clamping branch calls before
 * it resolves fields and methods by reflection. close() releases the detector, so no frame should
 * be handed in after it.
 */
package com.quanerex.android.facevalidation.obfuscated.mapping

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.AudioTrack
import android.media.Image
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Size
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.camera.core.ImageProxy
import androidx.compose.material.b
import com.bbpos.bbdevice.Y2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport
import com.quanerex.android.facevalidation.obfuscated.angle.AngleSalt
import com.quanerex.android.facevalidation.obfuscated.convert.ConvertSalt
import com.quanerex.android.facevalidation.obfuscated.cursor.CharCursor
import com.quanerex.android.facevalidation.obfuscated.imaging.BitmapTransforms
import com.quanerex.android.facevalidation.obfuscated.imaging.YuvConverter
import com.quanerex.android.facevalidation.obfuscated.logging.LogSalt
import com.quanerex.android.facevalidation.obfuscated.model.FaceAngles
import com.quanerex.android.facevalidation.obfuscated.model.FaceDetectionResult
import com.quanerex.android.facevalidation.obfuscated.model.FaceLandmarks
import com.quanerex.android.facevalidation.obfuscated.monitoring.FaceValidationMonitor
import com.quanerex.android.facevalidation.obfuscated.monitoring.MonitorSteps
import com.quanerex.android.facevalidation.obfuscated.reflect.MemberCache
import com.quanerex.android.facevalidation.obfuscated.salt.DispatchSalt
import com.quanerex.android.facevalidation.obfuscated.salt.ResultSalt
import java.io.ByteArrayOutputStream
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.Buffer
import java.util.Locale

/**
 * Runs face detection on camera frames and turns the largest detected face into a [FaceDetectionResult].
 */
class FaceProcessor private constructor(
    private val faceDetector: FaceDetector
) {

    /**
     * Builds the default detector from a FaceDetectorOptions builder with the two settings shown;
     * the private constructor accepts any FaceDetector, which the close branch later shuts down.
     */
    constructor() : this(
        FaceDetection.getClient(
            FaceDetectorOptions.Builder().apply {
                a = 2
                b = 1
            }.build()
        )
    )

    /**
     * Entry point for one camera frame; the array holds this, the proxy and both callbacks in the
     * order the default dispatch branch reads them, and the call returns before detection finishes
     * because results arrive through the task listeners.
     */
    fun onFrame(
        proxy: ImageProxy,
        onSuccess: (FaceDetectionResult) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // first and variant are drawn before the call and passed in the fourth and sixth slots,
        // while two more draws are made inline for the second and fifth slots, so four values are
        // consumed from DispatchSalt on each call.
        val first = DispatchSalt.next()
        val variant = DispatchSalt.next()
        dispatch(arrayOf<Any?>(this, proxy, onSuccess, onError), DispatchSalt.next(), -456886204, first, DispatchSalt.next(), variant, 456886204)
    }

    /**
     * Packs only this, matching the dispatch branch that closes the detector; after that branch
     * runs, the detector must not be given further frames.
     */
    fun close() {
        val first = DispatchSalt.next()
        val variant = DispatchSalt.next()
        dispatch(arrayOf<Any?>(this), DispatchSalt.next(), 842859903, first, DispatchSalt.next(), variant, -842859891)
    }

    /**
     * Argument order this, faces, size matches the branch that picks the largest face; the cast to
     * FaceDetectionResult throws ClassCastException if dispatch hands back anything else.
     */
    private fun detectFaces(faces: List<Face>, size: Size): FaceDetectionResult {
        val first = DispatchSalt.next()
        val variant = DispatchSalt.next()
        return dispatch(arrayOf<Any?>(this, faces, size), DispatchSalt.next(), -2059325004, first, DispatchSalt.next(), variant, 2059325005) as FaceDetectionResult
    }

    /**
     * Passes this, the media image, the mapped box and the rotation in the order the cropping
     * branch reads them, which ignores slot 0 and uses slots 1 to 3; the result pairs the cropped
     * face with the full frame.
     */
    private fun cropFace(image: Image, rect: Rect, rotation: Int): Pair<Bitmap, Bitmap> {
        val first = DispatchSalt.next()
        val variant = DispatchSalt.next()
        return dispatch(arrayOf<Any?>(this, image, rect, rotation), DispatchSalt.next(), 168405330, first, DispatchSalt.next(), variant, -168405320) as Pair<Bitmap, Bitmap>
    }

    /**
     * Passes the raw box and the rotated frame size to the branch that clamps the box and also
     * runs the reflective state check before returning.
     */
    private fun clampRect(rect: Rect, size: Size): Rect {
        val first = DispatchSalt.next()
        val variant = DispatchSalt.next()
        return dispatch(arrayOf<Any?>(this, rect, size), DispatchSalt.next(), 1989404247, first, DispatchSalt.next(), variant, -1989404234) as Rect
    }

    /**
     * Returns a pair of nullable bitmaps because the matching branch yields two nulls for any
     * frame that is not YUV_420_888.
     */
    private fun extractFaceBitmaps(inputImage: InputImage, rect: Rect): Pair<Bitmap?, Bitmap?> {
        val first = DispatchSalt.next()
        val variant = DispatchSalt.next()
        return dispatch(arrayOf<Any?>(this, inputImage, rect), DispatchSalt.next(), -1599657767, first, DispatchSalt.next(), variant, 1599657774) as Pair<Bitmap?, Bitmap?>
    }

    companion object {
        // Encoded lookup tables, filled in by the init functions below.
        private var tableA: ByteArray? = null
        /**
         * Set to 61 by initTableA; only its lowest two bits are read later, and 61 and 3 gives 1,
         * which becomes the length seed for fillStringA.
         */
        private var offsetA = 0
        /**
         * Read by fillStringC through tableB!!, so it must be initialised before the clamping
         * branch runs; the companion init block sees to that.
         */
        private var tableB: ByteArray? = null
        /**
         * Read only by decodeTableString, and only when the requested length is above one byte.
         */
        private var tableC: ByteArray? = null
        /**
         * When present, every char of this table is first mapped through a reflectively resolved
         * method before decryptChars copies its slice out.
         */
        private var charTable: CharArray? = null

        /**
         * Holds the last value of Process.myTid() so threadTag can skip the system call on most
         * invocations.
         */
        @JvmField
        var cachedThreadId = 0

        /**
         * Counts threadTag calls; it is a plain shared Int with no synchronisation, so concurrent
         * callers may read the same count.
         */
        @JvmField
        var callCount = 0

        /**
         * Runs once when the companion loads, filling tableC, tableB, tableA and then the char
         * table, so every helper sees non-null tables after class initialisation.
         */
        init {
            initTableC()
            initTableB()
            initTableA()
            initCharTable()
        }

        // Returns the current thread id, refreshed once every 9777322 calls.
        @JvmStatic
        fun threadTag(): Int {
            // Trace: on the first call count is 0, the remainder is 0, so the thread id is
            // fetched; calls 2 through 9777322 return the cached value, and call number 9777323
            // refreshes it again.
            val count = callCount
            val remainder = count % 9777322
            callCount = count + 1
            if (remainder != 0) {
                return cachedThreadId
            }
            cachedThreadId = Process.myTid()
            return cachedThreadId
        }

        /**
         * Besides filling tableA this fixes offsetA, the only source of the length seed used when
         * the clamping branch builds the time field name.
         */
        @JvmStatic
        fun initTableA() {
            tableA = byteArrayOf()
            offsetA = 61
        }

        @JvmStatic
        fun initTableB() {
            tableB = byteArrayOf()
        }

        @JvmStatic
        fun initTableC() {
            tableC = byteArrayOf()
        }

        @JvmStatic
        fun initCharTable() {
            charTable = charArrayOf()
        }

        /**
         * Passes only the InputImage; the matching branch swaps width and height for rotations
         * other than 0 and 180 degrees.
         */
        @JvmStatic
        private fun rotatedSize(inputImage: InputImage): Size {
            val first = DispatchSalt.next()
            val variant = DispatchSalt.next()
            return dispatch(arrayOf<Any?>(inputImage), DispatchSalt.next(), 1269641069, first, DispatchSalt.next(), variant, -1269641066) as Size
        }

        /**
         * Packs the image alone for the conversion branch that picks a direct JPEG route when the
         * planes already sit in NV21 layout and the byte-copy route otherwise.
         */
        @JvmStatic
        private fun imageToBitmap(image: Image): Bitmap {
            val first = DispatchSalt.next()
            val variant = DispatchSalt.next()
            return dispatch(arrayOf<Any?>(image), DispatchSalt.next(), 1899230019, first, DispatchSalt.next(), variant, -1899230017) as Bitmap
        }

        /**
         * Packs the image for the branch that rebuilds an NV21 buffer plane by plane, used when
         * strides do not allow the direct route.
         */
        @JvmStatic
        private fun imageToBitmapByCopy(image: Image): Bitmap {
            val first = DispatchSalt.next()
            val variant = DispatchSalt.next()
            return dispatch(arrayOf<Any?>(image), DispatchSalt.next(), -1146808417, first, DispatchSalt.next(), variant, 1146808422) as Bitmap
        }

        /**
         * Packs the face for the branch that collects eight landmark positions, substituting the
         * origin for any landmark the detector did not return.
         */
        @ExcludeFromJacocoGeneratedReport
        @JvmStatic
        private fun pointsOf(face: Face): FaceLandmarks {
            val first = DispatchSalt.next()
            val variant = DispatchSalt.next()
            return dispatch(arrayOf<Any?>(face), DispatchSalt.next(), 1614143971, first, DispatchSalt.next(), variant, -1614143965) as FaceLandmarks
        }

        /**
         * Called on the main thread from the success listener; the six arguments are packed in the
         * order the result-handling branch reads them, and that branch always ends by calling
         * onSuccess.
         */
        @JvmStatic
        private fun handleFaces(
            startTime: Long,
            faceProcessor: FaceProcessor,
            imageSize: Size,
            inputImage: InputImage,
            onSuccess: (FaceDetectionResult) -> Unit,
            faces: List<Face>,
        ): Unit {
            val first = DispatchSalt.next()
            val variant = DispatchSalt.next()
            return dispatch(arrayOf<Any?>(startTime, faceProcessor, imageSize, inputImage, onSuccess, faces), DispatchSalt.next(), 610814686, first, DispatchSalt.next(), variant, -610814682) as Unit
        }

        /**
         * Called from the failure listener; the branch logs, records failure metrics, ends the
         * detection step and then passes the same exception to onError.
         */
        @JvmStatic
        private fun handleFailure(startTime: Long, imageSize: Size, onError: (Exception) -> Unit, error: Exception) {
            val first = DispatchSalt.next()
            val variant = DispatchSalt.next()
            dispatch(arrayOf<Any?>(startTime, imageSize, onError, error), DispatchSalt.next(), -2116468431, first, DispatchSalt.next(), variant, 2116468440)
        }

        /**
         * Lets the success listener call a lambda of erased type through dispatch; the branch
         * invokes it with value and returns null.
         */
        @JvmStatic
        private fun invokeCallback(function: Function1<*, *>, value: Any?) {
            val first = DispatchSalt.next()
            val variant = DispatchSalt.next()
            dispatch(arrayOf<Any?>(function, value), DispatchSalt.next(), -1650667265, first, DispatchSalt.next(), variant, 1650667273)
        }

        /**
         * Runs from the completion listener, so the proxy is closed only after success or failure
         * has been handled; the task argument is packed but the branch reads only the proxy.
         */
        @JvmStatic
        private fun closeProxy(proxy: ImageProxy, task: Task<*>) {
            val first = DispatchSalt.next()
            val variant = DispatchSalt.next()
            dispatch(arrayOf<Any?>(proxy, task), DispatchSalt.next(), -503430023, first, DispatchSalt.next(), variant, 503430034)
        }

        /**
         * Every routine in the class lands here; args carries the real parameters, and the six
         * integers are mixed into a single case number, so each wrapper's constant pair must stay
         * unchanged for the call to reach the intended branch.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, method: Int, flags: Int, first: Int, second: Int, variant: Int, index: Int): Any? {
            // Works out which routine the call targets from all seven arguments.
            val flagsInv = flags.inv()
            val indexInv = index.inv()
            val mixedA = first.inv() or indexInv
            val mixedB = (first or indexInv).inv()
            // base feeds both the selector and the second arithmetic expression of target, so
            // changing method, index, flags, variant or second changes the branch chosen.
            val base = Y2.c(second, 1142003473, -714989572 * method + (index + flags + variant))
            // The two long expressions are Int arithmetic that wraps on overflow by design of the
            // Kotlin Int type; the resulting value is the only thing the when below tests.
            val target = Y2.e(
                base,
                -451215360,
                1202573125 * second + (1387703340 * method + (-1158906635 * variant + (mixedB * 979 + (mixedA * -979 + (flagsInv * 979 + (flags * -1158905656 + (index * -1158907614 + 1427560840))))))),
                -310837248,
                -1882259456 * base + (-1355808768 * second + (-1891631104 * method + (-1674575872 * variant + (-1483702105 * mixedB + (1483702105 * mixedA + (flagsInv * -1483702105 + (1136689320 * flags + (-190873766 * index - 1983905792))))))))
            )
            // Cases 1 to 13 each expect a fixed args layout; any other value falls to the
            // frame-processing branch, which is the layout onFrame uses.
            return when (target) {
                1 -> {
                    val faceProcessor = args[0] as FaceProcessor
                    val faces = args[1] as List<Face>
                    val imageSize = args[2] as Size
                    // An empty list yields a result with no box, angles or landmarks and a face
                    // count of 0, but still carries the frame size.
                    if (faces.isEmpty()) {
                        FaceDetectionResult(null, null, null, 0, imageSize)
                    } else {
                        // Picks the face with the largest box area; because the comparison is
                        // strictly greater and largestArea starts at 0, ties keep the earlier face
                        // and faces with zero area are never chosen. Example: boxes of 100x120 and
                        // 150x80 give 12000 and 12000, so the first face stays.
                        var largest: Face? = null
                        var largestArea = 0
                        for (face in faces) {
                            val width = face.boundingBox.width()
                            val area = face.boundingBox.height() * width
                            if (area > largestArea) {
                                largest = face
                                largestArea = area
                            }
                        }
                        // largest stays null only when every box has zero area; that case returns
                        // a count of 0 even though faces is not empty.
                        if (largest != null) {
                            // The box is clamped to the rotated frame size before it is stored, so
                            // later cropping and ratio maths work on coordinates inside the frame.
                            val faceRect = faceProcessor.clampRect(largest.boundingBox, imageSize)
                            val landmarks = pointsOf(largest)
                            // The three detector properties are passed to FaceAngles in the order
                            // shown; the angle getters used for metrics read them back through
                            // FaceAngles.dispatch.
                            val angles = FaceAngles(largest.g, largest.f, largest.h)
                            // faces.size records every detected face, not just the one chosen, so
                            // a frame with three faces reports 3 while only the largest is kept.
                            FaceDetectionResult(faceRect, angles, landmarks, faces.size, imageSize)
                        } else {
                            FaceDetectionResult(null, null, null, 0, imageSize)
                        }
                    }
                }
                // Converts a media image to a Bitmap, choosing between the YuvConverter route and
                // a manual NV21 rebuild.
                2 -> {
                    val image = args[0] as Image
                    val plane0 = image.planes[0]
                    val plane1 = image.planes[1]
                    // Frames already laid out as NV21 can be handed over directly.
                    if (plane0.rowStride == image.width && plane1.rowStride == image.width && plane1.pixelStride == 2) {
                        // The YuvImage from YuvConverter is compressed to JPEG at quality 80 over
                        // the whole frame and then decoded, so the Bitmap loses some detail to
                        // JPEG compression.
                        val stream = ByteArrayOutputStream()
                        val firstConvertSalt = ConvertSalt.pick()
                        val secondConvertSalt = ConvertSalt.pick()
                        (YuvConverter.dispatch(536723166, arrayOf<Any?>(image), ConvertSalt.pick(), secondConvertSalt, -536723166, firstConvertSalt, ConvertSalt.pick()) as YuvImage)
                            .compressToJpeg(Rect(0, 0, image.width, image.height), 80, stream)
                        val jpegBytes = stream.toByteArray()
                        // The non-null assertion throws if BitmapFactory cannot decode the bytes,
                        // which would surface as an exception from imageToBitmap.
                        BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)!!
                    } else {
                        imageToBitmapByCopy(image)
                    }
                }
                // Gives the frame size as seen after rotation. Example: a 640x480 frame with
                // rotationDegrees 90 becomes Size(480, 640), while at 180 it stays 640x480.
                3 -> {
                    val inputImage = args[0] as InputImage
                    val rotation = inputImage.rotationDegrees
                    if (rotation != 0 && rotation != 180) {
                        Size(inputImage.height, inputImage.width)
                    } else {
                        Size(inputImage.width, inputImage.height)
                    }
                }
                // Result-handling branch run by the success listener: it builds the result,
                // enriches it when a face was chosen, logs and records metrics, then calls
                // onSuccess in every path.
                4 -> {
                    val startTime = (args[0] as Number).toLong()
                    val faceProcessor = args[1] as FaceProcessor
                    val imageSize = args[2] as Size
                    val inputImage = args[3] as InputImage
                    val onSuccess = args[4] as (FaceDetectionResult) -> Unit
                    val faces = args[5] as List<Face>
                    // Latency is taken before detectFaces and bitmap extraction, so it measures
                    // from frame submission to listener entry, not the cropping work that follows.
                    val latencyMs = System.currentTimeMillis() - startTime
                    val result = faceProcessor.detectFaces(faces, imageSize)
                    val emptySalt = ResultSalt.draw()
                    // The Boolean from this dispatch decides whether the result has a face to
                    // crop; only when it is false are the box, bitmaps and metrics read.
                    val hasNoFace = FaceDetectionResult.dispatch(854053398, ResultSalt.draw(), -854053389, arrayOf<Any?>(result), ResultSalt.draw(), ResultSalt.draw(), emptySalt) as Boolean
                    if (!hasNoFace) {
                        val rectSalt = ResultSalt.draw()
                        val faceRect = FaceDetectionResult.dispatch(-154084870, ResultSalt.draw(), 154084882, arrayOf<Any?>(result), ResultSalt.draw(), ResultSalt.draw(), rectSalt) as Rect
                        // The box stored in the result is reused for cropping, so it is already
                        // clamped to the rotated frame size.
                        val bitmaps = faceProcessor.extractFaceBitmaps(inputImage, faceRect)
                        val faceBitmapSalt = ResultSalt.draw()
                        // These three calls write the cropped face, the full frame bitmap and the
                        // rotation back onto the same result object before onSuccess sees it; for
                        // non-YUV frames both bitmaps are null.
                        FaceDetectionResult.dispatch(1103154793, ResultSalt.draw(), -1103154783, arrayOf<Any?>(result, bitmaps.first), ResultSalt.draw(), ResultSalt.draw(), faceBitmapSalt)
                        val frameBitmapSalt = ResultSalt.draw()
                        FaceDetectionResult.dispatch(1672521212, ResultSalt.draw(), -1672521206, arrayOf<Any?>(result, bitmaps.second), ResultSalt.draw(), ResultSalt.draw(), frameBitmapSalt)
                        val rotationSalt = ResultSalt.draw()
                        FaceDetectionResult.dispatch(634925003, ResultSalt.draw(), -634925002, arrayOf<Any?>(result, inputImage.rotationDegrees), ResultSalt.draw(), ResultSalt.draw(), rotationSalt)
                        val countSalt = ResultSalt.draw()
                        // The face count is read back from the result through dispatch and turned
                        // into a string, since this log context holds string values only.
                        val facesDetected = "faces_detected" to (FaceDetectionResult.dispatch(-648102621, ResultSalt.draw(), 648102635, arrayOf<Any?>(result), ResultSalt.draw(), ResultSalt.draw(), countSalt) as Int).toString()
                        val processingTime = "processing_time_ms" to latencyMs.toString()
                        val imageWidth = "image_width" to imageSize.width.toString()
                        val imageHeight = "image_height" to imageSize.height.toString()
                        val locale = Locale.US
                        val widthSalt = ResultSalt.draw()
                        val rectWidth = (FaceDetectionResult.dispatch(-154084870, ResultSalt.draw(), 154084882, arrayOf<Any?>(result), ResultSalt.draw(), ResultSalt.draw(), widthSalt) as Rect).width()
                        val heightSalt = ResultSalt.draw()
                        // Each entry of this map becomes log context; face_area_ratio divides the
                        // box area by the frame area as a Float before formatting. Example: a
                        // 200x250 box in a 480x640 frame gives 50000 / 307200, about 0.163.
                        val logContext = mapOf(
                            facesDetected,
                            processingTime,
                            imageWidth,
                            imageHeight,
                            "face_area_ratio" to b.n(
                                arrayOf<Any?>(((FaceDetectionResult.dispatch(-154084870, ResultSalt.draw(), 154084882, arrayOf<Any?>(result), ResultSalt.draw(), ResultSalt.draw(), heightSalt) as Rect).height() * rectWidth).toFloat() / (imageSize.width * imageSize.height)),
                                1,
                                locale,
                                "",
                                "",
                            ),
                            "rotation_degrees" to inputImage.rotationDegrees.toString(),
                        )
                        val successLogSalt = LogSalt.Source.sample()
                        val successLogVariant = LogSalt.Source.sample()
                        // Logs the detection at DEBUG level with the context built above.
                        FaceValidationMonitor.dispatch(-1442335389, arrayOf<Any?>("Face detected successfully", LogSeverityLevel.DEBUG, logContext), LogSalt.Source.sample(), 1442335389, successLogSalt, successLogVariant, LogSalt.Source.sample())
                        val ratioWidthSalt = ResultSalt.draw()
                        val ratioWidth = (FaceDetectionResult.dispatch(-154084870, ResultSalt.draw(), 154084882, arrayOf<Any?>(result), ResultSalt.draw(), ResultSalt.draw(), ratioWidthSalt) as Rect).width()
                        val ratioHeightSalt = ResultSalt.draw()
                        val faceArea = ((FaceDetectionResult.dispatch(-154084870, ResultSalt.draw(), 154084882, arrayOf<Any?>(result), ResultSalt.draw(), ResultSalt.draw(), ratioHeightSalt) as Rect).height() * ratioWidth).toFloat()
                        val frameWidth = imageSize.width
                        // The same area ratio is computed a second time for the metrics map, with
                        // the Int product of frame height and width as the divisor.
                        val sizeRatio = faceArea / (imageSize.height * frameWidth)
                        val trackedCountSalt = ResultSalt.draw()
                        val trackedCount = "faces_detected" to (FaceDetectionResult.dispatch(-648102621, ResultSalt.draw(), 648102635, arrayOf<Any?>(result), ResultSalt.draw(), ResultSalt.draw(), trackedCountSalt) as Int)
                        val confidence = "face_confidence" to String.format(locale, "", 1.0f)
                        val sizeRatioText = "face_size_ratio" to String.format(locale, "", sizeRatio)
                        val anglesXSalt = ResultSalt.draw()
                        // The angles are read from the result once per axis, and each read goes to
                        // a different FaceAngles.dispatch constant pair to select one axis value.
                        val anglesForX = FaceDetectionResult.dispatch(2111273193, ResultSalt.draw(), -2111273178, arrayOf<Any?>(result), ResultSalt.draw(), ResultSalt.draw(), anglesXSalt) as FaceAngles
                        val angleXSalt = AngleSalt.roll()
                        val angleX = "face_angle_x" to String.format(locale, "", FaceAngles.dispatch(AngleSalt.roll(), AngleSalt.roll(), arrayOf<Any?>(anglesForX), -835184717, 835184718, angleXSalt, AngleSalt.roll()) as Float)
                        val anglesYSalt = ResultSalt.draw()
                        val anglesForY = FaceDetectionResult.dispatch(2111273193, ResultSalt.draw(), -2111273178, arrayOf<Any?>(result), ResultSalt.draw(), ResultSalt.draw(), anglesYSalt) as FaceAngles
                        val angleYSalt = AngleSalt.roll()
                        val angleY = "face_angle_y" to String.format(locale, "", FaceAngles.dispatch(AngleSalt.roll(), AngleSalt.roll(), arrayOf<Any?>(anglesForY), 304212546, -304212544, angleYSalt, AngleSalt.roll()) as Float)
                        val anglesZSalt = ResultSalt.draw()
                        val anglesForZ = FaceDetectionResult.dispatch(2111273193, ResultSalt.draw(), -2111273178, arrayOf<Any?>(result), ResultSalt.draw(), ResultSalt.draw(), anglesZSalt) as FaceAngles
                        val angleZSalt = AngleSalt.roll()
                        val angleZ = String.format(locale, "", FaceAngles.dispatch(AngleSalt.roll(), AngleSalt.roll(), arrayOf<Any?>(anglesForZ), -1520503177, 1520503180, angleZSalt, AngleSalt.roll()) as Float)
                        // Unlike the log context, this map keeps the face count as an Int and the
                        // latency as a Long, so consumers of these metrics see typed numbers.
                        val detectionMetrics = mapOf(
                            trackedCount,
                            confidence,
                            sizeRatioText,
                            angleX,
                            angleY,
                            "face_angle_z" to angleZ,
                            "processing_time_ms" to latencyMs,
                        )
                        val metricsSalt = LogSalt.Source.sample()
                        val metricsVariant = LogSalt.Source.sample()
                        // Records the detection metrics under the FACE_DETECTION step; this
                        // success path does not make the end-of-step call that the no-face and
                        // failure paths make.
                        FaceValidationMonitor.dispatch(1523482028, arrayOf<Any?>(MonitorSteps.Step.FACE_DETECTION, detectionMetrics), LogSalt.Source.sample(), -1523482022, metricsSalt, metricsVariant, LogSalt.Source.sample())
                    } else if (faces.isEmpty()) {
                        val logContext = mapOf(
                            "processing_time_ms" to latencyMs.toString(),
                            "image_width" to imageSize.width.toString(),
                            "image_height" to imageSize.height.toString(),
                        )
                        val noFaceLogSalt = LogSalt.Source.sample()
                        val noFaceLogVariant = LogSalt.Source.sample()
                        FaceValidationMonitor.dispatch(-1442335389, arrayOf<Any?>("No faces detected in frame", LogSeverityLevel.DEBUG, logContext), LogSalt.Source.sample(), 1442335389, noFaceLogSalt, noFaceLogVariant, LogSalt.Source.sample())
                        val stage = MonitorSteps.Step.FACE_DETECTION
                        val noFaceMetricsSalt = LogSalt.Source.sample()
                        val noFaceMetricsVariant = LogSalt.Source.sample()
                        // The no-face metrics use 0L for the count so the value type matches the
                        // Long latency stored beside it.
                        FaceValidationMonitor.dispatch(-954389236, arrayOf<Any?>(stage, mapOf("faces_detected" to 0L, "processing_time_ms" to latencyMs)), LogSalt.Source.sample(), 954389237, noFaceMetricsSalt, noFaceMetricsVariant, LogSalt.Source.sample())
                        val stageEndSalt = LogSalt.Source.sample()
                        val stageEndVariant = LogSalt.Source.sample()
                        // Closes the FACE_DETECTION step for the empty-frame case, after the
                        // metrics are recorded.
                        FaceValidationMonitor.dispatch(-1961950170, arrayOf<Any?>(stage), LogSalt.Source.sample(), 1961950174, stageEndSalt, stageEndVariant, LogSalt.Source.sample())
                    }
                    // Called on every path, including frames with no face, so callers always get a
                    // result for each successful detector task.
                    onSuccess(result)
                    Unit
                }
                // Builds an NV21 buffer by hand: the full luma plane followed by interleaved
                // chroma at quarter resolution, then goes through JPEG to a Bitmap.
                5 -> {
                    val image = args[0] as Image
                    val plane0 = image.planes[0]
                    val plane1 = image.planes[1]
                    val plane2 = image.planes[2]
                    val width = image.width
                    val height = image.height
                    val lumaSize = width * height
                    // NV21 needs width*height luma bytes plus half as many chroma bytes. Example:
                    // 640x480 gives 307200 + 153600 = 460800 bytes.
                    val nv21 = ByteArray(lumaSize / 2 + lumaSize)
                    // With no row padding the luma plane is copied in one bulk read; otherwise
                    // each row is read from its padded start so the stride gap is skipped.
                    if (plane0.rowStride == width) {
                        plane0.buffer.get(nv21, 0, lumaSize)
                    } else {
                        val lumaBuffer = plane0.buffer
                        var row = 0
                        while (row < height) {
                            (lumaBuffer as Buffer).position(plane0.rowStride * row)
                            lumaBuffer.get(nv21, row * width, width)
                            row++
                        }
                    }
                    val uBuffer = plane1.buffer
                    val vBuffer = plane2.buffer
                    // Chroma is sampled at half width and half height, so the loops below visit
                    // (width/2)*(height/2) positions, each producing two output bytes.
                    val chromaHeight = height / 2
                    var chromaRow = 0
                    // Interleaves the chroma planes as V then U after the luma bytes.
                    while (chromaRow < chromaHeight) {
                        val chromaWidth = width / 2
                        var chromaColumn = 0
                        while (chromaColumn < chromaWidth) {
                            // The source offset comes from plane1's strides and is used for both
                            // chroma buffers, so the V plane is expected to share the U plane's
                            // row and pixel strides. Example: row 1, column 2, rowStride 640,
                            // pixelStride 2 gives 644, and the target is 307200 + 640 + 4 =
                            // 307844.
                            val sourceIndex = plane1.rowStride * chromaRow + plane1.pixelStride * chromaColumn
                            val targetIndex = lumaSize + chromaRow * width + chromaColumn * 2
                            (uBuffer as Buffer).position(sourceIndex)
                            (vBuffer as Buffer).position(sourceIndex)
                            // V is written before U because NV21 orders the chroma pair as V then
                            // U.
                            nv21[targetIndex] = vBuffer.get()
                            nv21[targetIndex + 1] = uBuffer.get()
                            chromaColumn++
                        }
                        chromaRow++
                    }
                    // The null strides argument tells YuvImage the rows are tightly packed, which
                    // holds because the buffer was built without padding.
                    val nv21Image = YuvImage(nv21, ImageFormat.NV21, width, height, null)
                    val stream = ByteArrayOutputStream()
                    // Quality 80 matches the direct route, so both conversion paths produce
                    // Bitmaps of comparable fidelity.
                    nv21Image.compressToJpeg(Rect(0, 0, width, height), 80, stream)
                    val jpegBytes = stream.toByteArray()
                    BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)!!
                }
                // Collects eight landmark positions in a fixed order for FaceLandmarks; any
                // landmark the detector did not supply becomes PointF() at the origin instead of
                // null.
                6 -> {
                    val face = args[0] as Face
                    val point10 = face.getLandmark(10)?.position ?: PointF()
                    val point4 = face.getLandmark(4)?.position ?: PointF()
                    val point7 = face.getLandmark(7)?.position ?: PointF()
                    val point1 = face.getLandmark(1)?.position ?: PointF()
                    val point6 = face.getLandmark(6)?.position ?: PointF()
                    val point0 = face.getLandmark(0)?.position ?: PointF()
                    val point11 = face.getLandmark(11)?.position ?: PointF()
                    val point5 = face.getLandmark(5)?.position ?: PointF()
                    FaceLandmarks(point10, point4, point7, point1, point6, point0, point11, point5)
                }
                // Prepares the cropped face and full frame bitmaps for the chosen box.
                7 -> {
                    val faceProcessor = args[0] as FaceProcessor
                    val inputImage = args[1] as InputImage
                    val rect = args[2] as Rect
                    val rotation = inputImage.rotationDegrees
                    // The box is mapped with the image height passed before its width together
                    // with the rotation, turning the upright-frame box into coordinates on the
                    // sensor-oriented image that cropFace reads.
                    val mappedRect = BitmapTransforms.mapRect(rect, inputImage.height, inputImage.width, rotation)
                    // Only YUV_420_888 frames are cropped; the non-null assertion on mediaImage
                    // throws if such a frame has no media image.
                    if (inputImage.format == ImageFormat.YUV_420_888) {
                        faceProcessor.cropFace(inputImage.mediaImage!!, mappedRect, rotation)
                    } else {
                        // Any other format yields two null bitmaps, which the result-handling
                        // branch stores as they are.
                        Pair(null, null)
                    }
                }
                // Invokes a lambda whose type was erased on packing, with the single value from
                // slot 1; the return value of the lambda is discarded.
                8 -> {
                    val onSuccess = args[0] as (Any?) -> Any?
                    onSuccess(args[1])
                    null
                }
                // Failure branch: logs the exception under the CAPTURE step, records failure
                // metrics under FACE_DETECTION, ends that step and then hands the exception to
                // onError.
                9 -> {
                    val startTime = (args[0] as Number).toLong()
                    val imageSize = args[1] as Size
                    val onError = args[2] as (Exception) -> Unit
                    val e = args[3] as Exception
                    // Latency here runs from frame submission to the failure listener, using the
                    // same start time as the success path.
                    val latencyMs = System.currentTimeMillis() - startTime
                    val logContext = mapOf(
                        "processing_time_ms" to latencyMs.toString(),
                        "image_width" to imageSize.width.toString(),
                        "image_height" to imageSize.height.toString(),
                    )
                    val errorLogSalt = LogSalt.Source.sample()
                    val errorLogVariant = LogSalt.Source.sample()
                    FaceValidationMonitor.dispatch(-629914948, arrayOf<Any?>(e, "Face detection processing failed", MonitorSteps.Step.CAPTURE, logContext), LogSalt.Source.sample(), 629914950, errorLogSalt, errorLogVariant, LogSalt.Source.sample())
                    val stage = MonitorSteps.Step.FACE_DETECTION
                    val failed = "face_detection_failed" to true
                    // Exceptions without a message are recorded as Unknown error so the metric
                    // value is never null.
                    val message = e.message ?: "Unknown error"
                    val failureMetricsSalt = LogSalt.Source.sample()
                    val failureMetricsVariant = LogSalt.Source.sample()
                    // The failure metrics mix a Boolean, a String and a Long in one map, so the
                    // monitor receives typed values rather than strings.
                    FaceValidationMonitor.dispatch(
                        -954389236,
                        arrayOf<Any?>(stage, mapOf(failed, "error_description" to message, "processing_time_ms" to latencyMs)),
                        LogSalt.Source.sample(),
                        954389237,
                        failureMetricsSalt,
                        failureMetricsVariant,
                        LogSalt.Source.sample(),
                    )
                    val stageEndSalt = LogSalt.Source.sample()
                    val stageEndVariant = LogSalt.Source.sample()
                    // Ends the FACE_DETECTION step before onError runs, so the monitor sees the
                    // step closed even if the callback throws.
                    FaceValidationMonitor.dispatch(-1961950170, arrayOf<Any?>(stage), LogSalt.Source.sample(), 1961950174, stageEndSalt, stageEndVariant, LogSalt.Source.sample())
                    onError(e)
                    null
                }
                // Crops the face from the full frame; slot 0 is not read here even though cropFace
                // packs this into it.
                10 -> {
                    val image = args[1] as Image
                    val faceBox = args[2] as Rect
                    val rotation = (args[3] as Number).toInt()
                    val bitmap = imageToBitmap(image)
                    // preScale flips vertically first and postRotate then applies the frame
                    // rotation, so the crop comes out upright as well as mirrored.
                    val matrix = Matrix().apply {
                        preScale(1f, -1f)
                        postRotate(rotation.toFloat())
                    }
                    // The crop uses the box already mapped to sensor coordinates, so the box and
                    // the unrotated bitmap share one coordinate space.
                    val croppedFace = BitmapTransforms.crop(bitmap, faceBox, matrix)
                    // The full, unrotated frame bitmap is returned alongside the crop, which the
                    // result-handling branch stores as the frame bitmap.
                    Pair(croppedFace, bitmap)
                }
                // Closing the proxy returns its buffer to CameraX so the next frame can be
                // delivered.
                11 -> {
                    val image = args[0] as ImageProxy
                    image.close()
                    null
                }
                // Releases the detector client; later process calls on it are not expected to
                // work.
                12 -> {
                    val faceProcessor = args[0] as FaceProcessor
                    faceProcessor.faceDetector.close()
                    null
                }
                // Clamps the face box to the frame, then runs a reflective state check before
                // returning it.
                13 -> {
                    val faceProcessor = args[0] as FaceProcessor
                    val rect = args[1] as Rect
                    val imageSize = args[2] as Size
                    // Each edge is clamped on its own, so a box that extends past the left and
                    // right edges keeps its inner part. Example: left -20, right 500 in a 480-wide
                    // frame gives 0 to 480.
                    val clamped = Rect(
                        rect.left.coerceAtLeast(0),
                        rect.top.coerceAtLeast(0),
                        rect.right.coerceAtMost(imageSize.width),
                        rect.bottom.coerceAtMost(imageSize.height),
                    )
                    // Before handing back the box, checks and refreshes the stored integrity state through reflection.
                    var checkField = MemberCache.lookup(1986110113)
                    // On a cache miss the field name is built by fillStringA from the offsetA seed
                    // and resolved through MemberCache; later calls get the cached Field from its
                    // id.
                    if (checkField == null) {
                        val offset = TextUtils.indexOf("", '0') + 1809
                        val key = (45925 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        val span = (ViewConfiguration.getWindowTouchSlop() shr 8) + 65
                        val lengthSeed = (offsetA and 3).toByte()
                        val indexSeed = (-lengthSeed).toByte()
                        val name = arrayOfNulls<Any>(1)
                        fillStringA(lengthSeed.toShort(), indexSeed.toShort(), (indexSeed + 1).toByte(), name)
                        checkField = MemberCache.resolve(offset, key, span, 1370956217, false, name[0] as String, null)
                    }
                    // The field is static, hence the null receiver; a stored -1 means no timestamp
                    // has been recorded, so the fresh-state path below runs.
                    val lastCheck = (checkField as Field).getLong(null)
                    var state: Array<Any?>? = null
                    // When a timestamp exists, the stored state is reused only while the
                    // reflectively fetched clock is at most 2025 past it; otherwise state stays
                    // null and is rebuilt.
                    if (lastCheck != -1L) {
                        val clockClassName = arrayOfNulls<Any>(1)
                        decryptChars("", intArrayOf(), false, clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decryptChars("", intArrayOf(), false, clockMethodName)
                        if (lastCheck + 2025L >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
                            var stateField = MemberCache.lookup(-1977826494)
                            if (stateField == null) {
                                val offset = 1807 - TextUtils.lastIndexOf("", '0', 0, 0)
                                val key = (Color.argb(0, 0, 0, 0) + 45925).toChar()
                                val span = TextUtils.indexOf("", '0') + 66
                                val seed: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                fillStringA(seed.toShort(), (seed.toInt() or 8).toShort(), seed, name)
                                stateField = MemberCache.resolve(offset, key, span, -1379254182, false, name[0] as String, null)
                            }
                            // The stored state is a four-slot array: an IntArray at 0, an IntArray
                            // at 1, a String at 2 and an IntArray at 3; the copy keeps slots 0, 2
                            // and 3 and replaces slot 1.
                            val stored = (stateField as Field).get(null) as Array<Any?>
                            val refreshed = arrayOfNulls<Any>(4)
                            val firstSlot = IntArray(1)
                            refreshed[0] = firstSlot
                            refreshed[1] = IntArray(1)
                            val lastSlot = IntArray(1)
                            refreshed[3] = lastSlot
                            val firstValue = (stored[0] as IntArray)[0]
                            val lastValue = (stored[3] as IntArray)[0]
                            val label = stored[2] as String
                            firstSlot[0] = firstValue
                            lastSlot[0] = lastValue
                            refreshed[2] = label
                            // Slot 1 is reseeded from free memory and then scrambled with the
                            // xorshift steps 13, 17 and 5, so its value changes on each refresh
                            // while slots 0 and 3 carry over.
                            val freeMemory = Runtime.getRuntime().freeMemory().toInt().inv() or 0x0a26e4e7
                            var mixed = (freeMemory.inv() or 0x022220a0) * 495 + (freeMemory * 495 + 839713302) + 293205889
                            mixed = mixed xor (mixed shl 13)
                            mixed = mixed xor (mixed ushr 17)
                            mixed = mixed xor (mixed shl 5)
                            (refreshed[1] as IntArray)[0] = mixed
                            // The refreshed copy becomes the working state, but it is not written
                            // back to the static field on this path.
                            state = refreshed
                        }
                    }
                    // Runs when there is no timestamp or it is stale: a token is obtained for this
                    // processor, a new state array is built from it, and both the state and the
                    // current clock value are stored in static fields.
                    if (state == null) {
                        val tokenClassName = arrayOfNulls<Any>(1)
                        decryptChars("", intArrayOf(), true, tokenClassName)
                        val tokenClass = Class.forName(tokenClassName[0] as String)
                        val tokenMethodName = arrayOfNulls<Any>(1)
                        decryptChars("", intArrayOf(), false, tokenMethodName)
                        // The token comes from a reflectively named static method that takes this
                        // FaceProcessor as an Object argument.
                        val token = tokenClass.getMethod(tokenMethodName[0] as String, Any::class.java).invoke(null, faceProcessor) as Int
                        // The builder call receives the token and 293205889, the same constant
                        // added during the xorshift refresh above, and must return the four-slot
                        // state array.
                        val fresh = try {
                            val freshArgs = arrayOfNulls<Any>(2)
                            freshArgs[1] = 293205889
                            freshArgs[0] = token
                            val table = tableB!!
                            val classSeed = table[32]
                            val classIndex = table[14].toShort()
                            val builderClassName = arrayOfNulls<Any>(1)
                            fillStringC(classSeed, 37, classIndex, builderClassName)
                            val builderClass = Class.forName(builderClassName[0] as String)
                            val nameSeed = table[46]
                            val nameIndex = (-table[173]).toShort()
                            val builderMethodName = arrayOfNulls<Any>(1)
                            fillStringC(nameSeed, (nameSeed.toInt() or 0x60).toByte().toInt(), nameIndex, builderMethodName)
                            builderClass.getMethod(builderMethodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                .invoke(null, *freshArgs) as Array<Any?>
                        } catch (error: Throwable) {
                            // Reflection wraps failures in InvocationTargetException, so the
                            // underlying cause is rethrown when there is one.
                            throw error.cause ?: error
                        }
                        // Same static state field as in the refresh path, resolved again on a
                        // cache miss with equivalent arguments.
                        var stateField = MemberCache.lookup(-1977826494)
                        if (stateField == null) {
                            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val offset = 1807 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)
                            val key = (45925 - View.MeasureSpec.getSize(0)).toChar()
                            val span = TextUtils.lastIndexOf("", '0', 0, 0) + 66
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            fillStringA(seed.toShort(), (seed.toInt() or 8).toShort(), seed, name)
                            stateField = MemberCache.resolve(offset, key, span, -1379254182, false, name[0] as String, null)
                        }
                        (stateField as Field).set(null, fresh)
                        // Any failure to read the clock is replaced by a RuntimeException with no
                        // message, so the cause is not kept.
                        val now = try {
                            val clockClassName = arrayOfNulls<Any>(1)
                            decryptChars("", intArrayOf(), false, clockClassName)
                            val clockClass = Class.forName(clockClassName[0] as String)
                            val clockMethodName = arrayOfNulls<Any>(1)
                            decryptChars("", intArrayOf(), false, clockMethodName)
                            clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                        } catch (error: Exception) {
                            throw RuntimeException()
                        }
                        var timeField = MemberCache.lookup(1986110113)
                        if (timeField == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val offset = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 1807
                            val minVolume = AudioTrack.getMinVolume()
                            val key = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 45925).toChar()
                            val span = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 65
                            val lengthSeed = (offsetA and 3).toByte()
                            val indexSeed = (-lengthSeed).toByte()
                            val name = arrayOfNulls<Any>(1)
                            fillStringA(lengthSeed.toShort(), indexSeed.toShort(), (indexSeed + 1).toByte(), name)
                            timeField = MemberCache.resolve(offset, key, span, 1370956217, false, name[0] as String, null)
                        }
                        (timeField as Field).set(null, now)
                        state = fresh
                    }
                    // The check passes when slot 0 equals slot 3 of the working state; both come
                    // from the builder or were carried over unchanged by the refresh.
                    val expected = (state[3] as IntArray)[0]
                    val actual = (state[0] as IntArray)[0]
                    if (actual == expected) {
                        val copy = arrayOfNulls<Any>(4)
                        val copyFirst = IntArray(1)
                        copy[0] = copyFirst
                        copy[1] = IntArray(1)
                        val copyLast = IntArray(1)
                        copy[3] = copyLast
                        val stateValue = (state[1] as IntArray)[0]
                        copyFirst[0] = (state[0] as IntArray)[0]
                        copyLast[0] = (state[3] as IntArray)[0]
                        copy[2] = state[2] as String
                        val totalMemory = Runtime.getRuntime().totalMemory().toInt()
                        val maskedMemory = (0x06182c2d or totalMemory).inv()
                        val memorySeed = ((totalMemory or 0x4bf1e95a).inv() or ((0xf9e7d3d2.toInt() or totalMemory).inv() or 0x04080425)) * 407 +
                            ((maskedMemory or ((totalMemory.inv() or 0xb40e16a5.toInt()).inv() or 0x04080425)) * 407 + ((0x49e1c152 or maskedMemory) * -814 - 1362649977))
                        var mixed = stateValue + memorySeed
                        mixed = mixed xor (mixed shl 13)
                        mixed = mixed xor (mixed ushr 17)
                        mixed = mixed xor (mixed shl 5)
                        (copy[1] as IntArray)[0] = mixed
                        // On a match the clamped box is returned straight away and no report is
                        // made.
                        return clamped
                    }
                    ArrayList<String>().add(state[2] as String)
                    // On a mismatch the two values are XORed, widened to Long and XORed with a
                    // fixed high-word pattern, and the result goes to a reflectively named static
                    // method with a second Long argument.
                    val report = (expected xor actual).toLong() xor 0x2999ef0300000000L
                    // Exceptions from the report call propagate to the caller of clampRect, which
                    // means the success listener and onSuccess would not complete for that frame.
                    try {
                        val reportArgs = arrayOfNulls<Any>(2)
                        reportArgs[1] = 697954067L
                        reportArgs[0] = report
                        val table = tableB!!
                        val classSeed = table[32]
                        val lengthSeed = table[1]
                        val reporterClassName = arrayOfNulls<Any>(1)
                        fillStringC(classSeed, lengthSeed.toInt(), (lengthSeed.toInt() or 0x4d).toShort(), reporterClassName)
                        val reporterClass = Class.forName(reporterClassName[0] as String)
                        val nameSeed = table[1]
                        val reporterMethodName = arrayOfNulls<Any>(1)
                        fillStringC(nameSeed, (nameSeed.toInt() or 0x6c).toByte().toInt(), 191, reporterMethodName)
                        reporterClass.getMethod(reporterMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            .invoke(null, *reportArgs)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    val copy = arrayOfNulls<Any>(4)
                    val copyFirst = IntArray(1)
                    copy[0] = copyFirst
                    copy[1] = IntArray(1)
                    val copyLast = IntArray(1)
                    copy[3] = copyLast
                    val stateValue = (state[1] as IntArray)[0]
                    copyFirst[0] = (state[0] as IntArray)[0]
                    copyLast[0] = (state[3] as IntArray)[0]
                    copy[2] = state[2] as String
                    val cpuTime = Process.getElapsedCpuTime().toInt()
                    val cpuSeed = ((cpuTime or 0xf83eb2d3.toInt()).inv() or 0x02404808 or (cpuTime.inv() or 0x4fc9cd7f).inv()) * 521 +
                        ((0x4a48c85b or cpuTime) * 521 + (((cpuTime.inv() or 0x4a48c85b).inv() or 0x07c14d2c) * -1042 - 330276128))
                    var mixed = stateValue + cpuSeed
                    mixed = mixed xor (mixed shl 13)
                    mixed = mixed xor (mixed ushr 17)
                    mixed = mixed xor (mixed shl 5)
                    (copy[1] as IntArray)[0] = mixed
                    // After a mismatch is reported the clamped box is still returned, so callers
                    // get the same box either way.
                    clamped
                }
                else -> {
                    val faceProcessor = args[0] as FaceProcessor
                    val image = args[1] as ImageProxy
                    val onSuccess = args[2] as (FaceDetectionResult) -> Unit
                    val onError = args[3] as (Exception) -> Unit
                    // A proxy without a media image returns at once; no listeners are attached, so
                    // the completion listener does not close this proxy.
                    val mediaImage = image.image ?: return null
                    // The rotation from the proxy's image info travels with the InputImage so the
                    // detector and later rotation-aware steps agree.
                    val inputImage = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)
                    // Uses the rotated size, so every later dimension, ratio and clamp refers to
                    // the frame as it appears upright.
                    val imageSize = rotatedSize(inputImage)
                    // Wall-clock start time shared by the success and failure listeners for their
                    // latency figures.
                    val startTime = System.currentTimeMillis()
                    val logContext = mapOf(
                        "image_width" to imageSize.width,
                        "image_height" to imageSize.height,
                        "pixel_format" to "YUV_420_888",
                        "rotation_degrees" to inputImage.rotationDegrees,
                    )
                    val startSalt = LogSalt.Source.sample()
                    val startVariant = LogSalt.Source.sample()
                    // Marks the FACE_DETECTION step start with frame details, passing CAPTURE
                    // alongside it.
                    FaceValidationMonitor.dispatch(965232788, arrayOf<Any?>(MonitorSteps.Step.FACE_DETECTION, logContext, MonitorSteps.Step.CAPTURE), LogSalt.Source.sample(), -965232781, startSalt, startVariant, LogSalt.Source.sample())
                    // The detector reads the media image asynchronously, which is why the proxy
                    // may be closed only from the completion listener below.
                    val task = faceProcessor.faceDetector.process(inputImage)
                    val onFaces: (List<Face>) -> Unit = { faces ->
                        handleFaces(startTime, faceProcessor, imageSize, inputImage, onSuccess, faces)
                    }
                    // Success and failure listeners run on the main thread, so onSuccess and
                    // onError are always called there.
                    val executor = TaskExecutors.MAIN_THREAD
                    // The success listener goes through invokeCallback, which calls onFaces and so
                    // reaches handleFaces with the captured start time and sizes.
                    task.addOnSuccessListener(executor) { faces -> invokeCallback(onFaces, faces) }
                    task.addOnFailureListener(executor) { error -> handleFailure(startTime, imageSize, onError, error) }
                    // The completion listener is attached without an executor, so the Task API
                    // runs it on its default main-thread executor after the task finishes.
                    task.addOnCompleteListener { completed -> closeProxy(image, completed) }
                    // Returns null immediately; all results reach the caller later through the
                    // listeners.
                    null
                }
            }
        }

        // Builds a string from the byte table read by offsetA.
        @JvmStatic
        private fun fillStringA(lengthSeed: Short, indexSeed: Short, valueSeed: Byte, holder: Array<Any?>) {
            // Output length is lengthSeed*6+4. Example: lengthSeed 1 from offsetA gives 10 bytes,
            // and lengthSeed 0 gives 4.
            val length = lengthSeed * 6 + 4
            var index = indexSeed + 4
            // The first output byte is valueSeed*3+99; each later byte is the previous one minus
            // the next table entry minus 27.
            var value = valueSeed * 3 + 99
            val table = tableA
            val output = ByteArray(length)
            // Adjusts the starting value when tableA is null; the loop then reads table!! for
            // every byte after the first.
            if (table == null) value = length + -value - 27
            var cursor = 0
            while (true) {
                // index is advanced before each table read, so the first entry read is at
                // indexSeed+5.
                index++
                val next = cursor + 1
                output[cursor] = value.toByte()
                // The string is built as soon as length bytes are written, read as ISO-8859-1 so
                // each byte maps to one char.
                if (next == length) {
                    holder[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                // Byte arithmetic wraps through toByte on the next write, so values outside
                // -128..127 fold back into range.
                value = value + -table!![index] - 27
                cursor = next
            }
        }

        // Builds a class or method name from the second byte table.
        @JvmStatic
        private fun fillStringC(valueSeed: Byte, lengthSeed: Int, indexSeed: Short, holder: Array<Any?>) {
            // The first table entry read is indexSeed+5 because index is advanced before each
            // write.
            var index = indexSeed + 4
            val table = tableB
            // The first byte is 118 minus valueSeed; each later byte adds the next table entry
            // minus 2.
            var value = 118 - valueSeed
            // Output holds 115 minus lengthSeed bytes. Example: lengthSeed 37 gives 78 bytes, and
            // the loop stops when cursor reaches 77.
            val output = ByteArray(115 - lengthSeed)
            val end = 114 - lengthSeed
            if (table == null) value = end + value - 2
            var cursor = 0
            while (true) {
                index++
                output[cursor] = value.toByte()
                val next = cursor + 1
                // The end test runs after the write at position end, so the final byte is written
                // before the string is built.
                if (cursor == end) {
                    holder[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                value = value + table!![index] - 2
                cursor = next
            }
        }

        // Builds a method name from the third byte table.
        @JvmStatic
        private fun decodeTableString(indexSeed: Byte, lengthSeed: Short, valueSeed: Int): String {
            // Starts reading at 4 minus twice indexSeed, and the first byte is valueSeed*4+113.
            var index = 4 - indexSeed * 2
            var value = valueSeed * 4 + 113
            val span = lengthSeed * 3
            val table = tableC
            // Output length is 1 minus three times lengthSeed, so lengthSeed 0 gives exactly one
            // byte and the table is never read.
            val output = ByteArray(1 - span)
            val end = 0 - span
            var cursor = -1
            if (table == null) {
                val start = index
                index++
                value = end + -start
            }
            while (true) {
                cursor++
                output[cursor] = value.toByte()
                // Returns as soon as the byte at position end is written; for a one-byte result
                // this happens on the first pass.
                if (cursor == end) return String(output, Charsets.ISO_8859_1)
                val step = table!![index]
                index++
                value += -step
            }
        }

        // Decodes a slice of the char table, mapping each char through reflectively resolved helpers.
        @JvmStatic
        private fun decryptChars(
            target: String?,
            params: IntArray,
            reverse: Boolean,
            holder: Array<Any?>
        ) {
            // params holds, in order, the slice start, the slice length, a shift and a rotation
            // count; target, when given, decides per position which mapping method applies, by
            // whether its byte there equals 1.
            val bytes = target?.toByteArray(Charsets.ISO_8859_1)
            val cursor = CharCursor()
            val source = params[0]
            val window = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // If the char table exists, each char is passed through a reflectively resolved method
            // taking an Int, and the slice is then cut from that mapped copy.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    val code = table[index]
                    val decodedChar = try {
                        var method = MemberCache.lookup(1939273581)
                        if (method == null) {
                            val offset = View.resolveSizeAndState(0, 0, 0) + 12196
                            val key = KeyEvent.normalizeMetaState(0).toChar()
                            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = MemberCache.resolve(
                                offset,
                                key,
                                (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 79,
                                1413510261,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            )
                        }
                        (method as Method).invoke(null, code.code) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    decoded[index] = decodedChar
                }
                table = decoded
            }
            var chars = CharArray(window)
            // Copies window chars starting at source; System.arraycopy throws if the slice runs
            // past the table end.
            System.arraycopy(table, source, chars, 0, window)
            // With a target present, each char is mapped by one of two reflective methods that
            // take the current char and the previous output char, so each output depends on the
            // one before it.
            if (bytes != null) {
                val output = CharArray(window)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < window) {
                    val position = cursor.position
                    if (bytes[position].toInt() == 1) {
                        val current = chars[position]
                        val mapped = try {
                            var method = MemberCache.lookup(-523715048)
                            if (method == null) {
                                val offset = TextUtils.getOffsetBefore("", 0) + 4455
                                val elapsed = SystemClock.elapsedRealtime()
                                val key = ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 31102).toChar()
                                val span = (ViewConfiguration.getPressedStateDuration() shr 16) + 64
                                val seed: Byte = 0
                                val name = decodeTableString(seed, seed.toShort(), seed.toInt())
                                method = MemberCache.resolve(offset, key, span, -954319616, false, name, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        output[position] = mapped
                    } else {
                        val current = chars[position]
                        val mapped = try {
                            var method = MemberCache.lookup(-561338278)
                            if (method == null) {
                                val offset = KeyEvent.keyCodeFromString("") + 718
                                val key = KeyEvent.getDeadChar(0, 0).toChar()
                                val span = 62 - TextUtils.indexOf("", '0')
                                method = MemberCache.resolve(offset, key, span, -111400126, false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        output[position] = mapped
                    }
                    // previous is taken from the output just written, which chains the mapping
                    // across positions.
                    previous = output[cursor.position]
                    // The cursor is advanced only by this reflective call, so the while loop above
                    // ends only if that method moves cursor.position forward.
                    try {
                        var method = MemberCache.lookup(-1483743428)
                        if (method == null) {
                            val offset = TextUtils.indexOf("", '0', 0, 0) + 5539
                            val key = (19117 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            val span = 61 - TextUtils.indexOf("", "")
                            val seed: Byte = 0
                            method = MemberCache.resolve(offset, key, span, -2141627356, false, decodeTableString(seed, seed.toShort(), seed + 1), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
                chars = output
            }
            // Rotates the slice left by rotation places. Example: window 5, rotation 2 turns abcde
            // into cdeab.
            if (rotation > 0) {
                val copy = CharArray(window)
                System.arraycopy(chars, 0, copy, 0, window)
                val split = window - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal happens after the rotation, so the two steps combine in that fixed order.
            if (reverse) {
                val reversed = CharArray(window)
                cursor.position = 0
                while (cursor.position < window) {
                    val position = cursor.position
                    reversed[position] = chars[window - position - 1]
                    cursor.position = position + 1
                }
                chars = reversed
            }
            // Subtracts the shift from each char code; params[2] is the same value as shift.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < window) {
                    val position = cursor.position
                    chars[position] = (chars[position].code - params[2]).toChar()
                    cursor.position = position + 1
                }
            }
            // The final chars are placed in slot 0 of holder, as with the other string builders.
            holder[0] = String(chars)
        }
    }
}
