package com.quanerex.android.pdf_viewer.pdfviewer.download

import kotlinx.coroutines.withContext

/**
 * Reads the stored pending flag on [ioContext].
 * Must be called inside a coroutine.
 */
internal suspend fun FallbackDownloadKvsHelper.initAsync() {
    // Keeps the storage read off the caller's thread.
    withContext(ioContext) {
        initPendingFlag()
    }
}
