/*
 * Bundles the scanned value, scanner mode, session, pattern, flow and an optional action strategy
 * as the input for handling a scan result.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.scannerscreen.domain.model.response.ScannedCardData
import com.quanerex.android.scannerscreen.model.ScannerMode

/**
 * detectedType stays a raw string; card data and image data default to null, so callers pass them
 * only when present.
 */
data class HandleResultStrategyRequest(
    val scannedValue: String,
    val scannerMode: ScannerMode,
    val detectedType: String,
    val sessionId: String,
    val pattern: String,
    val flow: String,
    val resultStrategy: Action?,
    val scannedCardData: ScannedCardData? = null,
    val capturedImageData: CapturedImageData? = null
)
