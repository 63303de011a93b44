/*
 * Validates a PDF behind a content URI on the IO dispatcher, either returning its bytes, kilobyte
 * size and name or throwing a PdfValidationError. The whole file is read first and rejected above
 * maxSizeBytes, then opened with PdfRenderer only to detect password protection.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.sharefile.maxwell

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MaxwellPdfValidator(
    private val maxSizeBytes: Int,
    private val defaultFileName: String,
) {

    suspend fun validate(
        context: Context,
        uri: Uri,
        filenameResolver: (Context, Uri) -> String?,
    ): ValidatedPdf = withContext(Dispatchers.IO) {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw PdfValidationError.ReadFailed
        // Integer division truncates, so 1,536 bytes reports 1 KB.
        val sizeKb = bytes.size / 1024
        if (bytes.size > maxSizeBytes) throw PdfValidationError.TooLarge(sizeKb)
        try {
            context.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                PdfRenderer(pfd).use { }
            }
        } catch (e: SecurityException) {
            // PdfRenderer raises SecurityException for password-protected documents.
            throw PdfValidationError.PasswordProtected
        } catch (e: Exception) {
            // Other rendering failures do not reject the file
        }
        val name = filenameResolver(context, uri) ?: defaultFileName
        ValidatedPdf(bytes, sizeKb, name)
    }
}
