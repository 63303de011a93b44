/*
 * Ties type names to ScanMatch subclasses so TypedJsonAdapter can handle the ScanMatch hierarchy.
 */
package com.quanerex.android.scannerscreen.domain.model.pipeline

import com.quanerex.android.ccapsdui.common.TypedJsonAdapter

/**
 * A caller passing its own map replaces all eight default entries rather than adding to them.
 */
class ScanMatchAdapter(
    typeRegistry: Map<String, Class<out Any>> = mapOf(
        "QR" to ScanMatch.Qr::class.java,
        "BARCODE" to ScanMatch.Barcode::class.java,
        "OCR" to ScanMatch.Ocr::class.java,
        "FRAME" to ScanMatch.Frame::class.java,
        "NO_MATCH" to ScanMatch.NoMatch::class.java,
        "QR_CANDIDATES" to ScanMatch.QrCandidates::class.java,
        "BARCODE_CANDIDATES" to ScanMatch.BarcodeCandidates::class.java,
        "OCR_CANDIDATES" to ScanMatch.OcrCandidates::class.java
    )
) : TypedJsonAdapter<ScanMatch>(typeRegistry)
