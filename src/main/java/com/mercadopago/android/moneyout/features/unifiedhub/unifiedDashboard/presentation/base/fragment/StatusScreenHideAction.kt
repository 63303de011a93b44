package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class StatusScreenHideAction(
    private val receiver: UnifiedDashboardBaseFragment<DashboardStateBase>,
) : () -> Unit {

    /**
     * Every other field of the current state carries over, because only hasStatusBarContent is set
     * here.
     */
    override fun invoke() {
        // Replaces the current state with a copy that only changes this flag
        receiver.createViewModel().uiState.apply {
            value = value.copy(hasStatusBarContent = true)
        }
    }
}
