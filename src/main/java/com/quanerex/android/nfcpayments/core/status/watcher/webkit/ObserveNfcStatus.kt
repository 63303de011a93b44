/*
 * Collects the watcher's status flow into NfcStatusCollector, which publishes each value, and
 * suspends for as long as collection runs.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import com.quanerex.android.nfcpayments.core.status.watcher.NfcStatusWatcher

internal suspend fun NfcStatusWatcher.observeNfcStatus() {
    status.collect(NfcStatusCollector)
}
