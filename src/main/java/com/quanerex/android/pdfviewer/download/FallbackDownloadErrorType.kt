/*
 * Kinds of failure a fallback download can end with, cancellation included.
 */
package com.quanerex.android.pdfviewer.download

enum class FallbackDownloadErrorType {
    CONNECTION_ERROR,
    HTTP_ERROR,
    IO_ERROR,
    STREAMING_ERROR,
    CANCELLED
}
