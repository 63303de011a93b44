/*
 * Probes a URL and returns its HTTP status code and content type as an HttpCheckResult, closing
 * the connection before returning.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.utils

import android.content.Context
import com.quanerex.android.pdf_viewer.pdfviewer.downloadmanager.DownloadRequest

internal class CheckRequestCall(
    private val context: Context,
    private val url: String
) {

    suspend operator fun invoke(): HttpCheckResult {
        val connection = DownloadRequest.getConnection(context, url)
        // A null connection falls back to NO_RESPONSE and an empty content type.
        val statusCode = connection?.responseCode ?: HttpStatusCodes.NO_RESPONSE
        val contentType = connection?.contentType ?: ""
        val result = HttpCheckResult(statusCode, contentType)
        connection?.disconnect()

        return result
    }
}
