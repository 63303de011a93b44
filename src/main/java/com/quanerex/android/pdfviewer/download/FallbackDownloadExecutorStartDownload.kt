/*
 * Runs the executor's downloader into the destination file, then gives the result, file and URL to
 * the presenter once it finishes.
 */
package com.quanerex.android.pdfviewer.download

import android.content.Context
import com.quanerex.android.pdfviewer.presenter.PDFViewerPresenter
import java.io.File

internal suspend fun FallbackDownloadExecutor.startDownload(
    context: Context?,
    url: String,
    destFile: File,
    presenter: PDFViewerPresenter
) {
    val result = downloader.download(context, url, destFile)
    presenter.onDownloadComplete(result, destFile, url)
}
