/*
 * Collects the NfcEventPublisher event stream and routes each event through a new
 * PaymentKeysCollector bound to the view model, suspending until the stream ends or is cancelled.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcEventPublisher

internal class PaymentKeysEventsObserver(private val viewModel: InitialEntryViewModel) {

    suspend operator fun invoke() {
        NfcEventPublisher.events.collect(PaymentKeysCollector(viewModel))
    }
}
