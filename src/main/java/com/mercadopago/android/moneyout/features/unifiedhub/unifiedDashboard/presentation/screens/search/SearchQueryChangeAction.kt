/*
 * Forwards each query string from the search input's onValueChange to viewModel.updateQuery,
 * without filtering or trimming it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel

internal class SearchQueryChangeAction(private val viewModel: SearchDashboardViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.updateQuery(query)
    }
}
