/*
 * Loads the stored pending flag; a failed read, a missing value or a non-Boolean value gives
 * false.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.download

internal suspend fun FallbackDownloadKvsHelper.initPendingFlag() {
    pending = runCatching { kvs.get(PENDING_KEY) as? Boolean }.getOrNull() ?: false
}
