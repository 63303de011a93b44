/*
 * Hides the keyboard through the fragment's viewModel when invoked from the search header.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

/**
 * Hides the keyboard from the search header.
 */
class HeaderClearQueryHandler(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : Function0<Unit> {

    /**
     * Only the keyboard is affected here; this call does not change the query text.
     */
    override fun invoke() {
        fragment.viewModel.hideKeyboard()
    }
}
