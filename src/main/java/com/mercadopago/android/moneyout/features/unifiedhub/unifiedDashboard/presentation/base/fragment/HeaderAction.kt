/*
 * Back action for the dashboard header that asks the hosting activity to navigate back.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class HeaderAction(
    private val receiver: UnifiedDashboardBaseFragment<DashboardStateBase>,
) : () -> Unit {

    override fun invoke() {
        // Does nothing while no listener is attached, and an attached listener must be a
        // UnifiedDashboardActivity or the cast throws.
        receiver.dashboardListener?.let {
            (it as UnifiedDashboardActivity).navigateBack()
        }
    }
}
