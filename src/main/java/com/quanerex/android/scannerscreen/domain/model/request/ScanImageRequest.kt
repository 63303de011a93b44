/*
 * Bundles one camera frame, its rotation and an optional ML Kit barcode scanner.
 */
package com.quanerex.android.scannerscreen.domain.model.request

import android.media.Image
import com.google.mlkit.vision.barcode.BarcodeScanner

data class ScanImageRequest(
    val mediaImage: Image,
    val rotationDegrees: Int,
    val barcodeScanner: BarcodeScanner?
)
