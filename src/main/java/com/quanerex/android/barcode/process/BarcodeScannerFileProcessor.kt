package com.quanerex.android.barcode.process

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.barcode.ScannerErrorReport
import com.quanerex.android.barcode.internal.exception.FailBarcodeException
import com.quanerex.android.barcode.internal.exception.FileSizeBarcodeException
import com.quanerex.android.barcode.internal.exception.MimeTypeBarcodeException
import com.quanerex.android.barcode.internal.exception.ShareFileBarcodeException
import com.quanerex.android.barcode.internal.provider.mlkit.processor.MlKitScannerFactory
import com.quanerex.android.barcode.process.converter.ImageConverter
import com.quanerex.android.barcode.process.converter.PdfBarcodeConverter
import com.quanerex.android.barcode.process.pdf.PdfRendererHolder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.scanner.base.behaviour.ScannerErrorListener
import com.quanerex.android.scanner.base.internal.exception.ScannerException
import com.quanerex.android.scanner.base.ui.DataResult
import com.quanerex.android.scanner.base.ui.ScannerResult
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * This Class will be responsible for creating an image from the file to be able to process it
 * and for this it will be necessary to carry out the following processes:
 *
 * 1. mimetype to know if we handle the format of the file and be able to create the corresponding converter
 * 2. check locally if the file is below our threshold size
 * 4. create converter for this type of file
 * 5. get a scanner implementation to scan
 * 6. scan each image generated in the file and get the result.
 *
 * [FileConfig] is responsible for storing the necessary configurations that are required from
 * the file to scan and is created with its own builder to set the values ​​and be able to use
 * a consistent representation in each implementation
 *
 * @property fileConfig         contains the defined scanner configuration
 */
