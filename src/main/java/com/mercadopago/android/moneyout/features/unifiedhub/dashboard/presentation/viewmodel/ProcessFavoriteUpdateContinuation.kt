package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

internal class ProcessFavoriteUpdateContinuation(
    private val viewModel: TransferDashboardViewModel
) {
    // Re-enters the suspended function; its arguments are kept in the continuation state.
    suspend fun invokeSuspend(): Any? =
        TransferDashboardViewModel.processFavoriteUpdate(viewModel, null)
}
