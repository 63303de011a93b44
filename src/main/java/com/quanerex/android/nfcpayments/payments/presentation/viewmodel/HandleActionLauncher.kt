/*
 * Forwards a fixed list of payment actions to the view model's action dispatcher, tagged with the
 * view model's current transaction id.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel

import com.quanerex.android.nfcpayments.payments.domain.model.PaymentAction

internal class HandleActionLauncher(
    private val viewModel: DarkPaymentViewModel,
    private val actions: List<PaymentAction>
) {

    suspend fun launch() {
        viewModel.actionDispatcher.dispatch(viewModel.transactionId, actions)
    }
}
