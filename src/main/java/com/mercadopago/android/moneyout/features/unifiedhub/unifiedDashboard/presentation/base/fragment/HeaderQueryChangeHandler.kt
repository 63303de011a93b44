/*
 * Pushes each new header query string into the fragment's baseViewModel.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

/**
 * Handler to handle the change of query text.
 */
class HeaderQueryChangeHandler(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : Function1<String, Unit> {

    /**
     * Query updates go to baseViewModel, not viewModel, and the string is passed on as is, empty
     * text included.
     */
    override fun invoke(query: String) {
        fragment.baseViewModel.updateQuery(query)
    }
}
