/*
 * Runs ML Kit barcode scanning on an InputImage with the scanner held by a ScanImageRequest, then
 * waits for the barcodes.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import com.google.mlkit.vision.common.InputImage
import com.quanerex.android.scannerscreen.domain.model.request.ScanImageRequest

/**
 * Tasks.await blocks until the scan finishes and returns every barcode found, with no filtering by
 * format. It throws if called on the main thread or if barcodeScanner is not a BarcodeScannerImpl.
 */
internal suspend fun scanBarcodesForQR(scanImageRequest: ScanImageRequest, inputImage : InputImage) : List<Barcode> =
    Tasks.await((scanImageRequest.barcodeScanner as BarcodeScannerImpl).process(inputImage))
