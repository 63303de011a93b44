package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.RecentAccountsFilterState

// Keeps the current section flag and re-filters the accounts with the new query.
internal suspend fun TransferDashboardActivity.updateQuery(newQuery: String) {
    query = newQuery
    // The shown section is read before the state is replaced, so the new state keeps it.
    val shownSection = viewModel.filterState.value.shownSection
    viewModel.filterState.value = RecentAccountsFilterState(newQuery, shownSection)
    viewModel.filterAccounts()
}
