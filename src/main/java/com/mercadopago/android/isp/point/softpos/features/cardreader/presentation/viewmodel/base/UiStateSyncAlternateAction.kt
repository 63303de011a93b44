package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

internal class UiStateSyncAlternateAction(
    private val viewModel: CardReaderViewModel
) {

    suspend fun execute() {
        // Replaces the state with a freshly computed one, retrying if it changed meanwhile.
        while (true) {
            val current = viewModel.stateFlow.value
            val updated = viewModel.getStartPaymentState()
            // compareAndSet compares with equals, so a concurrent change to an equal state causes
            // no retry.
            if (viewModel.stateFlow.compareAndSet(current, updated)) {
                break
            }
        }
    }
}
