/*
 * Bundles the inputs for one OCR call: a camera frame, its rotation, an optional regex and an
 * optional recognizer.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import android.media.Image
import com.google.mlkit.vision.text.TextRecognizer

data class ProcessOCRRequest (
    val mediaImage: Image,
    val rotationDegrees: Int,
    val pattern: Regex?,
    val textRecognizer : TextRecognizer?
)
