/*
 * Forwards events from an SDK transaction flow to the manager's event channel. Completed, declined
 * and failed events are rewritten to carry the rrn of the backend session response the collector
 * was built with.
 */
package com.mercadopago.android.isp.point.softpos.mpoc.mpp

import com.quanerex.android.mpoc.datasource.model.MpocIdleEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionCompleted
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclined
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailed
import com.quanerex.android.mpoc.datasource.response.SessionResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector is built per payment with its backend response, so every final event from that
 * transaction carries the same rrn.
 */
class SessionResultCollector(
        private val manager: MppMpocManager,
        private val response: SessionResponse
) : FlowCollector<MpocIdleEvent> {

    // Attaches the backend session's rrn to final transaction events before forwarding them
    override suspend fun emit(value: MpocIdleEvent): Unit = with(manager) {
        eventChannel.emit(
            when (value) {
                is MpocTransactionCompleted -> transactionCompleted(value, response.rrn)
                is MpocTransactionDeclined -> transactionDeclined(value, response.rrn)
                is MpocTransactionFailed -> transactionFailed(value, response.rrn)
                else -> value
            }
        )
    }
}
