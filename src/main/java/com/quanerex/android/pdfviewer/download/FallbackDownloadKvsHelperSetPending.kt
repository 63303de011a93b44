/*
 * Persists the pending flag; any storage failure is silently ignored.
 */
package com.quanerex.android.pdfviewer.download

internal suspend fun FallbackDownloadKvsHelper.setPending(pending: Boolean) {
    runCatching { kvs.put(FallbackDownloadKvsHelper.KEY, pending) }
}
