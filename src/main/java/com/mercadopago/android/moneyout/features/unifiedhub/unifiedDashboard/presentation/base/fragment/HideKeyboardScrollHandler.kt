/*
 * Asks the fragment's viewModel to hide the keyboard each time it is invoked, with no check of its
 * own.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

/**
 * Handler to handle the hide of keyboard when scroll.
 */
class HideKeyboardScrollHandler(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : Function0<Unit> {

    override fun invoke() {
        // This is the same call HeaderClearQueryHandler makes, reached from a second entry point.
        fragment.viewModel.hideKeyboard()
    }
}
