/*
 * Collects the view model's enrollmentState and hands each emitted value to a BrakeStateCollector
 * built on the same view model.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

internal class BrakeInvalidationOnReconnectObserver(private val viewModel: InitialEntryViewModel) {

    suspend operator fun invoke() {
        viewModel.enrollmentState.collect(BrakeStateCollector(viewModel))
    }
}
