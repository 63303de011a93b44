/*
 * Tracked view names with string forms, one of them slash-separated.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.tracking

internal enum class TrackerView(val value: String) {
    EMPTY(""),
    DOWNLOAD_STATUS("download/status"),
    SHOWING("showing")
}
