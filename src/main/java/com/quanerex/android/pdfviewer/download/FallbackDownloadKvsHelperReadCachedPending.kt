package com.quanerex.android.pdfviewer.download

/**
 * Reads the persisted pending flag into [cachedPending], defaulting to `false`
 * when it is missing or cannot be read.
 */
internal suspend fun FallbackDownloadKvsHelper.readCachedPending() {
    cachedPending = runCatching {
        // A stored value that is not a Boolean also reads as false.
        kvs.get(FallbackDownloadKvsHelper.KEY) as? Boolean
    }.getOrNull() ?: false
}
