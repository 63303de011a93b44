/*
 * Renders the receiver file to a PNG in cacheDir on the IO dispatcher, then calls one of onSuccess
 * or onError on the main dispatcher, depending on whether loading, writing or closing threw.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun File.saveAsPng(
    fileName: String,
    cacheDir: File,
    onSuccess: (File) -> Unit,
    onError: (Throwable) -> Unit
) {
    withContext(Dispatchers.IO) {
        val pngFile = runCatching {
            val bitmap = BitmapLoader.load(this@saveAsPng)
            // For example, report.pdf gives report.png; a name without a dot is kept whole before
            // .png is added.
            val pngFile = File(cacheDir, "${fileName.substringBeforeLast(".")}.png")

            FileOutputStream(pngFile).also {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }.run {
                flush()
                close()
            }
            pngFile
        }

        pngFile.getOrNull()?.let {
            withContext(Dispatchers.Main) {
                onSuccess(it)
            }
        }

        pngFile.exceptionOrNull()?.let {
            withContext(Dispatchers.Main) {
                onError(it)
            }
        }
    }
}
