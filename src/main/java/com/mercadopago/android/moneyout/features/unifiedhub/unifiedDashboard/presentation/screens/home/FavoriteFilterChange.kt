/*
 * Adapts a Boolean callback into a view-model call, forwarding the favorite-filter toggle state
 * unchanged to onFavoriteFilterChanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardHomeViewModel

internal class FavoriteFilterChange(
    val viewModel: DashboardHomeViewModel
) : (Boolean) -> Unit {

    override fun invoke(isActive: Boolean) {
        viewModel.onFavoriteFilterChanged(isActive)
    }
}
