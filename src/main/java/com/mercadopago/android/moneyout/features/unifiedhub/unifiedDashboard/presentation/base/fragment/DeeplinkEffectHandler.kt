/*
 * Receives a deeplink string and opens it through the fragment's view model, always passing false
 * as the second argument of openDeeplink.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class DeeplinkEffectHandler(
    private val fragment: UnifiedDashboardSearchBaseFragment<DashboardStateBase>
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.openDeeplink(it, false)
    }
}
