/*
 * Two tracking backends; unlike the sibling tracker enums, no string value.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.tracking

internal enum class TrackerProvider {
    ANALYTICS,
    MELIDATA
}
