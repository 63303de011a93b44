/*
 * Gives dashboard fragments a shortcut that starts a dashboard data load on the view model
 * returned by createViewModel.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal fun UnifiedDashboardBaseFragment<DashboardStateBase>.loadDashboardData() {
    createViewModel().loadDashboardData()
}
