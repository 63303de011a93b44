package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

internal class UiStateSyncAction(
    private val viewModel: CardReaderViewModel
) {

    suspend fun execute() {
        // Replaces the state with a freshly computed one, retrying if it changed meanwhile.
        while (true) {
            val current = viewModel.stateFlow.value
            // This is recomputed on every retry, so getStartPaymentState can run several times per
            // call.
            val updated = viewModel.getStartPaymentState()
            if (viewModel.stateFlow.compareAndSet(current, updated)) {
                break
            }
        }
    }
}
