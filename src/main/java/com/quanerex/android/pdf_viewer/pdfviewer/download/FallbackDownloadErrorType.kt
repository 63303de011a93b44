package com.quanerex.android.pdf_viewer.pdfviewer.download

/**
 * Classification of fallback download failures.
 */
internal enum class FallbackDownloadErrorType {
    CONNECTION_ERROR,
    HTTP_ERROR,
    IO_ERROR,
    STREAMING_ERROR,
    /**
     * Cancellation is reported through the same type as real failures.
     */
    CANCELLED,
}
