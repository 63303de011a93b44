package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

/**
 * Bound to one view model, so resuming always reaches that instance's header handler.
 */
internal class HandleSuccessHeaderResponseContinuation(
    private val viewModel: TransferDashboardViewModel
) {
    // Re-enters the suspended function; its arguments are kept in the continuation state.
    suspend fun invokeSuspend(): Any? =
        viewModel.handleSuccessHeaderResponse(null, null, null)
}
