/*
 * Stores each emitted list of remote errors on the view model, then runs its NFC-enabled check.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class RemoteErrorsCollector(private val viewModel: PaymentViewModel) : FlowCollector<List<RemoteError>> {
    override suspend fun emit(value: List<RemoteError>) {
        viewModel.remoteErrors = value
        viewModel.checkNfcEnabled()
    }
}
