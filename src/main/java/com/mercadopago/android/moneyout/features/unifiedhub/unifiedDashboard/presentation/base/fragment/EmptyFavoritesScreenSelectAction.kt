/*
 * Passes the skeleton flag straight to setEmptyFavoritesVisible.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase

internal fun UnifiedDashboardBaseFragment<DashboardStateBase>.EmptyFavoritesScreenSelectAction(
    isSkeleton: Boolean
) {
    // Unlike the recent contacts callback, this call does not invert the flag.
    createViewModel().setEmptyFavoritesVisible(isSkeleton)
}
