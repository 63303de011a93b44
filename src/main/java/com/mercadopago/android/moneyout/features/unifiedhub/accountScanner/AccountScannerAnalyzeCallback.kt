/*
 * Processes one ML Kit text-recognition result for a camera frame, measuring against the frame
 * centre after swapping dimensions for 90 or 270 degree rotation. In focus mode it follows the
 * centre of the centred text block across calls through analyzer.lastFocusPoint. Once that point
 * holds nearly still, it converts the frame to a rotated bitmap, shuts down the activity's
 * analysis executor, sends a scan-time track and hands a cached JPEG file to the view model.
 * Otherwise it extracts text from the centred element, or from lines inside a central rectangle,
 * and shows a text only when analyzer.detectedTexts already held it from the previous processed
 * frame.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.text.Text
import com.quanerex.android.melidata.TrackFactory
import com.mercadopago.android.isp.point.commons.utils.extensions.toNv21Bytes
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.AccountScannerActivity
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.viewmodel.AccountScannerViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Built for each frame, together with the analyzer whose state carries over between calls; a null
 * frame skips all processing.
 */
internal class AccountScannerAnalyzeCallback(
    private val analyzer: AccountScannerAnalyzer,
    private val image: ImageProxy?
) : (Text?) -> Unit {

    override fun invoke(
        texts: Text?
    ) {
        // Empty or missing text, or a missing frame, skips straight to closing and leaves
        // lastFocusPoint and detectedTexts unchanged.
        if (texts != null && texts.text.isNotEmpty() && image != null) {

            var frameHeight = image.height
            var frameWidth = image.width

            // For 90 or 270 degrees, width and height swap before the centre is taken; for
            // example, a 640x480 frame rotated 90 gives width 480, height 640 and centre (240,
            // 320).
            image.imageInfo.rotationDegrees.takeIf { it == 90 || it == 270 }?.let {
                frameHeight = image.width
                frameWidth = image.height
            }

            val frameCenterPoint = Point(frameWidth / 2, frameHeight / 2)

            if (analyzer.focusBlocks) {
                val touchedBlock = texts.textBlocks.firstOrNull {
                    it.boundingBox?.contains(
                        frameCenterPoint.x,
                        frameCenterPoint.y
                    ) == true
                }

                // Losing the centred block resets tracking, so the next block found starts a fresh
                // comparison instead of being measured against an old point.
                if (touchedBlock == null) {
                    analyzer.lastFocusPoint = null
                } else {
                    touchedBlock.boundingBox?.let { blockBoundingBox ->
                        if (analyzer.lastFocusPoint == null) {
                            // A first sighting only records the block centre, so a capture needs
                            // at least one more frame to compare against.
                            analyzer.lastFocusPoint = Point(blockBoundingBox.centerX(), blockBoundingBox.centerY())
                        } else {
                            // Check if a few frames have given the same changes (probably focusing)
                            val point = Point(blockBoundingBox.centerX(), blockBoundingBox.centerY())
                            analyzer.lastFocusPoint?.let { lastPoint ->
                                val distance = sqrt(
                                    (point.x - lastPoint.x).toDouble().pow(2.0) +
                                        (point.y - lastPoint.y).toDouble().pow(2.0)
                                )

                                // Distance is divided by scaleFactor, which defaults to 1 when
                                // null; for example, centres (100,100) then (103,104) give 5,
                                // which is focused at scale 1, but 10 and not focused at scale
                                // 0.5.
                                val isFocused = distance / (analyzer.scaleFactor ?: 1f) < 7.0

                                // A focused frame leaves lastFocusPoint as it was.
                                if (isFocused) {
                                    // Converts the frame to NV21 bytes, compresses them to a
                                    // full-quality JPEG and decodes that into a Bitmap; any
                                    // failure yields null instead of throwing.
                                    val croppedImage: Bitmap? = image.image?.let { imageProxy ->
                                        runCatching {

                                            val array = imageProxy.toNv21Bytes()
                                            val yuv = YuvImage(array, ImageFormat.NV21, imageProxy.width, imageProxy.height, null)
                                            val out = ByteArrayOutputStream()
                                            yuv.compressToJpeg(Rect(0, 0, imageProxy.width, imageProxy.height), 100, out)

                                            val imageBytes = out.toByteArray()
                                            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                                        }.getOrNull()
                                    }

                                    // Rotar la imagen
                                    val rotatedImage = croppedImage?.let {
                                        // Rotates the whole bitmap 90 degrees with filtering; a
                                        // null source or a failure leaves rotatedImage null.
                                        runCatching {
                                            val stream = Matrix()
                                            stream.postRotate(90f)
                                            Bitmap.createBitmap(croppedImage, 0, 0, croppedImage.width, croppedImage.height, stream, true)
                                        }.getOrNull()
                                    }

                                    // Elapsed time since analyzer.startTimeMillis, sent in whole
                                    // seconds by integer division, so 2500 ms becomes 2.
                                    val time = System.currentTimeMillis() - analyzer.startTimeMillis

                                    analyzer.listener?.let { listener ->

                                        (listener as AccountScannerActivity).apply {

                                            // Proceeds unless the executor reports it is already
                                            // shut down, and a null executor also proceeds.
                                            // Shutting it down here means a later focused frame
                                            // finds it shut down and does nothing more.
                                            if (analysisExecutor?.isShutdown != true) {
                                                analysisExecutor?.shutdown()

                                                TrackFactory
                                                    .track("/money_out/transfers/text_scanner/detect")
                                                    .withData(mapOf("scan_time" to (time / 1000)))
                                                    .send()

                                                // Without a rotated bitmap the activity gets an
                                                // empty scanned text instead of an image.
                                                if (rotatedImage != null) {
                                                    val viewModel = viewModelLazy.value as AccountScannerViewModel
                                                    // Store the captured frame as a JPEG in the cache directory
                                                    val imageFile = runCatching {
                                                        // The file gets a timestamped name in the cache
                                                        // directory; any failure while writing passes null
                                                        // to onImageCaptured.
                                                        val file = File(cacheDir, "image_" + System.currentTimeMillis() + ".jpg")
                                                        file.createNewFile()
                                                        val out = ByteArrayOutputStream()
                                                        rotatedImage.compress(Bitmap.CompressFormat.JPEG, 100, out)
                                                        val bytes = out.toByteArray()
                                                        val fileStream = FileOutputStream(file)
                                                        fileStream.write(bytes)
                                                        fileStream.flush()
                                                        fileStream.close()
                                                        file
                                                    }.getOrNull()
                                                    viewModel.onImageCaptured(imageFile)
                                                } else {
                                                    showScannedText("")
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Not focused yet, so the new centre becomes the reference and
                                    // stillness is judged between consecutive frames.
                                    analyzer.lastFocusPoint = point
                                }
                            }
                        }
                    }
                }
            } else {
                // Proccess text from screen center point
                val touchedBlock = texts.textBlocks.firstOrNull {
                    it.boundingBox?.contains(
                        frameCenterPoint.x,
                        frameCenterPoint.y
                    ) == true
                }

                // In text mode, when no block covers the centre, nothing changes, including
                // detectedTexts.
                if (touchedBlock != null) {
                    // Narrows from block to line to element, taking at each level the first one
                    // whose box contains the centre; a miss at any level gives a null element.
                    val touchedLine = touchedBlock.lines.firstOrNull {
                        it.boundingBox?.contains(
                            frameCenterPoint.x,
                            frameCenterPoint.y
                        ) == true
                    }

                    val touchedElement = touchedLine?.elements?.firstOrNull {
                        it.boundingBox?.contains(
                            frameCenterPoint.x,
                            frameCenterPoint.y
                        ) == true
                    }

                    // A text is shown only if the previous processed frame produced it too. Either
                    // way detectedTexts then holds just this text, so a match needs two frames in
                    // a row.
                    analyzer.extractText(touchedElement)?.let { scannedText ->
                        // Detected twice, process
                        if (analyzer.detectedTexts.contains(scannedText)) {
                            analyzer.listener?.let { listener ->
                                (listener as AccountScannerActivity).showScannedText(scannedText)
                            }
                        }

                        analyzer.detectedTexts.apply {
                            clear()
                            add(scannedText)
                        }
                    } ?: run {
                        // Proccess text inside a rect from screen center point

                        val rect = Rect(
                            (frameWidth * .1).toInt(),
                            (frameHeight * analyzer.rectTop).toInt(),
                            (frameWidth * .9).toInt(),
                            (frameHeight * analyzer.rectBottom).toInt()
                        )

                        // This is the fallback when the centre yields no text. The rectangle keeps
                        // the middle 80% of the width (for width 480, x runs from 48 to 432) and
                        // spans rectTop to rectBottom of the height. Only lines wholly inside it
                        // add their elements.
                        val elements = arrayListOf<Text.Element>()

                        for (block in texts.textBlocks) {
                            for (line in block.lines) {
                                if (line.boundingBox?.let { rect.contains(it) } == true) {
                                    elements.addAll(line.elements)
                                }
                            }
                        }

                        (if (elements.size > MAX_COUNT) {
                            // More than MAX_COUNT (25) elements yields no texts, which also
                            // empties detectedTexts below.
                            listOf()
                        } else {
                            elements.apply {
                                if (elements.size > 1) {
                                    // Ordering uses a PointDistanceComparator built from the frame
                                    // centre; a list of one element is left as it is.
                                    elements.sortWith(PointDistanceComparator(frameCenterPoint))
                                }
                            }.mapNotNull { analyzer.extractText(it) }
                        }).apply scannedTexts@{
                            // Every text that was also in the previous frame's set is shown, so
                            // one frame can call showScannedText several times.
                            forEach { scannedText ->
                                if (analyzer.detectedTexts.contains(scannedText)) {
                                    analyzer.listener?.let { listener ->
                                        (listener as AccountScannerActivity).showScannedText(
                                            scannedText
                                        )
                                    }
                                }
                            }

                            // The set is replaced rather than merged, so only this frame's texts
                            // count for the next frame.
                            analyzer.detectedTexts.apply {
                                clear()
                                addAll(this@scannedTexts)
                            }
                        }
                    }
                }
            }
        }

        // CameraX delivers further frames for analysis only after this one is closed, so the close
        // also runs when processing was skipped.
        image?.close()
    }

    companion object {
        private const val MAX_COUNT = 25
    }
}
