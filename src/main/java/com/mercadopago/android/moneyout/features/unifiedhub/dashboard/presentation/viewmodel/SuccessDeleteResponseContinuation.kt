package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

/**
 * Bound to one view model; resuming continues its delete-success handling.
 */
internal class SuccessDeleteResponseContinuation(
    private val viewModel: TransferDashboardViewModel
) {
    // Re-enters the suspended function; its arguments are kept in the continuation state.
    suspend fun invokeSuspend(): Any? =
        viewModel.onSuccessDeleteResponse(null)
}
