package com.quanerex.android.pdf_viewer.pdfviewer.download

import android.content.Context
import java.io.File

/**
 * Runs the download and forwards its result to [callback].
 */
internal suspend fun FallbackDownloadExecutor.startDownloadCoroutine(
    context: Context,
    url: String,
    destinationFile: File?,
    callback: FallbackDownloadCallback
) {
    // If download throws, the exception propagates and onResult is never called.
    val result = downloader.download(context, url, destinationFile)
    callback.onResult(result)
}
