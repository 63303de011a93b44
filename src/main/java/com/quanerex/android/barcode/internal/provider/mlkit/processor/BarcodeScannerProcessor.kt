/*
 * Runs ML Kit barcode detection on frames that BaseVisionProcessor hands to it and turns the hits
 * into a ScannerResult for the provider's listener. The scanner is built by MlKitScannerFactory
 * from scannerModes. updateScanner and start rebuild it, and stop closes it, so scannerModes must
 * be set before updateScanner for a format change to take effect. Results and errors reach the app
 * only after eventListener has been assigned.
 */
package com.quanerex.android.barcode.internal.provider.mlkit.processor

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import com.google.mlkit.vision.common.InputImage
import com.quanerex.android.barcode.internal.exception.BarcodeException
import com.quanerex.android.barcode.internal.provider.mlkit.MlKitBarcodeProvider
import com.quanerex.android.barcode.internal.provider.mlkit.MlKitFormats
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.scanner.base.ui.BoundingBox
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.scanner.base.ui.FrameMetadata
import com.quanerex.android.scanner.base.ui.GraphicOverlay
import com.quanerex.android.scanner.base.ui.ScannerResult

class BarcodeScannerProcessor(
    private val mlKitBarcodeScannerFactory: MlKitScannerFactory = MlKitScannerFactory(),
    inputImageDelegate: MlKitProcessor = MlKitProcessor()
) : BaseVisionProcessor(inputImageDelegate) {

    /**
     * Assigned by the provider's setListener; until then onSuccess and onError discard their
     * output.
     */
    lateinit var eventListener: MlKitBarcodeProvider
    private var scanner: BarcodeScannerImpl? = null

    var scannerModes: List<String> = emptyList()

    /**
     * This runs after the scannerModes initializer, so the first scanner is built from the empty
     * list, which means no formats.
     */
    init {
        updateScanner()
    }

    override fun detectInImage(image: InputImage): Task<*> {
        Log.debug(TAG2)
        return scanner!!.process(image)
    }

    override fun onError(e: Exception) {
        if (::eventListener.isInitialized) {
            // A null exception message becomes an empty string, and the state is always
            // "scanning".
            val error = BarcodeException(e.message ?: "", "scanning", e)
            Log.errorSecondary(MlKitBarcodeProvider.TAG)
            eventListener.scannerCallback?.error(error)
        }
    }

    override fun onSuccess(
        results: Any,
        graphicOverlay: GraphicOverlay,
        frameMetadata: FrameMetadata
    ) {

        // This unchecked cast throws ClassCastException if the results are not a List.
        results as List<*>
        Log.debug(TAG2)
        if (results.isNotEmpty() && ::eventListener.isInitialized) {
            val scannerResult = ScannerResult()
            results.forEach { barcode ->
                barcode as Barcode
                // Barcodes with a null or empty rawValue are skipped. For example, a frame holding
                // "ABC" and an empty code yields one DataResult, and a frame holding only empty
                // codes produces no callback.
                if (barcode.rawValue.isNullOrEmpty().not()) {
                    val dataResult = DataResult(barcode.rawValue ?: "")
                    // A format missing from MlKitFormats.names leaves pattern at the DataResult
                    // default.
                    MlKitFormats.names[barcode.format]?.let { dataResult.pattern = it }
                    barcode.boundingBox?.let { rect -> dataResult.boundingBox = BoundingBox(rect.left, rect.top, rect.right, rect.bottom) }
                    dataResult.frameMetadata = frameMetadata
                    scannerResult.withDataResult(dataResult)
                }
            }
            // A success callback is sent only when at least one barcode survived the filter.
            if (scannerResult.dataResult.isNotEmpty()) {
                Log.debug(MlKitBarcodeProvider.TAG)
                eventListener.scannerCallback?.success(scannerResult)
            }
        }
    }

    fun updateScanner() {
        Log.debug(TAG2)
        scanner = mlKitBarcodeScannerFactory.createScanner(scannerModes)
    }

    override fun start() {
        Log.debug(TAG2)
        super.start()
        // The scanner is recreated here because stop closes it.
        updateScanner()
    }

    override fun stop() {
        Log.debug(TAG2)
        super.stop()
        // The closed instance stays referenced until the next updateScanner replaces it.
        scanner?.close()
    }

    private companion object {
        val TAG2 = BarcodeScannerProcessor::class.java.simpleName
    }
}
