package com.quanerex.android.pdfviewer.download

import kotlinx.coroutines.withContext

/**
 * Loads the persisted pending value into [cachedPending] on the helper's dispatcher.
 */
internal suspend fun FallbackDownloadKvsHelper.loadPendingAsync() {
    // Runs the store read on the helper's dispatcher, not the caller's.
    withContext(dispatcher) { readCachedPending() }
}
