/*
 * Turns a content uri into a FileItem or a FileProcessingError by running checks in order: a
 * stream must open, a display name must exist, and the size must be positive. The first check that
 * fails decides the error. Name, size and MIME type come from the context's ContentResolver. Any
 * exception outside the stream check becomes MetadataExtractionFailed.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.utils.file_processor

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.model.FileItem

internal class FileProcessor(private val context: Context) {

    fun processUri(uri: Uri): FileResult {
        return try {
            // Readability is checked by opening and closing a stream on the uri
            val hasPermission = try {
                // A null stream counts as no access, the same as a thrown exception. The use call
                // closes the stream again.
                context.contentResolver.openInputStream(uri)?.use { true } ?: false
            } catch (e: Exception) {
                false
            }

            if (!hasPermission) {
                return FileResult.Failure(FileProcessingError.AccessDenied(uri))
            }

            val contentResolver = context.contentResolver
            val cursor = contentResolver.query(uri, null, null, null, null)

            val fileName = cursor?.use {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // A missing cursor, missing column, empty cursor or null name falls back to the
                // uri's last path segment. If that is empty, the file is rejected as
                // InvalidFileName.
                if (nameIndex >= 0 && it.moveToFirst()) it.getString(nameIndex) else null
            } ?: uri.lastPathSegment.orEmpty()

            if (fileName.isEmpty()) {
                return FileResult.Failure(FileProcessingError.InvalidFileName(uri))
            }

            val cursorSize = contentResolver.query(uri, null, null, null, null)
            val size = cursorSize?.use {
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                // A missing size column or an empty cursor yields 0, which is rejected below.
                if (sizeIndex >= 0 && it.moveToFirst()) it.getLong(sizeIndex) else 0L
            } ?: 0L

            if (size <= 0) {
                return FileResult.Failure(FileProcessingError.InvalidFileSize(uri))
            }

            // Converts bytes to binary megabytes, so 1,572,864 bytes becomes 1.5.
            val sizeMB = size.toDouble() / (1024 * 1024)
            // May be null, and is stored as is.
            val mimeType = contentResolver.getType(uri)

            // The name is split at its last dot, so "report.final.pdf" gives "report.final" and
            // ".pdf", while "README" gives an empty extension.
            val nameWithoutExt = if (fileName.contains(".")) {
                fileName.substringBeforeLast(".")
            } else {
                fileName
            }
            val extension = if (fileName.contains(".")) {
                ".${fileName.substringAfterLast(".")}"
            } else {
                ""
            }

            FileResult.Success(
                FileItem(
                    name = nameWithoutExt,
                    extension = extension,
                    mimeType = mimeType,
                    uriString = uri.toString(),
                    size = sizeMB,
                    loading = false
                )
            )
        } catch (e: Exception) {
            FileResult.Failure(FileProcessingError.MetadataExtractionFailed(uri, e))
        }
    }
}
