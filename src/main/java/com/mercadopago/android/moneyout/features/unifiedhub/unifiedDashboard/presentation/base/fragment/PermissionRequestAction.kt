/*
 * Asks the activity-level view model to start a permission request when the dashboard triggers
 * this action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class PermissionRequestAction(
    private val receiver: UnifiedDashboardBaseFragment<DashboardStateBase>,
) : () -> Unit {

    override fun invoke() {
        receiver.getActivityViewModel().requestPermission()
    }
}
