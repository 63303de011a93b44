package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

// Stores the typed search text and filters the recent accounts with it.
internal class RecentAccountsSearchAction(
    private val activity: TransferDashboardActivity
) : suspend (String) -> Unit {

    override suspend fun invoke(value: String) {
        // The search text is stored in pendingFlowId before the filter request is made.
        activity.pendingFlowId = value
        activity.viewModel.searchInRecentAccounts(value)
    }
}
