/*
 * Starts pre-authentication for the view model's current transaction id when called.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel

internal class ManualAuthenticationStarter(private val viewModel: DarkPaymentViewModel) {

    suspend fun start() {
        viewModel.preAuthenticator.authenticate(viewModel.transactionId)
    }
}
