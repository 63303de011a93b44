/*
 * Models one scan mode as QR, barcode or OCR, with web validation off by default in each variant.
 */
package com.quanerex.android.scannerscreen.domain.model.pipeline

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.scannerscreen.di.network.deserializer.ScannerModeConfigAdapter

/**
 * Gson reads and writes this sealed type only through the named adapter.
 */
@JsonAdapter(ScannerModeConfigAdapter::class)
sealed class ScannerModeConfig {
    data class Qr(
        val webValidation: Boolean = false
    ) : ScannerModeConfig()

    data class Barcode(
        val webValidation: Boolean = false
    ) : ScannerModeConfig()

    data class Ocr(
        val patterns: List<OcrPattern>? = null,
        val webValidation: Boolean = false
    ) : ScannerModeConfig()
}
