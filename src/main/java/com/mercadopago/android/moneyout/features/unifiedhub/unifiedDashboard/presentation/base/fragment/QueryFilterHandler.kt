/*
 * Sends query text to the fragment's baseViewModel, the same call HeaderQueryChangeHandler makes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

/**
 * Handles filtering when query changes.
 */
internal class QueryFilterHandler(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : Function1<String, Unit> {

    override fun invoke(query: String) {
        // The query is passed unchanged, empty strings included, to updateQuery.
        fragment.baseViewModel.updateQuery(query)
    }
}
