/*
 * Writes every NfcStatus emitted during CheckStatusChangesAction straight into the NFC watcher's
 * status, with no filtering or conversion.
 */
package com.quanerex.android.nfcpayments.core.status.watcher

import com.quanerex.android.nfcpayments.core.status.model.NfcStatus
import kotlinx.coroutines.flow.FlowCollector

class StatusChangeCollector(private val watcher: NfcStatusWatcherImpl) : FlowCollector<NfcStatus> {
    override suspend fun emit(value: NfcStatus) = watcher.status.updateStatus(value)
}
