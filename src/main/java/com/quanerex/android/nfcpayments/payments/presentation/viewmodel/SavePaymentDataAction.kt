/*
 * Invokable action that asks the view model's payments repository to save remote payment data.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel

class SavePaymentDataAction(private val viewModel: PaymentViewModel) {
    suspend operator fun invoke() {
        viewModel.paymentsRepository.saveRemotePaymentData()
    }
}
