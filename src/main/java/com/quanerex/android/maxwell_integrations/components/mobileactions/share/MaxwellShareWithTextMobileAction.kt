/*
 * Shares a base64-encoded file, plus optional text, through the Android share chooser as an Action
 * whose Result reports whether the chooser was started. Arguments come from a map or from a
 * deeplink Bundle, and are then parsed, checked against a MIME allow-list, given a sanitized
 * filename and decoded. PDFs shared together with text are rendered to one JPEG per page, and
 * every other case writes the decoded bytes as a single file. All files live in one cache
 * subdirectory and are exposed through a FileProvider authority derived from the package name. A
 * process-wide lock serializes naming, writing and age-based cleanup in that directory.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Base64
import androidx.core.content.FileProvider
import android.util.Log
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Share content (with optional text) with other installed apps using Android's native share sheet.
 *
 * Supports multiple file formats, including:
 * - Images: JPEG, PNG, GIF, WEBP, AVIF, BMP, SVG, TIFF
 * - Documents: PDF, Word, Excel
 * - Audio: MP3, OGG, WAV
 * - Video: MP4, MPEG, WebM
 * - Text: Plain text, CSV, HTML
 *
 * Files are written to cache directory and shared via FileProvider.
 *
 * If a feature flag "is_maxwell_share_with_text_enabled" is disabled, the action will return false.
 */
