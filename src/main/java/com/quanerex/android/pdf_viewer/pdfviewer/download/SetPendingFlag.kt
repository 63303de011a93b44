/*
 * Stores the pending flag and discards any exception the write throws.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.download

internal suspend fun FallbackDownloadKvsHelper.setPendingFlag(value: Boolean) {
    runCatching { kvs.put(PENDING_KEY, value) }
}
