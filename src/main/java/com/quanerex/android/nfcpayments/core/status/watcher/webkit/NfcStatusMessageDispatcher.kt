package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import com.quanerex.android.nfcpayments.core.status.watcher.StatusWatcher

/**
 * Observes [StatusWatcher.status] and sends each status to [EventBus] and [DataDispatcher]
 */
internal suspend fun StatusWatcher.observeNfcStatus() {
    // Suspends until the status flow completes or the calling coroutine is cancelled.
    status.collect(NfcStatusEmitter)
}
