package com.quanerex.android.nfcpayments.core.status.watcher

import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.status.model.AdditionalStatusData
import kotlinx.coroutines.flow.FlowCollector

class AntennaStateCollector(
    private val watcher: NfcStatusWatcherImpl,
    private val additionalStatusData: AdditionalStatusData
) : FlowCollector<PaymentStatus> {
    // Any antenna state change triggers a fresh status check; the emitted value itself is not used.
    override suspend fun emit(value: PaymentStatus) {
        watcher.apply {
            // Inside apply, this is the watcher. The check is handed to coroutineLauncher rather
            // than awaited, and nothing here cancels earlier checks.
            coroutineLauncher.launch { CheckStatusChangesAction(this, additionalStatusData).execute() }
        }
    }
}
