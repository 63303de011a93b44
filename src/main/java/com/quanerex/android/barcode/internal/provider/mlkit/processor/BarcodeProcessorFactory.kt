/*
 * Holds the scanner factory and image delegate that MlKitBarcodeProvider passes into each new
 * BarcodeScannerProcessor.
 */
package com.quanerex.android.barcode.internal.provider.mlkit.processor

class BarcodeProcessorFactory(
    val barcodeScannerFactory: MlKitScannerFactory = MlKitScannerFactory(),
    val inputImageDelegate: MlKitProcessor = MlKitProcessor()
)
