/*
 * Lists the ways a uri can be rejected while it is turned into a file item. Each case fixes a
 * title that names the uri's last path segment, plus a hint message. A single-file pick shows both
 * texts, while a multi-file pick shows only the title.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.utils.file_processor

import android.net.Uri

sealed class FileProcessingError(
    val title: String,
    val message: String
) {
    data class AccessDenied(val uri: Uri) : FileProcessingError(
        title = "Access denied for file: ${uri.lastPathSegment}",
        message = "Please grant permission to access the selected files"
    )
    data class InvalidFileName(val uri: Uri) : FileProcessingError(
        title = "Invalid file name for: ${uri.lastPathSegment}",
        message = "Please select files with valid names"
    )
    data class InvalidFileSize(val uri: Uri) : FileProcessingError(
        title = "Invalid file size for: ${uri.lastPathSegment}",
        message = "Please select files with valid content"
    )
    /**
     * If the exception has no message, the title contains the text "null".
     */
    data class MetadataExtractionFailed(
        val uri: Uri,
        val underlyingException: Exception
    ) : FileProcessingError(
        title = "Failed to extract metadata for ${uri.lastPathSegment}: ${underlyingException.message}",
        message = "Please try selecting the files again"
    )
}
