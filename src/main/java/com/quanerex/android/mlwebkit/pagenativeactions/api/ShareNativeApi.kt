/*
 * Turns a base64 file request into a call on the share manager. The request's MIME type string is
 * mapped to a MimeTypes value, a file name is generated, and the manager's result comes back as a
 * Kotlin Result. A null MIME type ends as a failed Result whose message includes
 * mimetype.valueOrDefault(). A non-null but unrecognised type instead throws
 * ShareError.UnsupportedFileType out of shareFile rather than being wrapped in a Result.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.app.Activity
import com.quanerex.android.mlwebkit.pagenativeactions.actions.share.model.ShareContent
import com.quanerex.android.mlwebkit.utils.extensions.valueOrDefault
import com.quanerex.android.share.api.ShareModule
import com.quanerex.android.share.api.ShareProvider
import com.quanerex.android.share.api.models.MimeTypes
import com.quanerex.android.share.api.models.ShareError
import com.quanerex.android.share.api.models.TextPair
import java.util.UUID

/**
 * Shares a URL, a text or a base64 file through the share module (shareContent, in
 * ShareNativeApiShare.kt, picks which).
 */
class ShareNativeApi {
    /**
     * Fetched once, when the instance is built, and reused for every share call made on it.
     */
    internal val manager: ShareProvider = ShareModule.manager.get()

    /**
     * The elvis branch runs only when getMimeType returns null, which happens only for a null
     * mimetype, since any other unmatched type throws before the let block is reached.
     */
    internal fun shareFile(
        base64Content: ShareContent.Base64Content,
        title: String?,
        activity: Activity,
        textPair: TextPair,
    ): Result<*> = getMimeType(base64Content.base64.mimetype)?.let {
        // Random non-negative suffix keeps shared file names unique
        val fileName =
            "melifile".plus(UUID.randomUUID().mostSignificantBits.let { it and Long.MAX_VALUE })
        // The Java interface returns the manager's Result as Object.
        manager
            .shareFile(
                base64Content.base64.base64,
                it,
                fileName,
                title,
                activity,
                textPair,
            ) as Result<*>
    } ?: Result.failure<Unit>(
        Exception(
            "The provided file type is not supported: ${
                base64Content.base64
                    .mimetype.valueOrDefault()
            }",
        ),
    )

    // A missing MIME type yields null, an unknown one throws
    private fun getMimeType(mimeType: String?) =
        when (mimeType) {
            // Matching is exact and case-sensitive, so "IMAGE/PNG" or "image/png; charset=x"
            // reaches the else branch and throws. Some strings are aliases: "video/mpg" and
            // "video/mpeg" both map to VIDEO_MPEG.
            null -> null
            "image/png" -> MimeTypes.IMAGE_PNG
            "image/jpeg" -> MimeTypes.IMAGE_JPEG
            "application/pdf" -> MimeTypes.APPLICATION_PDF
            "text/html" -> MimeTypes.TEXT_HTML
            "text/plain" -> MimeTypes.TEXT_PLAIN
            "image/tiff" -> MimeTypes.IMAGE_TIFF
            "text/shtm" -> MimeTypes.TEXT_SHTM
            "image/webp" -> MimeTypes.IMAGE_WEBP
            "image/avif" -> MimeTypes.IMAGE_AVIF
            "text/css" -> MimeTypes.TEXT_CSS
            "image/jfif" -> MimeTypes.IMAGE_JFIF
            "text/csv" -> MimeTypes.TEXT_CSV
            "image/svgz" -> MimeTypes.IMAGE_SVGZ
            "text/shtml" -> MimeTypes.TEXT_SHTML
            "text/txt" -> MimeTypes.TEXT_TXT
            "image/bmp" -> MimeTypes.IMAGE_BMP
            "image/gif" -> MimeTypes.IMAGE_GIF
            "image/pjpeg" -> MimeTypes.IMAGE_PJPEG
            "image/x-icon" -> MimeTypes.IMAGE_ICON
            "text/ehtml" -> MimeTypes.TEXT_EHTML
            "image/x-xbitmap" -> MimeTypes.IMAGE_XBM
            "image/jpg" -> MimeTypes.IMAGE_JPG
            "image/svg+xml" -> MimeTypes.IMAGE_SVG
            "image/tif" -> MimeTypes.IMAGE_TIF
            "video/mpeg" -> MimeTypes.VIDEO_MPEG
            "video/mp4" -> MimeTypes.VIDEO_MP4
            "video/m4v" -> MimeTypes.VIDEO_M4V
            "video/ogv" -> MimeTypes.VIDEO_OGV
            "video/webm" -> MimeTypes.VIDEO_WEBM
            "video/mpg" -> MimeTypes.VIDEO_MPEG
            "video/ogg" -> MimeTypes.VIDEO_OGM
            "audio/mpeg" -> MimeTypes.AUDIO_MP3
            "audio/wav" -> MimeTypes.AUDIO_WAV
            "audio/webm" -> MimeTypes.AUDIO_WEBA
            "audio/x-m4a" -> MimeTypes.AUDIO_M4A
            "audio/ogg" -> MimeTypes.AUDIO_OGG
            "audio/flac" -> MimeTypes.AUDIO_FLAC
            "audio/opus" -> MimeTypes.AUDIO_OPUS
            else -> throw ShareError.UnsupportedFileType(mimeType)
        }

    private companion object {
        private const val NONE = 0
    }
}
