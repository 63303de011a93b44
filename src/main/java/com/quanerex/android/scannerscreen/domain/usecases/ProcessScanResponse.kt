/*
 * Result of one processed scan: the value, its pattern, the detected type, and the frame metadata
 * and mode behind it.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import com.quanerex.android.scannerscreen.domain.model.BoundingBox
import com.quanerex.android.scannerscreen.domain.model.FrameMetadata
import com.quanerex.android.scannerscreen.domain.model.response.ScannedCardData
import com.quanerex.android.scannerscreen.model.ScannerMode

/**
 * boundingBox is nullable yet has no default, while confirmLabel, scannedCardData and
 * capturedImageData default to null.
 */
data class ProcessScanResponse(
    val scannedValue: String,
    val pattern: String,
    val confirmLabel: String? = null,
    val boundingBox: BoundingBox?,
    val frameMetadata: FrameMetadata,
    val scannerMode: ScannerMode,
    val detectedType: DetectedType,
    val scannedCardData: ScannedCardData? = null,
    val capturedImageData: CapturedImageData? = null,
)
