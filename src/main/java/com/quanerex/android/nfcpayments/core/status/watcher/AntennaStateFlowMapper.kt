/*
 * Adapts a collector of Boolean? so that it can collect PaymentStatus values, converting each one
 * before passing it on in the same order.
 */
package com.quanerex.android.nfcpayments.core.status.watcher

import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import kotlinx.coroutines.flow.FlowCollector

internal class AntennaStateFlowMapper(private val downstream: FlowCollector<Boolean?>) :
    FlowCollector<PaymentStatus> {
    override suspend fun emit(value: PaymentStatus) {
        // The when has no else branch, so a new PaymentStatus subtype will not compile here.
        val antennaState = when (value) {
            is PaymentStatus.Satisfied -> true
            is PaymentStatus.Unsatisfied -> false
            is PaymentStatus.Pending -> null
        }
        downstream.emit(antennaState)
    }
}
