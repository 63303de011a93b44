/*
 * Runs the request's ML Kit barcode scanner on one camera frame and blocks on the returned task on
 * the IO dispatcher. Any exception, including one from a failed task, becomes a failed Result
 * instead of propagating.
 */
package com.quanerex.android.scannerscreen.domain.usecases

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.quanerex.android.scannerscreen.domain.model.request.ScanImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessBarcode {

    suspend operator fun invoke(request: ScanImageRequest): Result<List<Barcode>> = runCatching {
        val inputImage = InputImage.fromMediaImage(request.mediaImage, request.rotationDegrees)
        val barcodes = withContext(Dispatchers.IO) {
            Tasks.await(request.barcodeScanner.process(inputImage))
        }
        barcodes
    }
}
