package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

/**
 * Bound to one view model; resuming targets its one-argument handled dashboard step.
 */
internal class HandledDashboardResponseContinuation(
    private val viewModel: TransferDashboardViewModel
) {
    // Re-enters the suspended function; its arguments are kept in the continuation state.
    suspend fun invokeSuspend(): Any? =
        viewModel.handledDashboardResponse(null)
}
