/*
 * Pairs each enum constant with the Java class of one ScannerMode subtype, so a mode can be
 * matched by its runtime class.
 */
package com.quanerex.android.scannerscreen.model

enum class ScannerModeType(val classType: Class<out ScannerMode>) {
    QR(ScannerMode.Qr::class.java),
    BARCODE(ScannerMode.Barcode::class.java),
    ALIAS(ScannerMode.Alias::class.java),
    QRALIAS(ScannerMode.QrAlias::class.java),
    CARD(ScannerMode.Card::class.java),
    QRBARCODEOCR(ScannerMode.QrBarcodeOcr::class.java)
}
