/*
 * Scans an InputImage for barcodes with the request's scanner and waits for the list. Its body
 * matches scanBarcodesForQR.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import com.google.mlkit.vision.common.InputImage
import com.quanerex.android.scannerscreen.domain.model.request.ScanImageRequest

/**
 * The call blocks the caller until the task ends, so it needs a background thread. A failed scan
 * surfaces as an ExecutionException.
 */
internal suspend fun scanQrBarcodeBarcodes(scanImageRequest: ScanImageRequest, inputImage : InputImage) : List<Barcode> =
    Tasks.await((scanImageRequest.barcodeScanner as BarcodeScannerImpl).process(inputImage))
