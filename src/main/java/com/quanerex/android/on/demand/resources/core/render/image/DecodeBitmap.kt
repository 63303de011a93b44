/*
 * Decodes a resource file into a Bitmap, first attaching the resource name, file name and size to
 * error tracking so a later crash report carries them.
 */
package com.quanerex.android.on.demand.resources.core.render.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.internal.mlkit_vision_barcode.r7
import com.quanerex.android.app_monitoring.core.AppMonitoring
import java.io.File
import okio.BufferedSource

internal fun ImageRenderer.decodeBitmap(file: File, resourceName: String): Bitmap? {
    // Size is in fractional kilobytes; for example, a 3072-byte file gives "3.0KB".
    val fileMetadata = mapOf(
        "resourceName" to resourceName,
        "file" to file.name,
        "size" to "${file.length().toDouble() / 1024}KB"
    )
    AppMonitoring.errorTracking.addExtraData(fileMetadata, "EXTRA_ODR", "metadata")

    // Buffered okio source over the file; closed once the bitmap is decoded.
    val bufferedSource: BufferedSource = r7.c(r7.i(file))
    // use closes the source even when decoding throws, and a null from decodeStream for
    // undecodable data is returned unchanged.
    return bufferedSource.use { source ->
        BitmapFactory.decodeStream(source.inputStream())
    }
}
