/*
 * Reports a fixed NotNfcDevice status. updateStatus, refresh and stop ignore their calls, so the
 * StateFlow returned by getStatus keeps that first value and never emits anything else.
 */
package com.quanerex.android.nfcpayments.core.status.watcher

import com.quanerex.android.nfcpayments.core.status.model.AdditionalStatusData
import com.quanerex.android.nfcpayments.core.status.model.NfcStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NoOpStatusWatcher : StatusWatcher {
    private val _status: MutableStateFlow<NfcStatus> = MutableStateFlow(NfcStatus.NotNfcDevice)

    override fun updateStatus(additionalStatusData: AdditionalStatusData) {
        // No op
    }

    override fun refresh() {
        // No op
    }

    override fun stop() {
        // No op
    }

    override fun getStatus(): StateFlow<NfcStatus> = _status
}
