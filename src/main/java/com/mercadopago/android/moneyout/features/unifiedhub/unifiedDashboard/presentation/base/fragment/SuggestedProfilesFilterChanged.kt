/*
 * Forwards a favorites-filter toggle from the suggested profiles list to onFavoritesFilterChanged,
 * the same call RecentProfilesFilterChanged makes for the recent list.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal class SuggestedProfilesFilterChanged<S : DashboardStateBase>(
    private val fragment: UnifiedDashboardBaseFragment<S>,
) : Function1<Boolean, Unit> {

    override operator fun invoke(value: Boolean) {
        fragment.createViewModel().onFavoritesFilterChanged(value)
    }
}
