/*
 * Collects the repository's saved payment error flow into a PaymentErrorCollector bound to the
 * view model.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel

import com.quanerex.android.nfcpayments.payments.data.repository.PaymentErrorRepository

internal class SavedPaymentErrorDataLoader(private val viewModel: DarkPaymentViewModel) {

    /**
     * collect suspends until the flow completes.
     */
    suspend fun load() {
        (viewModel.paymentRepository as PaymentErrorRepository).paymentErrorFlow().collect(PaymentErrorCollector(viewModel))
    }
}
