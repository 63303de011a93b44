package com.quanerex.android.scannerscreen.di.network.deserializer

import com.quanerex.android.ccapsdui.common.TypedJsonAdapter
import com.quanerex.android.scannerscreen.domain.model.pipeline.ScannerModeConfig

/**
 * Deserializer de configuraciones de modos de escaneo.
 */
class ScannerModeConfigAdapter(
    registry: Map<String, Class<*>> = mapOf(
        "QR" to ScannerModeConfig.Qr::class.java,
        "BARCODE" to ScannerModeConfig.Barcode::class.java,
        "OCR" to ScannerModeConfig.Ocr::class.java,
    ),
) : TypedJsonAdapter<ScannerModeConfig>(registry)
