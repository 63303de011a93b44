/*
 * Watches a WebView's JavaScript console for known PDF loading errors and logs each one to app
 * monitoring as an INFO entry. The entry carries the tracking info's flow and url plus the local
 * PDF uri.
 */
package com.quanerex.android.pdfviewer.utils

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel

class WebViewPdfErrorChromeClient(
    val webViewPDFErrorUtils: PdfViewerTrackingInfo,
    val pdfUri: Uri?
) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // The text is lowercased once, so both matching and the logged message use the lowercase
        // form.
        val consoleMessageText = consoleMessage.message().lowercase()
        return if (isWebViewErrorMessage(consoleMessageText)) {
            val message = "pdf/webview_pdf_error/" + consoleMessageText
            val data = with(webViewPDFErrorUtils) {
                // A null pdfUri is logged as "empty uri" instead of being left out of the map.
                hashMapOf(
                    "flow" to flow,
                    "url" to url,
                    "message_error" to message,
                    "local_uri" to (pdfUri?.toString() ?: "empty uri"),
                )
            }
            AppMonitoring.logs.log(LogEntry(LogSeverityLevel.INFO, message, data))
            // Returning true marks a matched message as handled; every other message falls back to
            // the default WebChromeClient handling.
            true
        } else {
            super.onConsoleMessage(consoleMessage)
        }
    }

    /**
     * Substring match against three lowercase phrases, so "Error: Missing PDF file." matches once
     * lowercased; null text never matches.
     */
    private fun isWebViewErrorMessage(consoleMessageText: String?): Boolean =
        listOf(
            "an error occurred while loading the pdf",
            "invalid or corrupted pdf file",
            "missing pdf file"
        ).any { consoleMessageText?.contains(it) ?: false }
}
