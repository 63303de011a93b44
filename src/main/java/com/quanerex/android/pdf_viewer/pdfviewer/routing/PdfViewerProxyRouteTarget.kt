/*
 * Lists the two screens the proxy routes to, each with a host string and the class used for
 * explicit-component starts.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.routing

internal enum class PdfViewerProxyRouteTarget(
    val host: String,
    val activityClassName: String
) {
    LEGACY(
        host = "pdf-viewer-legacy",
        activityClassName = "com.quanerex.android.pdfviewer.view.PDFViewerViewActivity"
    ),
    NEW(
        host = "pdf-viewer-v2",
        activityClassName = "com.quanerex.android.pdf_viewer.pdfviewer.view.PdfViewerActivity"
    )
}
