/*
 * Collects payment events from the shared bus, filtered by FilteredEventFlow, and passes each to
 * one ConnectionErrorHandler; with collectLatest a newer event cancels a handle call still
 * running.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel

import com.mercadopago.payment.flow.fcu.module.payment.PaymentEventBus
import kotlinx.coroutines.flow.collectLatest

internal class ListenToFunctionActionCoroutine(private val viewModel: IdentificationViewModel) {
    suspend operator fun invoke() {
        val errorHandler = ConnectionErrorHandler(viewModel)
        FilteredEventFlow(PaymentEventBus.event).collectLatest { event ->
            errorHandler.handle(event)
        }
    }
}
