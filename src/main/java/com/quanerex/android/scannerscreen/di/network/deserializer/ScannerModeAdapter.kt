package com.quanerex.android.scannerscreen.di.network.deserializer

import com.quanerex.android.ccapsdui.common.TypedJsonAdapter
import com.quanerex.android.scannerscreen.model.ScannerMode
import com.quanerex.android.scannerscreen.model.ScannerModeType

/**
 * Deserializer de modos de escaneo.
 */
class ScannerModeAdapter(
    registry: Map<String, Class<*>> = mapOf(
        "QR" to ScannerModeType.QR.classType,
        "BARCODE" to ScannerModeType.BARCODE.classType,
        "ALIAS" to ScannerModeType.ALIAS.classType,
        "QRALIAS" to ScannerModeType.QRALIAS.classType,
        "CARD" to ScannerModeType.CARD.classType,
        "QRBARCODEOCR" to ScannerModeType.QRBARCODEOCR.classType,
    ),
) : TypedJsonAdapter<ScannerMode>(registry)
