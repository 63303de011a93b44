/*
 * Queries bankingStatusObserver with the additional status data and hands each emitted NfcStatus
 * to StatusChangeCollector, suspending until that flow completes.
 */
package com.quanerex.android.nfcpayments.core.status.watcher

import com.quanerex.android.nfcpayments.core.status.model.AdditionalStatusData

class CheckStatusChangesAction(
    private val watcher: NfcStatusWatcherImpl,
    private val additionalStatusData: AdditionalStatusData
) {
    suspend fun execute() = watcher.bankingStatusObserver
        .getNfcStatus(additionalStatusData)
        .collect(StatusChangeCollector(watcher))
}
