/*
 * Reports whether the user granted a permission to the activity-level view model, passing the
 * boolean through unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class PermissionChangedAction(
    private val receiver: UnifiedDashboardBaseFragment<DashboardStateBase>,
) : (Boolean) -> Unit {

    override fun invoke(hasGranted: Boolean) {
        receiver.getActivityViewModel().onPermissionResult(hasGranted)
    }
}
