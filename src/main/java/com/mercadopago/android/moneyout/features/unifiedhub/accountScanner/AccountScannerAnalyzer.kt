/*
 * Runs on-device text recognition on each camera frame and looks for a text block overlapping a
 * small centred target box. When such a block's centre holds nearly still across two consecutive
 * frames, the analyzer switches into masking mode and converts that frame to a rotated bitmap for
 * the listener. In masking mode, every later frame only reports the vertical band covered by text
 * in a larger centred box. The flag and the last seen centre are shared between frames, so results
 * depend on the order in which frames complete.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.ByteArrayOutputStream
import kotlin.math.pow
import kotlin.math.sqrt

class AccountScannerAnalyzer(
    internal val listener: AccountScannerMarker? = null,
    private val recognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
) : ImageAnalysis.Analyzer {
    /**
     * Centre of the candidate block from the previous frame; it is cleared whenever a frame has no
     * candidate, so stability needs two consecutive frames with one.
     */
    private var lastCenter: Point? = null
    /**
     * Once set, nothing in this class sets it back to false, so the bitmap is produced at most
     * once per instance.
     */
    private var masking: Boolean = false

    @Volatile
    private var running: Boolean = false

    init {
        System.currentTimeMillis()
    }

    /**
     * top and bottom are pixel rows in the analysed frame's coordinates, sent together with that
     * frame's size.
     */
    data class ScannerMaskSizes(
        val top: Int,
        val bottom: Int,
        val imageHeight: Int,
        val imageWidth: Int,
    )

    @SuppressWarnings("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image ?: return
        val inputImage = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)

        /**
         * The frame is closed only after recognition completes, so processTextResult can still
         * read image.image inside the success listener.
         */
        recognizer.process(inputImage)
            .addOnSuccessListener { processTextResult(it, image) }
            .addOnCompleteListener { image.close() }
    }

    private fun processTextResult(visionText: Text, image: ImageProxy) {
        //Once the target was found, only the mask data is emitted
        if(masking) {
            emitMaskData(
                imageHeight = image.height,
                imageWidth = image.width,
                text = visionText.textBlocks
            )
            return
        }

        //Generate target rectangle
        val widthInSquare = image.width / CLABE_WIDTH_RATIO
        val letterBoxHeight = image.height / CLABE_HEIGHT_RATIO
        val targetRectangle = Rect(
            (image.width-widthInSquare)/2,
            (image.height-letterBoxHeight)/2,
            widthInSquare + ((image.width-widthInSquare)/2),
            letterBoxHeight + ((image.height-letterBoxHeight)/2),
        )

        // Only the first overlapping block is tracked, in the order the recognizer returns them.
        val candidate = visionText.textBlocks.firstOrNull {
            it.boundingBox.isTargetValid(targetRectangle)
        }

        if (candidate != null) {
            val targetIsStable = candidate.boundingBox?.let { box ->
                val currentCenter = Point(box.centerX(), box.centerY())
                val previousCenter = lastCenter
                lastCenter = currentCenter
                // A first sighting has no previous centre and counts as unstable.
                previousCenter?.isStable(currentCenter, image.width, image.height, STABILITY_THRESHOLD) ?: false
            } ?: false

            if (targetIsStable) {
                masking = true
                emitMaskData(
                    imageHeight = image.height,
                    imageWidth = image.width,
                    text = visionText.textBlocks
                )
                //Convert the frame to a JPEG bitmap rotated by 90 degrees
                val bmpFullImage = image.image?.let { img ->
                    runCatching {
                        // If the YUV-to-JPEG decode or the rotation fails, runCatching yields null
                        // and onBitmap is not called, though masking stays on.
                        val nv21 = ImageYuvConverter.yuv420ToNv21(img)
                        val yuvImage = YuvImage(nv21, ImageFormat.NV21, img.width, img.height, null)
                        val out = ByteArrayOutputStream()
                        yuvImage.compressToJpeg(Rect(0, 0, img.width, img.height), 100, out)
                        BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size())
                    }.getOrNull()?.let { bmp ->
                        runCatching {
                            // The rotation is a fixed 90 degrees and does not use the frame's
                            // rotationDegrees.
                            val matrix = Matrix().apply { postRotate(90f) }
                            Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
                        }.getOrNull()
                    }
                }
                listener?.apply {
                    val endTime = System.currentTimeMillis()
                    if (bmpFullImage != null) {
                        listener.onBitmap(bmpFullImage)
                    }
                }
            }
        } else {
            lastCenter = null
        }
    }

    private fun Rect?.isTargetValid(target: Rect): Boolean {
        return this?.intersects(target.left, target.top, target.right, target.bottom) ?: false
    }

    /**
     * The movement is measured as a percentage of the frame diagonal; for 1280x720 the diagonal is
     * about 1468.6 px, so with a threshold of 2 the centre must move less than about 29.4 px.
     */
    private fun Point.isStable(current: Point, imageWidth: Int, imageHeight: Int, threshold: Double): Boolean {
        val dx = (current.x - this.x).toDouble()
        val dy = (current.y - this.y).toDouble()
        val distance = sqrt(dx.pow(2) + dy.pow(2))
        val diagonal = sqrt(imageWidth.toDouble().pow(2) + imageHeight.toDouble().pow(2))
        val distancePercentage = (distance / diagonal) * 100
        return distancePercentage < threshold
    }

    private fun emitMaskData(imageHeight: Int, imageWidth: Int, text: List<Text.TextBlock>) {
        listener?.apply {
            // The mask box is half the width and half the height, centred; for 1280x720 it runs
            // from (320,180) to (960,540).
            val widthInSquare = (imageWidth * WIDTH_IN_SQUARE_RATIO).toInt()
            val letterBoxHeight = imageHeight / TARGET_VALIDATION_HEIGHT_RATIO
            val targetRectangle = Rect(
                (imageWidth - widthInSquare) / 2,
                (imageHeight - letterBoxHeight) / 2,
                widthInSquare + ((imageWidth - widthInSquare) / 2),
                letterBoxHeight + ((imageHeight - letterBoxHeight) / 2)
            )
            val targetCandidates = text.filter {
                it.boundingBox.isTargetValid(targetRectangle)
            }
            // With no overlapping blocks, top defaults to imageHeight and bottom to 0, so the
            // reported band is empty with top greater than bottom.
            val minTop = targetCandidates.minOfOrNull { it.boundingBox?.top ?: imageHeight } ?: imageHeight
            val maxBottom = targetCandidates.maxOfOrNull { it.boundingBox?.bottom ?: 0 } ?: 0

            listener.onResult(
                ScannerMaskSizes(
                    top = minTop,
                    bottom = maxBottom,
                    imageHeight = imageHeight,
                    imageWidth = imageWidth
                )
            )
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
        private const val CLABE_WIDTH_RATIO = 4
        private const val CLABE_HEIGHT_RATIO = 6
        private const val STABILITY_THRESHOLD = 2.0
        private const val WIDTH_IN_SQUARE_RATIO = 0.5f
        private const val TARGET_VALIDATION_HEIGHT_RATIO = 2
    }
}
