/*
 * Forwards a permission result, granted or not, to the fragment's viewModel, holding no state of
 * its own.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

/**
 * Passes the permission check result to the view model.
 */
class CheckPermissionHandler(private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>) :
    Function1<Boolean, Unit> {

    /**
     * The Boolean is passed through unchanged, so a denial reaches onPermissionResult just as a
     * grant does.
     */
    override fun invoke(isGranted: Boolean) {
        fragment.viewModel.onPermissionResult(isGranted)
    }
}