class MaxwellShareWithTextMobileAction(
    private val manualArgs: Map<String, Any?>? = null,
    private val featureFlagChecker: suspend () -> Boolean = { FeatureFlagChecker.isAsyncFeatureEnabled("is_maxwell_share_with_text_enabled", false) }
) : Action<Boolean> {

    // Builds the manual arguments from the Bundle's string extras for the four known keys; a null
    // Bundle gives null arguments, which later parse as missing file data and yield false.
    public constructor(deeplink: Uri, args: Bundle?) : this(args?.let { bundle ->
        buildMap<String, Any?> {
            // Only non-null string values are copied, so absent or non-string extras leave their
            // keys out of the map.
            copyBundleStrings(this, bundle, listOf("file_base64", "filename", "text", "mime_type"))
        }
    })

    // runCatching turns any exception thrown during validation or sharing, such as an unsupported
    // MIME type, into a failed Result, while a plain false return still yields a successful Result
    // of false.
    @Suppress("SwallowedException")
    override suspend fun execute(client: ActionClient): Result<Boolean> = runCatching { executeShare(client) }

    override suspend fun getLoadingType() = Action.LoadingType.Default

    /**
     * Executes the share operation and, when it succeeds, removes stale temporary files.
     */
    internal suspend fun executeShare(client: ActionClient): Boolean {
        // Age-based cleanup runs only after a successful share, and files written moments ago are
        // newer than the five-minute cutoff, so the files just handed to the chooser survive it.
        val result = executeShareInternal(client)
        if (result) {
            val tempDir = File(client.context.cacheDir, TEMP_SHARE_DIR_NAME)
            // Holding LOCK keeps this cleanup from deleting while another share is picking a name
            // or writing into the same directory.
            synchronized(LOCK) {
                deleteOldFiles(tempDir)
            }
        }
        return result
    }

    /**
     * Internal implementation of the share operation.
     * This method contains the core logic for validation, file processing, and sharing.
     */
    @Suppress("ThrowsCount", "MaxLineLength", "LongMethod")
    private suspend fun executeShareInternal(client: ActionClient): Boolean {
        val context = client.context
        val args = manualArgs ?: emptyMap()
        // The feature flag is checked before any argument is read, so a disabled flag returns
        // false even when the arguments are invalid.
        if (!validateFeatureFlag()) return false

        // Missing file data returns false, but an oversized payload, an undetectable or
        // unsupported MIME type, or a null byte in the filename throws, and execute reports that
        // as a failure.
        val parsedParams = parseAndValidateParameters(args) ?: return false
        val mimeType = determineMimeType(parsedParams.fileBase64, parsedParams.providedMimeType)
        validateMimeType(mimeType)
        val filename = resolveFilename(parsedParams.providedFilename, mimeType)
        val sanitizedFilename = sanitizeFilename(filename)
        // The data-URI prefix is only stripped after the MIME type has been read from it, so this
        // step must stay after determineMimeType.
        val cleanBase64Data = extractBase64FromDataUri(parsedParams.fileBase64)
        val fileParams = FileParameters(mimeType, sanitizedFilename, cleanBase64Data)

        val hasText = !parsedParams.text.isNullOrBlank()
        val isPdf = fileParams.mimeType == "application/pdf"

        val imageUris: List<Uri>
        val imageMimeType: String

        // Only a PDF that comes with non-blank text is rendered to JPEG pages; a PDF without text,
        // or any other type, is shared as the decoded file with its own MIME type.
        if (isPdf && hasText) {
            val conversionResult = processPdfToImages(context, fileParams)
            // A null result means conversion threw, and an empty list means the PDF had no pages;
            // either way the original PDF is written and shared instead.
            if (!conversionResult.isNullOrEmpty()) {
                imageUris = conversionResult
                imageMimeType = "image/jpeg"
            } else {
                Log.w(TAG, "PDF conversion failed, using original PDF")
                val fallbackResult = saveBase64ToUris(context, fileParams)
                imageUris = fallbackResult.first
                imageMimeType = fallbackResult.second
            }
        } else {
            val saveResult = saveBase64ToUris(context, fileParams)
            imageUris = saveResult.first
            imageMimeType = saveResult.second
        }

        // Reached when decoding or writing the file failed or no FileProvider URI could be made,
        // and the share is abandoned with false.
        if (imageUris.isEmpty()) {
            Log.e(TAG, "Failed to save file to temporary storage")
            return false
        }

        val shareIntent = createShareIntent(context, imageUris, imageMimeType, parsedParams.text)
        context.startActivity(shareIntent)

        return true
    }

    private suspend fun validateFeatureFlag(): Boolean {
        val isEnabled = featureFlagChecker()
        if (!isEnabled) Log.w(TAG, "Share with text feature is disabled by feature flag")
        return isEnabled
    }

    // The caller guarantees a non-empty URI list, so a single URI uses ACTION_SEND and two or more
    // (several PDF pages) use ACTION_SEND_MULTIPLE with the same text and MIME type.
    private fun createShareIntent(context: Context, imageUris: List<Uri>, mimeType: String, text: String?): Intent {
        val shareIntent = if (imageUris.size > 1) {
            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = mimeType
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(imageUris))
                if (!text.isNullOrBlank()) putExtra(Intent.EXTRA_TEXT, text)
                // The read-URI grant lets the receiving app open the FileProvider content URIs.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } else {
            Intent(Intent.ACTION_SEND).apply {
                type = mimeType
                putExtra(Intent.EXTRA_STREAM, imageUris[0])
                if (!text.isNullOrBlank()) putExtra(Intent.EXTRA_TEXT, text)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the client's context is not an
        // Activity.
        return Intent.createChooser(shareIntent, null).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    }

    // fileBase64 may still carry a data-URI prefix; filename and MIME type are null when absent or
    // blank, while text is kept as given and may be blank.
    data class ParsedShareArguments(
        val fileBase64: String,
        val providedFilename: String?,
        val providedMimeType: String?,
        val text: String?
    )

    // Holds a MIME type that is already validated, a sanitized filename, and base64 content with
    // any data-URI prefix removed.
    internal data class FileParameters(
        val mimeType: String,
        val filename: String,
        val base64Content: String
    )

    companion object {
        private const val TAG = "MaxwellShareWithTextMobileAction"
        private const val TEMP_SHARE_DIR_NAME = "maxwell_share"

        /**
         * Shared by every instance in the process, so concurrent shares never pick the same unique
         * name or run cleanup while another one is writing.
         */
        private val LOCK = Any()

        private fun copyBundleStrings(target: MutableMap<String, Any?>, bundle: Bundle, keys: List<String>) {
            for (key in keys) {
                val value = bundle.getString(key)
                if (value != null) {
                    target[key] = value
                }
            }
        }

        /**
         * Deletes files in the given directory that were last modified more than five minutes ago.
         */
        private fun deleteOldFiles(dir: File) {
            if (!dir.exists()) return
            // Files modified more than 300000 ms (five minutes) ago count as stale; listFiles
            // returns null for a missing or unreadable directory, so nothing is deleted then, and
            // failed deletes are ignored.
            val cutoff = System.currentTimeMillis() - 300000L
            dir.listFiles()?.forEach { file ->
                if (file.lastModified() < cutoff) file.delete()
            }
        }

        /**
         * Removes the JPEG pages already written when a PDF conversion aborts; each URI is handled
         * on its own, so one failure is logged and the rest are still deleted.
         */
        @Suppress("TooGenericExceptionCaught")
        private fun deleteOrphanedImages(context: Context, imageUris: ArrayList<Uri>) {
            if (imageUris.isEmpty()) return
            for (uri in imageUris) {
                try {
                    val file = fileFromUri(context, uri)
                    // The exists check makes a repeated cleanup of the same URIs harmless, which
                    // matters because convertPdfToImages may run it twice for one failure.
                    if (file != null && file.exists()) {
                        file.delete()
                        Log.d(TAG, "Cleaned up orphaned image file: ${file.name}")
                    }
                } catch (e: Exception) {
                    Log.w(TAG, "Failed to cleanup image file for URI $uri: ${e.message}")
                }
            }
        }

        private fun getFileProviderUri(context: Context, file: File): Uri? {
            return try {
                // The authority must match the FileProvider declared for this package and the one
                // fileFromUri expects; getUriForFile throws IllegalArgumentException for a file
                // outside the provider's configured paths, which is mapped to null.
                FileProvider.getUriForFile(context, "${context.packageName}.maxwell.fileprovider", file)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "Failed to create FileProvider URI: ${e.message}", e)
                null
            }
        }

        @Suppress("TooGenericExceptionCaught")
        @Throws(IOException::class)
        private fun writeTempPdf(context: Context, bytes: ByteArray): File {
            val tempDir = File(context.cacheDir, TEMP_SHARE_DIR_NAME)
            tempDir.mkdirs()
            // The millisecond timestamp keeps successive temporary PDFs apart; the file is removed
            // by processPdfToImages once conversion ends.
            val pdfFile = File(tempDir, "temp_pdf_${System.currentTimeMillis()}.pdf")
            try {
                FileOutputStream(pdfFile).use { fos -> fos.write(bytes) }
                return pdfFile
            } catch (e: Exception) {
                // A partially written PDF is deleted before the original exception is rethrown, so
                // processPdfToImages sees the write error itself.
                try {
                    pdfFile.delete()
                } catch (deleteException: Exception) {
                    Log.w(TAG, "Failed to delete temp PDF after creation failure: ${deleteException.message}")
                }
                throw e
            }
        }

        /**
         * Returns the filename unchanged if it is free, otherwise appends a timestamp and the thread id.
         */
        private fun uniqueFileName(dir: File, filename: String): String {
            // Example: if "report.pdf" exists, the result is "report_<millis>_<threadId>.pdf", and
            // an extensionless "notes" becomes "notes_<millis>_<threadId>"; callers hold LOCK, so
            // the exists check and the later write are not interleaved.
            if (!File(dir, filename).exists()) return filename
            val timestamp = System.currentTimeMillis()
            val threadId = Thread.currentThread().id
            val extension = filename.substringAfterLast('.', "")
            val baseName = filename.substringBeforeLast('.', filename)
            return if (extension.isNotEmpty()) {
                "${baseName}_${timestamp}_$threadId.$extension"
            } else {
                "${filename}_${timestamp}_$threadId"
            }
        }

        /**
         * Maps a FileProvider URI created by this action back to its file in the temporary directory.
         */
        @Suppress("TooGenericExceptionCaught")
        private fun fileFromUri(context: Context, uri: Uri): File? {
            var file: File? = null
            try {
                val authority = "${context.packageName}.maxwell.fileprovider"
                // URIs from any other authority give null, and only the last path segment is used,
                // so the lookup resolves files placed directly in the temporary directory.
                if (uri.authority == authority) {
                    val tempDir = File(context.cacheDir, TEMP_SHARE_DIR_NAME)
                    val lastPathSegment = uri.lastPathSegment ?: return null
                    file = File(tempDir, lastPathSegment)
                }
            } catch (e: Exception) {
                Log.w(TAG, "Failed to extract file from URI: ${e.message}")
            }
            return file
        }

        /**
         * Decodes the PDF, converts it to images and always removes the temporary PDF file.
         * Returns null when the conversion fails.
         */
        @Suppress("TooGenericExceptionCaught")
        private fun processPdfToImages(context: Context, params: FileParameters): List<Uri>? {
            var pdfFile: File? = null
            // pdfFile is set only after the write succeeds, so the finally block removes the
            // temporary PDF after both success and failure.
            return try {
                // A malformed base64 string makes Base64.decode throw IllegalArgumentException,
                // which is logged as a decode failure and turned into null.
                val bytes = Base64.decode(params.base64Content, Base64.DEFAULT)
                val tempPdf = writeTempPdf(context, bytes)
                pdfFile = tempPdf
                convertPdfToImages(context, tempPdf, params.filename)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "Failed to decode PDF base64: ${e.message}", e)
                null
            } catch (e: IOException) {
                Log.e(TAG, "Failed to convert PDF to images: ${e.message}", e)
                null
            } catch (e: Exception) {
                Log.e(TAG, "Unexpected error during PDF conversion: ${e.message}", e)
                null
            } finally {
                try {
                    pdfFile?.delete()
                } catch (e: Exception) {
                    Log.w(TAG, "Failed to delete temp PDF file: ${e.message}")
                }
            }
        }

        /**
         * Converts a PDF to JPEG images (one per page) and saves them to cache with FileProvider URIs.
         */
        @Suppress("TooGenericExceptionCaught")
        @Throws(IOException::class)
        private fun convertPdfToImages(context: Context, pdfFile: File, pdfFilename: String): ArrayList<Uri> {
            // Pages are rendered in order into one list; any page that fails, or any exception
            // while rendering, removes the JPEGs already written and rethrows, so the caller gets
            // either every page or an exception.
            val parcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            val pdfRenderer = PdfRenderer(parcelFileDescriptor)
            val imageUris = ArrayList<Uri>()

            try {
                // A PDF with zero pages returns an empty list, which executeShareInternal treats
                // like a failed conversion.
                for (pageIndex in 0 until pdfRenderer.pageCount) {
                    val uri = renderPageToUri(context, pdfRenderer, pageIndex, pdfFilename)
                    if (uri != null) {
                        imageUris.add(uri)
                    } else {
                        Log.w(TAG, "Failed to render page $pageIndex, aborting PDF conversion")
                        try { deleteOrphanedImages(context, imageUris) } catch (cleanupException: Exception) {
                            Log.e(TAG, "Exception during cleanup (suppressed to preserve original error): ${cleanupException.message}", cleanupException)
                        }
                        // This IOException is also caught by the catch block below, which repeats
                        // the cleanup before rethrowing it.
                        throw IOException("Failed to render page $pageIndex of PDF")
                    }
                }
            } catch (renderingException: Exception) {
                try { deleteOrphanedImages(context, imageUris) } catch (cleanupException: Exception) {
                    Log.e(TAG, "Exception during cleanup (suppressed to preserve original error): ${cleanupException.message}", cleanupException)
                }
                throw renderingException
            } finally {
                // The renderer and descriptor are closed after success as well as failure.
                closePdfResources(pdfRenderer, parcelFileDescriptor)
            }

            return imageUris
        }

        /**
         * Renders a single PDF page to a FileProvider URI, scaling down to max 1080x2200.
         */
        @Throws(FileNotFoundException::class)
        private fun renderPageToUri(context: Context, pdfRenderer: PdfRenderer, pageIndex: Int, pdfFilename: String): Uri? {
            // page.use closes the page even when rendering or saving throws, and the block's
            // result, the URI or null, is what the method returns.
            val page = pdfRenderer.openPage(pageIndex)
            val bitmap = page.use {
                // Example: a 612 x 792 point page at scale 5.0 renders at 3060 x 3960; the width
                // cap gives ratio 1080/3060 ≈ 0.353, so the height becomes 1397, which is under
                // 2200, and the JPEG is 1080 x 1397.
                val scale = 5.0f
                val bitmapWidth = (page.width * scale).toInt()
                val bitmapHeight = (page.height * scale).toInt()

                val renderedBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)

                try {
                    // A fresh ARGB_8888 bitmap is transparent, so it is filled with white first
                    // and areas the page leaves unpainted come out white in the JPEG.
                    renderedBitmap.eraseColor(Color.WHITE)
                    page.render(renderedBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                    val maxWidth = 1080
                    val maxHeight = 2200
                    var finalWidth = renderedBitmap.width
                    var finalHeight = renderedBitmap.height

                    // Width is capped first and height second, each step keeping the aspect ratio,
                    // so both limits hold afterwards.
                    if (finalWidth > maxWidth) {
                        val ratio = maxWidth.toFloat() / finalWidth.toFloat()
                        finalWidth = maxWidth
                        finalHeight = (finalHeight * ratio).toInt()
                    }
                    if (finalHeight > maxHeight) {
                        val ratio = maxHeight.toFloat() / finalHeight.toFloat()
                        finalHeight = maxHeight
                        finalWidth = (finalWidth * ratio).toInt()
                    }

                    val scaledBitmap = if (finalWidth != renderedBitmap.width || finalHeight != renderedBitmap.height) {
                        Bitmap.createScaledBitmap(renderedBitmap, finalWidth, finalHeight, true)
                    } else {
                        renderedBitmap
                    }

                    try {
                        // Example: "report.pdf" at page index 0 gives "report_page1.jpg",
                        // numbering pages from one.
                        val imageFilename = pdfFilename.replace(".pdf", "_page${pageIndex + 1}.jpg")
                        val imageFile = saveBitmapAsJpeg(context, scaledBitmap, imageFilename)
                        // A null URI here makes convertPdfToImages abort the whole conversion.
                        getFileProviderUri(context, imageFile)
                    } finally {
                        // The scaled copy is recycled only when it is a separate bitmap, because
                        // renderedBitmap is recycled in the outer finally anyway.
                        if (scaledBitmap != renderedBitmap) scaledBitmap.recycle()
                    }
                } finally {
                    renderedBitmap.recycle()
                }
            }
            return bitmap
        }

        private fun closePdfResources(pdfRenderer: PdfRenderer, parcelFileDescriptor: ParcelFileDescriptor?) {
            // Each close has its own try, so a failure closing the renderer still lets the
            // descriptor close, and neither failure hides the caller's original exception.
            try { pdfRenderer.close() } catch (e: Exception) { Log.e(TAG, "Failed to close PdfRenderer: ${e.message}", e) }
            try { parcelFileDescriptor?.close() } catch (e: Exception) { Log.e(TAG, "Failed to close ParcelFileDescriptor: ${e.message}", e) }
        }

        @Throws(FileNotFoundException::class)
        private fun saveBitmapAsJpeg(context: Context, bitmap: Bitmap, filename: String): File {
            // Choosing the unique name and writing the file under LOCK stop two concurrent renders
            // from claiming the same name.
            synchronized(LOCK) {
                val tempDir = File(context.cacheDir, TEMP_SHARE_DIR_NAME)
                if (!tempDir.exists()) tempDir.mkdirs()
                val uniqueFilename = uniqueFileName(tempDir, filename)
                val imageFile = File(tempDir, uniqueFilename)
                FileOutputStream(imageFile).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos)
                }
                return imageFile
            }
        }

        /**
         * Saves base64-encoded file data to a temporary cache directory with a unique filename.
         */
        private fun saveBase64ToUris(context: Context, params: FileParameters): Pair<List<Uri>, String> {
            val (mimeType, filename, base64Content) = params
            var uri: Uri? = null
            try {
                // Decoding runs outside the lock, so only the directory work below is serialized
                // with other shares.
                val bytes = Base64.decode(base64Content, Base64.DEFAULT)
                synchronized(LOCK) {
                    val tempDir = File(context.cacheDir, TEMP_SHARE_DIR_NAME)
                    if (!tempDir.exists()) tempDir.mkdirs()
                    // Stale files are pruned before each write, so the directory is trimmed even
                    // when a share never reaches the post-success cleanup.
                    deleteOldFiles(tempDir)
                    val uniqueFileName = uniqueFileName(tempDir, filename)
                    val file = File(tempDir, uniqueFileName)
                    FileOutputStream(file).use { fos ->
                        fos.write(bytes)
                    }
                    uri = getFileProviderUri(context, file)
                }
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "Failed to decode base64 data: ${e.message}", e)
            } catch (e: IOException) {
                Log.e(TAG, "Failed to save temp file: ${e.message}", e)
            }
            // At most one URI is returned, and the list is empty when decoding, writing or URI
            // creation failed; the MIME type is passed back unchanged so both branches of
            // executeShareInternal give the same pair.
            return Pair(listOfNotNull(uri), mimeType)
        }

        private fun parseAndValidateParameters(args: Map<String, Any?>): ParsedShareArguments? {
            val fileBase64 = args["file_base64"] as? String
            // Missing, non-string or empty data returns null, which the caller turns into a plain
            // false rather than a failure.
            if (fileBase64.isNullOrEmpty()) {
                Log.w(TAG, "file_base64 is required but was empty or null")
                return null
            }
            // The limit is compared with the character count of the whole encoded string,
            // including any data-URI prefix, not with the decoded byte size.
            if (fileBase64.length > 69206016) {
                Log.e(TAG, "file_base64 exceeds maximum size: ${fileBase64.length} > 69206016")
                throw IllegalArgumentException("File size too large. Maximum allowed: 66MB (base64 encoded)")
            }
            return ParsedShareArguments(
                fileBase64 = fileBase64,
                providedFilename = (args["filename"] as? String)?.takeIf { it.isNotBlank() },
                providedMimeType = (args["mime_type"] as? String)?.takeIf { it.isNotBlank() },
                text = args["text"] as? String
            )
        }

        @Suppress("ThrowsCount")
        private fun determineMimeType(fileBase64: String, providedMimeType: String?): String {
            // Falls back to the MIME type of a "data:<type>;..." prefix
            val mimeType = providedMimeType ?: if (fileBase64.startsWith("data:")) {
                val separatorIndex = fileBase64.indexOf(";")
                if (separatorIndex > 5) fileBase64.substring(5, separatorIndex) else null
            } else {
                null
            }
            if (mimeType == null) {
                Log.e(TAG, "MIME type not provided and could not be detected from DataURI")
                throw IllegalArgumentException("mime_type is required. Either provide it explicitly or use DataURI format (e.g., data:application/pdf;base64,...)")
            }
            return mimeType
        }

        private fun validateMimeType(mimeType: String) {
            // The match is exact and case-sensitive, so "IMAGE/PNG" or a type with parameters such
            // as "text/plain; charset=utf-8" is rejected and execute returns a failed Result.
            if (!SUPPORTED_MIME_TYPES.contains(mimeType)) {
                Log.e(TAG, "Unsupported MIME type: $mimeType")
                throw IllegalArgumentException("The provided file type is not supported: $mimeType")
            }
        }

        @Suppress("ReturnCount")
        private fun resolveFilename(providedFilename: String?, mimeType: String): String {
            // Example: with no filename, "image/png" gives "document.png" and "text/csv" gives
            // "document.csv" through substringAfter; "pdf" is used only when the type has no '/'.
            if (providedFilename != null) return providedFilename
            val extension = when {
                mimeType.startsWith("image/") -> mimeType.removePrefix("image/")
                mimeType.startsWith("application/") -> mimeType.removePrefix("application/")
                else -> mimeType.substringAfter("/", "pdf")
            }
            return "document.$extension"
        }

        @Suppress("ThrowsCount")
        private fun sanitizeFilename(filename: String): String {
            // A null byte makes the whole share fail instead of being replaced.
            if (filename.contains('\u0000')) {
                Log.w(TAG, "Filename contains null byte, rejecting for security")
                throw IllegalArgumentException("Filename cannot contain null bytes")
            }
            // Example: "../my report?.pdf" becomes ".._my report_.pdf", then "._my report_.pdf",
            // then "_my report_.pdf" once leading dots are stripped, and finally
            // "_my_report_.pdf", cut to at most 255 characters.
            val sanitized = filename
                .replace('\u0000', '_')
                .replace(Regex("""[/\\:*?"<>|]"""), "_")
                .replace(Regex("""\.{2,}"""), ".")
                .replace(Regex("""^\.*"""), "")
                .replace(Regex("""[^a-zA-Z0-9._-]"""), "_")
                .take(255)
            // A name stripped to nothing falls back to "document".
            return when {
                sanitized.isEmpty() -> "document"
                sanitized.startsWith(".") -> "file_$sanitized"
                else -> sanitized
            }
        }

        private fun extractBase64FromDataUri(fileBase64: String): String {
            val separator = ";base64,"
            val commaIndex = fileBase64.indexOf(separator)
            // Everything up to and including the first ";base64," is dropped; input without that
            // marker, whether plain base64 or a data URI in another encoding, is returned
            // unchanged.
            return if (commaIndex != -1) fileBase64.substring(commaIndex + separator.length) else fileBase64
        }

        /**
         * validateMimeType compares against these exact strings, so a new type must be added here
         * in the exact form callers send.
         */
        private val SUPPORTED_MIME_TYPES = setOf(
            "image/jpeg", "image/png", "image/gif", "image/webp", "image/jpg",
            "image/avif", "image/bmp", "image/svg+xml", "image/tiff", "application/pdf",
            "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain",
            "text/csv", "text/html", "audio/mpeg", "audio/ogg", "audio/wav",
            "video/mp4", "video/mpeg", "video/webm"
        )
    }
}
