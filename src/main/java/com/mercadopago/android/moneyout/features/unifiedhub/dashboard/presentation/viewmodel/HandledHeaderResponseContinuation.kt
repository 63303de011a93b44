package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

/**
 * Bound to one view model; resuming targets its two-argument handled header step.
 */
internal class HandledHeaderResponseContinuation(
    private val viewModel: TransferDashboardViewModel
) {
    // Re-enters the suspended function; its arguments are kept in the continuation state.
    suspend fun invokeSuspend(): Any? =
        viewModel.handledHeaderResponse(null, null)
}
