/*
 * Collects the status flow of the watcher's nfcActivatedConstraintValidator; each emission goes to
 * AntennaStateCollector, which launches a fresh CheckStatusChangesAction with the same additional
 * data.
 */
package com.quanerex.android.nfcpayments.core.status.watcher

import com.quanerex.android.nfcpayments.core.status.model.AdditionalStatusData

class ObserveAntennaStateAction(
    private val watcher: NfcStatusWatcherImpl,
    private val additionalStatusData: AdditionalStatusData
) {
    suspend fun execute() =
        watcher.nfcActivatedConstraintValidator.status.collect(
            AntennaStateCollector(
                watcher,
                additionalStatusData
            )
        )
}
