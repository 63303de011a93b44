/*
 * Carries one scan result: value, pattern string, frame metadata, and an optional bounding box and
 * card data.
 */
package com.quanerex.android.scannerscreen.domain.model.response

import com.quanerex.android.scannerscreen.domain.model.BoundingBox
import com.quanerex.android.scannerscreen.domain.model.FrameMetadata

data class ScanImageResponse(
    val scannedValue: String,
    val pattern: String,
    val boundingBox: BoundingBox?,
    val frameMetadata: FrameMetadata,
    val scannedCardData: ScannedCardData? = null
)
