package com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel

import com.mercadopago.payment.flow.fcu.module.payment.PaymentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect call starts a fresh collection of the wrapped flow.
 */
internal class FilteredEventFlow(
    private val flow: Flow<PaymentEvent>
) : Flow<PaymentEvent> {
    // Forwards to the collector only the events that FilteredCollector lets through.
    override suspend fun collect(collector: FlowCollector<PaymentEvent>) {
        flow.collect(FilteredCollector(collector))
    }
}
