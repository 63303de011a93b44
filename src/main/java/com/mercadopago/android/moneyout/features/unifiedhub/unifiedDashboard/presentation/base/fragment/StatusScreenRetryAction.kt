/*
 * Retry action for the status screen that asks the fragment's view model, through createViewModel,
 * to retry.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class StatusScreenRetryAction(
    private val receiver: UnifiedDashboardBaseFragment<DashboardStateBase>,
) : () -> Unit {

    override fun invoke() {
        receiver.createViewModel().retry()
    }
}
