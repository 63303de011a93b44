/*
 * Input for processing one scan: a camera frame, its rotation in degrees and the scanner mode.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import android.media.Image
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.text.TextRecognizer
import com.quanerex.android.scannerscreen.model.ScannerMode
import java.io.File

/**
 * Both ML Kit detectors are nullable, and cacheDir defaults to null when omitted.
 */
data class ProcessScanRequest(
    val mediaImage: Image,
    val rotationDegrees: Int,
    val scannerMode: ScannerMode,
    val barcodeScanner: BarcodeScanner?,
    val textRecognizer: TextRecognizer?,
    val cacheDir: File? = null,
)
