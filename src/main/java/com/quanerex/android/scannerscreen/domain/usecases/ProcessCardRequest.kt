/*
 * Holds one camera frame with its rotation in degrees, the card scanning mode and an optional text
 * recognizer.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import android.media.Image
import com.google.mlkit.vision.text.TextRecognizer
import com.quanerex.android.scannerscreen.model.ScannerMode

data class ProcessCardRequest(
    val mediaImage: Image,
    val rotationDegrees: Int,
    val cardMode: ScannerMode.Card,
    val textRecognizer: TextRecognizer?
)
