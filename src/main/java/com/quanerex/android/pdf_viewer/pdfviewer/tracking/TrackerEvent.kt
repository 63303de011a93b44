/*
 * Tracked user actions with string forms; only DOWNLOAD_RETRY's value contains a slash.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.tracking

internal enum class TrackerEvent(val value: String) {
    BACK("back"),
    SHARE("share"),
    DOWNLOAD("download"),
    DOWNLOAD_RETRY("download/retry"),
    RETRY("retry"),
    SHOW_ERROR("show_error"),
    TAP_HYPERLINK("tap_hyperlink")
}
