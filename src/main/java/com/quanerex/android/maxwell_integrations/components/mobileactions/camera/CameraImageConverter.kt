/*
 * Turns the image behind a content URI into a JPEG response with Base64 data, shrinking large
 * images first. toResponse moves the work to the IO dispatcher, and convert opens the URI twice.
 * The first pass reads only the image bounds. The second pass decodes the image with a
 * power-of-two sample size. The bitmap is then compressed at quality 80, recycled, checked against
 * a byte limit and encoded.
 */
package com.quanerex.android.maxwell_integrations.components.mobileactions.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.quanerex.android.maxwell_integrations.components.mobileactions.camera.model.CameraImageResponse
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object CameraImageConverter {

    suspend fun toResponse(context: Context, uri: Uri): CameraImageResponse =
        withContext(Dispatchers.IO) {
            convert(context, uri)
        }

    private fun convert(context: Context, uri: Uri): CameraImageResponse {
        val options = BitmapFactory.Options().apply {
            // With bounds-only decoding, only outWidth and outHeight are filled, no pixel memory
            // is allocated, and decodeStream returns no bitmap, so its result is ignored.
            inJustDecodeBounds = true
        }
        context.contentResolver.openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(stream, null, options)
        }

        val maxDimension = MAX_DIMENSION
        val originalWidth = options.outWidth
        val originalHeight = options.outHeight
        val largestDimension = maxOf(originalWidth, originalHeight)

        // Calculate inSampleSize as a power of 2 that results in a dimension <= maxDimension
        var sampleSize = 1
        // The sample size doubles until the largest side fits. For example, a 4000 px side gives
        // 4000/1 and 4000/2=2000, both above 1920, then 4000/4=1000, so sampleSize is 4. If the
        // bounds were not read, the loop does not run and sampleSize stays 1.
        while (largestDimension / sampleSize > maxDimension) {
            sampleSize *= 2
        }

        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
        }

        val bitmap = (context.contentResolver.openInputStream(uri)
            ?: error("Could not open image stream from URI")).use { stream ->
            BitmapFactory.decodeStream(stream, null, decodeOptions)
                ?: error("Could not decode image from URI")
        }

        val imageBytes = try {
            ByteArrayOutputStream().use { outputStream ->
                val compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
                // A false result from compress becomes an IllegalStateException, which is caught
                // by the caller's runCatching.
                if (!compressed) error("Failed to compress image as JPEG")
                outputStream.toByteArray()
            }
        } finally {
            // Recycling in finally frees the pixel memory even when compression throws.
            bitmap.recycle()
        }

        // The limit applies to the compressed JPEG bytes, not to the source file or the Base64
        // text.
        check(imageBytes.size <= MAX_BYTE_SIZE) {
            "Image too large: ${imageBytes.size} bytes (max $MAX_BYTE_SIZE)"
        }

        // NO_WRAP keeps the Base64 output on a single line with no line breaks.
        val base64 = Base64.encodeToString(imageBytes, Base64.NO_WRAP)

        return CameraImageResponse(
            "jpg",
            imageBytes.size,
            base64
        )
    }

    /** Maximum allowed size in bytes (5 MB). */
    private const val MAX_BYTE_SIZE = 5_242_880 // 5 * 1024 * 1024

    /** Maximum dimension (width or height) for downscaled images. */
    private const val MAX_DIMENSION = 1920
}
