package com.quanerex.android.screenshots.core.internal.compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.quanerex.android.screenshots.core.internal.configure.Compress
import java.io.ByteArrayOutputStream

/**
 * Re-encodes a screenshot as JPEG at the quality of its [Compress] level and decodes it back, so
 * the returned bitmap carries that level's loss of detail.
 */
class BitmapCompressor {

    /**
     * Returns the compressed copy, or [bitmap] itself when it can't be encoded or decoded. The
     * source bitmap is recycled once a copy has been made.
     */
    fun compress(bitmap: Bitmap, compress: Compress): Bitmap {
        val output = ByteArrayOutputStream()
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, compress.quality, output)) {
            return bitmap
        }
        val bytes = output.toByteArray()
        val compressed = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return bitmap
        if (compressed !== bitmap) {
            bitmap.recycle()
        }
        return compressed
    }
}
