package com.quanerex.android.nfcpayments.core.status.watcher

import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector [downstream] maps and emits [PaymentStatus] value to Boolean?
 *
 * [PaymentStatus.Satisfied] will be mapped to true value.
 * [PaymentStatus.Unsatisfied] will be mapped to false value.
 * [PaymentStatus.Pending] will be mapped to null value.
 */
internal class DefaultServiceStateFlowMapper(private val downstream: FlowCollector<Boolean?>) :
    FlowCollector<PaymentStatus> {
    override suspend fun emit(value: PaymentStatus) {
        // The when has no else branch, so a new PaymentStatus subtype will not compile here until
        // it is mapped.
        val antennaState = when (value) {
            is PaymentStatus.Satisfied -> true
            is PaymentStatus.Unsatisfied -> false
            is PaymentStatus.Pending -> null
        }
        this.downstream.emit(antennaState)
    }
}
