/*
 * Turns a no-argument callback into a permission check on the fragment's view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class CheckPermissionActionLambda(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : () -> Unit {
    override fun invoke() {
        // The view model is read from the fragment when the callback runs, not when it is built.
        fragment.viewModel.onCheckPermission()
    }
}
