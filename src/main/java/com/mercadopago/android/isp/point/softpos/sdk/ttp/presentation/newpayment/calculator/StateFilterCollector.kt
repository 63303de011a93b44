/*
 * Wraps a downstream FlowCollector and forwards every NewPaymentState except loading states,
 * keeping the order in which they arrive. Each forwarded emit suspends until the downstream emit
 * returns, so the downstream collector's pace carries through.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.calculator

import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.state.NewPaymentState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.newpayment.state.PaymentStateLoading
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters payment states, suppressing [PaymentStateLoading] and passing others downstream.
 */
internal class StateFilterCollector(
    private val downstream: FlowCollector<NewPaymentState>
) : FlowCollector<NewPaymentState> {
    /**
     * A dropped state returns at once without calling downstream.
     */
    override suspend fun emit(value: NewPaymentState) {
        if (value !is PaymentStateLoading) {
            downstream.emit(value)
        }
    }
}
