/*
 * Reads a shared content URI and scans it for barcodes. Files whose type fails the PDF check, and
 * files that fail the size limit, produce an error. Otherwise the file is opened read-only,
 * converted to bitmaps by pdfConverter and scanned, and the results go to scannerBehaviour on the
 * main thread. Thrown failures are mapped to scanner exceptions through emitError, and some are
 * also passed to reportError.
 */
package com.quanerex.android.barcode.process

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.quanerex.android.barcode.internal.exception.BarcodeException
import com.quanerex.android.barcode.internal.exception.ShareFileBarcodeException
import com.quanerex.android.barcode.internal.exception.ShareFileMaxSizeException
import com.quanerex.android.barcode.internal.exception.ShareFileSecurityException
import com.quanerex.android.scanner.base.internal.exception.PermissionException
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BarcodeScannerFileProcessor.detectInUri(
    resolver: ContentResolver,
    uri: Uri
) {
    // Declared outside the try so that finally can close the descriptor even when conversion or
    // scanning throws.
    var fileDescriptor: ParcelFileDescriptor? = null
    try {
        val contentType = resolver.getType(uri)
        when {
            !contentType.isPdfMimeType() ->
                emitError(ShareFileBarcodeException(message = "Type not supported", reason = "resolving"))

            // The size check runs only after the type check passes.
            !isFileSizeBelow(uri, resolver, fileConfig.maxFileSize) ->
                emitError(ShareFileMaxSizeException(message = "File too large", reason = "resolving"))
            else -> {
                // Must run before pdfConverter is read below.
                initConverter(contentType!!)
                val bitmaps = ArrayList<Bitmap>()
                fileDescriptor = resolver.openFileDescriptor(uri, "r")
                val converter = pdfConverter
                // If the converter or descriptor is null, the bitmap list stays empty, yet
                // scanning still runs and its result is delivered instead of an error.
                if (converter != null && fileDescriptor != null) {
                    bitmaps.addAll(converter.convert(fileDescriptor, fileConfig))
                }
                val textResults = bitmaps.run {
                    // Results are taken before recycling, because recycled bitmaps can no longer
                    // be read.
                    this.scanBitmaps().also {
                        this.recycleBitmaps()
                    }
                }
                withContext(context = Dispatchers.Main) {
                    scannerBehaviour?.onScannerResult(textResults)
                }
            }
        }
    } catch (exception: FileNotFoundException) {
        // This handler is listed before IOException because FileNotFoundException is a subclass of
        // it and would otherwise never be reached.
        emitError(ShareFileBarcodeException(message = "File not found", reason = "resolving", cause = exception))
    } catch (exception: SecurityException) {
        when {
            // Only messages containing "Permission Denial" are reported; every other
            // SecurityException is shown as a password-protected file.
            exception.message?.contains(other = "Permission Denial") == true -> {
                emitError(PermissionException(operation = "resolving", message = exception.message))
                this@detectInUri.reportError(exception)
            }
            else -> {
                emitError(ShareFileSecurityException(message = "File with password", reason = "resolving", cause = exception))
            }
        }
    } catch (exception: IOException) {
        emitError(ShareFileBarcodeException(message = "IO exception, file can't be read", reason = "resolving", cause = exception))
        this@detectInUri.reportError(exception)
    } catch (exception: ExecutionException) {
        emitError(BarcodeException(message = "MLKit isn't working", reason = "scanning", cause = exception))
        this@detectInUri.reportError(exception)
    } finally {
        fileDescriptor?.close()
    }
}
