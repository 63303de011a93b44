/*
 * Runs ML Kit Latin text recognition on CameraX frames and reports the first line that matches
 * regex. analyze turns each frame into a JPEG-decoded Bitmap and hands it to recognizeTextRotated,
 * which looks for a match on the main thread. deliverCroppedText either retries on a
 * counter-rotated bitmap when the line is tilted, or sends a padded crop and its text to listener.
 * With no match, the full recognized text is sent with a null bitmap.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.internal.mlkit_vision_common.x4
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.quanerex.android.merch_realestates.merchrealestates.utils.DimensionUtils
import java.io.ByteArrayOutputStream

class TextRecognitionAnalyzer(
    private val regex: Regex,
    private val listener: ImageCaptureCallback,  // Listener for callbacks
    private val auxiliaryListener: ScanTimeoutListener? = null,
    private val extraListener: ScanRetryListener? = null,
    private val recognizer: TextRecognizer =
        TextRecognition.getClient(TextRecognizerOptions.Builder().build()),
    var enabled: Boolean = false,
) : ImageAnalysis.Analyzer {

    private companion object {
        const val DEFAULT_ROTATION = 0
    }

    /**
     * Turns bitmap by rotation degrees before recognition. The input image is then built with
     * rotation 0, because the turn is already in the pixels.
     */
    fun recognizeTextRotated(bitmap: Bitmap, imageProxy: ImageProxy? = null, rotation: Int = DEFAULT_ROTATION) {
        // Create a matrix for the rotation
        val matrix = Matrix().apply {
            postRotate(rotation.toFloat()) // Apply the specified rotation
        }

        // Rotate the bitmap
        val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        // Convert to InputImage
        val image = com.google.mlkit.vision.common.InputImage.fromBitmap(rotatedBitmap, DEFAULT_ROTATION)

        // Pass the rotated bitmap to the recognizer
        val task = recognizer.process(image)
        // Results are handled on the main thread, so listener callbacks happen there.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { visionText ->
            var cropped = false

            loop@ for (block in visionText.textBlocks) {
                for (line in block.lines) {
                    if (regex.containsMatchIn(line.text)) {
                        // Crop the bitmap only for the matching line
                        val boundingBox = line.boundingBox
                        deliverCroppedText(line.text, line, rotatedBitmap, imageProxy, boundingBox)
                        cropped = true
                        // Only the first matching line in block order is used, and later matches
                        // are dropped.
                        break@loop // Exit both loops as soon as a match is found
                    }
                }
            }

            // Fallback if no match is found
            if (!cropped) {
                listener.onImageCaptured(null, visionText.text)
            }
        }

        // Closes the frame whether recognition succeeded or failed, which CameraX needs before it
        // passes the next frame to analyze.
        task.addOnCompleteListener {
            imageProxy?.close()
        }
    }

    override fun analyze(image: ImageProxy) {
        image.image?.let { mediaImage ->
            val yBuffer = mediaImage.planes[0].buffer
            // Copies the whole Y plane, then plane 2, into one array in that order as NV21 input,
            // with sizes taken from each buffer's remaining bytes.
            val vuBuffer = mediaImage.planes[2].buffer

            val ySize = yBuffer.remaining()
            val vuSize = vuBuffer.remaining()

            val nv21 = ByteArray(ySize + vuSize)

            yBuffer.get(nv21, 0, ySize)
            vuBuffer.get(nv21, ySize, vuSize)

            val yuvImage = YuvImage(nv21, ImageFormat.NV21, mediaImage.width, mediaImage.height, null)
            val out = ByteArrayOutputStream()
            // Compresses the full frame to JPEG at quality 50, then decodes it back to a Bitmap
            // for the recognizer.
            yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 50, out)
            val imageBytes = out.toByteArray()
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

            recognizeTextRotated(bitmap, image)
        }
    }

    private fun deliverCroppedText(
        value: String?,
        line: com.google.mlkit.vision.text.Text.Line,
        rotatedBitmap: Bitmap,
        imageProxy: ImageProxy?,
        boundingBox: Rect?
    ) {
        // Extract the angle of the recognized line or block
        val points = line.cornerPoints
        var angle = 0.0
        // The angle comes from the top edge, corner 0 to corner 1: for example, (0,0) to (100,20)
        // gives about 11.3 degrees. With fewer than four points it stays 0 and the line counts as
        // level.
        if (points != null && points.size >= 4) {
            // Calculate the angle of the bounding box
            angle = Math.toDegrees(
                Math.atan2(
                    (points[1].y - points[0].y).toDouble(),
                    (points[1].x - points[0].x).toDouble()
                )
            )
        }

        // If the angle is significant (greater than 10 degrees), treat it as rotated text
        if (angle > 10 || angle < -10) {
            // Retry recognition with rotation
            recognizeTextRotated(rotatedBitmap, imageProxy, angle.toInt() * -1)
            // Nothing is delivered for the tilted line here. The retry turns the bitmap by the
            // negated whole-degree angle (11.3 becomes -11) and reports its own result.
            return
        }

        // Crop the bitmap based on the bounding box
        var croppedBitmap: Bitmap? = null
        boundingBox?.let { box ->
            val marginPx = x4.g(4)?.let { DimensionUtils.dpToPx(it).toInt() } ?: 0
            // The box grows by the margin on each side, clamped at the bitmap's start edges: for
            // example, margin 8 and box left 5 gives left 0.
            val left = (box.left - marginPx).coerceAtLeast(0)
            val top = (box.top - marginPx).coerceAtLeast(0)
            val paddedWidth = box.width() + 2 * marginPx
            var width = minOf(paddedWidth, rotatedBitmap.width - left + paddedWidth)
            // Width and height are cut back to what remains from left or top to the bitmap's far
            // edge.
            if (left + width > rotatedBitmap.width) {
                width = rotatedBitmap.width - left
            }
            var height = box.height() + 2 * marginPx
            if (top + height > rotatedBitmap.height) {
                height = rotatedBitmap.height - top
            }

            croppedBitmap = Bitmap.createBitmap(
                rotatedBitmap,
                left,
                top,
                width,
                minOf(height, rotatedBitmap.height - top + height)
            )
        }

        // Delivers an immutable ARGB_8888 copy of the crop, or null when the line had no bounding
        // box, together with the line text.
        val bitmapToDeliver = croppedBitmap?.copy(Bitmap.Config.ARGB_8888, false)
        // Deliver the cropped bitmap
        listener.onImageCaptured(bitmapToDeliver, value)
    }
}