internal class BarcodeScannerFileProcessor internal constructor(
    private val fileConfig: FileConfig,
    mlKitBarcodeScannerFactory: MlKitScannerFactory = MlKitScannerFactory(),
    private val converterFactory: ImageConverter = ImageConverter()
) {
    private val monitoringContext = ScannerErrorReport()
    /**
     * The scanner is built once per processor from the crop regions. It may be null, and then
     * every scan returns an empty ScannerResult.
     */
    private val barcodeScanner = mlKitBarcodeScannerFactory.createScanner(fileConfig.cropRegions)
    /**
     * Stays null until initConverter runs, and scanBitmaps finds nothing while it is null.
     */
    private var pdfConverter: PdfBarcodeConverter? = null
    private var scannerBehaviour: ScannerErrorListener? = null

    /**
     * This method responsible for creating an image from the file and scan it
     * initializing the converters
     */
    @Throws(FileNotFoundException::class, FailBarcodeException::class)
    suspend fun scanFileUri(
        uri: Uri,
        contentResolver: ContentResolver
    ): ScannerResult = withContext(Dispatchers.IO) {
        // Only a type exactly equal to the PDF type passes. A null or different type reports
        // MimeTypeBarcodeException and returns an empty result.
        contentResolver.getType(uri)?.takeIf { isPdfMimeType(it) }?.let { mimeType ->
            if (isFileSizeBelow(uri, contentResolver, 5)) {
                // A new converter is created on every call, replacing the previous one.
                initConverter(mimeType)
                // The result is returned at once, so the size error below is reached only when the
                // file is not below the limit.
                detectInUri(uri, contentResolver).let {
                    return@withContext it
                }
            }
            // The listener hears about the failure, and the caller still gets an empty result
            // rather than an exception.
            emitError(FileSizeBarcodeException())
            return@withContext ScannerResult()
        } ?: run {
            emitError(MimeTypeBarcodeException())
            return@withContext ScannerResult()
        }
    }

    /**
     * Passing null stops error callbacks, because emitError then does nothing.
     */
    fun setBehaviour(scannerBehaviour: ScannerErrorListener?) {
        this.scannerBehaviour = scannerBehaviour
    }

    /**
     * This method responsible for reporting the errors
     */
    private fun reportError(e: Exception) {
        // Reports are sent only when the remote flag is on, and it defaults to off. An exception
        // with no message is reported as "unknown".
        if (FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_PDF_SHARE_ERROR_REPORT, false)) {
            AppMonitoring.errorTracking.addCustomError(
                monitoringContext.pdfShareException, mutableMapOf(
                    ERROR_MESSAGE to (e.message ?: UNKNOWN_TEXT),
                )
            )
        }
    }

    /**
     * This method responsible for validate the file size
     */
    private fun isFileSizeBelow(uri: Uri, contentResolver: ContentResolver, maxSizeMega: Int): Boolean {
        // If the query returns null, this starting value is what gets compared. With the default
        // of 5 against a limit of 5, 5 < 5 is false and the file is rejected.
        var fileSize: Float = fileConfig.maxSizeMb.toFloat()

        contentResolver.query(uri, null, null, null, null)?.apply {
            fileSize = getColumnIndex(OpenableColumns.SIZE).run {
                moveToFirst()
                // Converts bytes to megabytes, e.g. 3,145,728 / 1,048,576 = 3.0.
                getLong(this).toFloat().div(1048576)
            }
        }?.close()

        // The comparison is strict, so a file of exactly 5.0 MB is rejected.
        return fileSize < maxSizeMega
    }

    /**
     * An exact string match: different case or added parameters do not count as PDF.
     */
    private fun isPdfMimeType(mimeType: String?): Boolean = mimeType == PDF_MIME_TYPE

    /**
     * This method creates the converter for the given mime type
     */
    private fun initConverter(mimeType: String) {
        when (mimeType) {
            // scanFileUri passes only the PDF type, so the throwing branch is not reached from
            // there.
            PDF_MIME_TYPE -> pdfConverter = PdfBarcodeConverter(PdfRendererHolder())
            else -> throw ShareFileBarcodeException("Converter to this type not created.", "initializing")
        }
    }

    /**
     * This method responsible for emit the error to the consume
     */
    private suspend fun emitError(error: ScannerException) =
        withContext(Dispatchers.Main) {
            // Listeners are always called on the main thread, even though scanning runs on IO.
            scannerBehaviour?.errorDetected(error)
        }

    /**
     * This method responsible for deleting the bitmaps from memory
     */
    private fun recycleBitmaps(bitmaps: ArrayList<Bitmap>) {
        // A recycled bitmap must not be drawn or read again. Clearing the list leaves no recycled
        // bitmap reachable through it.
        bitmaps.forEach {
            it.recycle()
        }
        bitmaps.clear()
    }

    /**
     * This method responsible for scan the bitmaps to detect a barcode
     */
    private fun scanBitmaps(bitmaps: ArrayList<Bitmap>): ScannerResult {
        val result = ScannerResult()
        barcodeScanner?.let { scanner ->
            pdfConverter?.let {
                bitmaps.forEach { bitmap ->
                    val inputImageFromBitmap = InputImage.fromBitmap(bitmap, 0)
                    // Tasks.await blocks this thread until ML Kit finishes and throws on the main
                    // thread, so this must run off it. All barcodes from all bitmaps go into one
                    // result, and a null raw value becomes an empty string.
                    Tasks.await(scanner.process(inputImageFromBitmap)).forEach { barcode ->
                        result.withDataResult(DataResult(barcode.rawValue ?: EMPTY_STRING))
                    }
                }
            }
        }
        return result
    }

    /**
     * This method responsible for detecting the file in the uri
     */
    private suspend fun detectInUri(uri: Uri, contentResolver: ContentResolver): ScannerResult {
        var fileDescriptor: ParcelFileDescriptor? = null

        return withContext(Dispatchers.IO) {
            contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
                fileDescriptor = descriptor

                // With no converter, the result is empty rather than an error.
                val bitmaps: ArrayList<Bitmap> = pdfConverter?.convert(descriptor, fileConfig)
                    ?: return@withContext ScannerResult()

                val scannerResult = scanBitmaps(bitmaps)
                // Recycling must come after scanBitmaps, which reads every bitmap.
                if (!fileConfig.keepPages) {
                    recycleBitmaps(bitmaps)
                }
                // If the coroutine was cancelled during the scan, any partial result is dropped.
                return@withContext if (!this.isActive) {
                    ScannerResult()
                } else {
                    scannerResult
                }
            } ?: currentCoroutineContext().cancel()

            fileDescriptor?.close()
            // Reached only when no descriptor could be opened, since the block above always
            // returns.
            throw FailBarcodeException()
        }
    }

    companion object {
        private const val PDF_MIME_TYPE = "application/pdf"
        private const val FEATURE_FLAG_PDF_SHARE_ERROR_REPORT = "is_scanner_pdf_share_error_report_enable"
        private const val ERROR_MESSAGE = "errorMessage"
        private const val UNKNOWN_TEXT = "unknown"
        private const val EMPTY_STRING = ""
    }
}
