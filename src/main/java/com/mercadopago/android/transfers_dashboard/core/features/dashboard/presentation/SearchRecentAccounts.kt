/*
 * Records the search session on the activity before asking the view model to search recent
 * accounts with it.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

private fun TransferDashboardActivity.searchRecentAccounts(session: String) {
    sessionTag = session
    viewModel.searchInRecentAccounts(session)
}
