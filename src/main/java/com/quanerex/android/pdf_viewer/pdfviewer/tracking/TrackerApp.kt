/*
 * Single tracker app constant, exposing its string form through value.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.tracking

internal enum class TrackerApp(val value: String) {
    FRICTION("friction")
}
