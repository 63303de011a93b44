package com.quanerex.android.maxwell_integrations.components.ui.fileshare.model

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

/**
 * Kind of a shared file. PDFs and plain text have their own types; images keep their MIME type.
 */
internal sealed class FileType {

    /** Short name sent with the tracking of a processed file. */
    abstract fun typeName(): String

    data object PdfType : FileType() {
        override fun typeName(): String = "pdf"
    }

    data object PlainTextType : FileType() {
        override fun typeName(): String = "txt"
    }

    /** A file known only by its [mimeType], such as "image/png". */
    data class MimeType(val mimeType: String) : FileType() {

        /** The MIME type, whose part after "/" names the file's extension. */
        fun subtype(): String = mimeType

        override fun typeName(): String = mimeType.substringAfter("/")
    }

    companion object {
        private const val PDF_MIME = "application/pdf"
        private const val TEXT_MIME = "text/plain"
        private const val IMAGE_PREFIX = "image/"

        /**
         * The type of a file that can be shared (a PDF, plain text or an image), or null for any
         * other file.
         */
        fun fromUri(context: Context, uri: Uri): FileType? =
            when (val type = detect(context, uri)) {
                is MimeType -> type.takeIf { it.mimeType.startsWith(IMAGE_PREFIX) }
                else -> type
            }

        /**
         * The type of any file: from the MIME type the content resolver reports, else from the
         * extension of the uri's last path segment; null when neither tells it.
         */
        fun detect(context: Context, uri: Uri): FileType? {
            val reported = try {
                context.contentResolver.getType(uri)
            } catch (e: Exception) {
                null
            }
            val mime = reported
                ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                    .takeIf { it.isNotEmpty() }
                    ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }
                ?: return null
            return when (mime.lowercase()) {
                PDF_MIME -> PdfType
                TEXT_MIME -> PlainTextType
                else -> MimeType(mime.lowercase())
            }
        }
    }
}
