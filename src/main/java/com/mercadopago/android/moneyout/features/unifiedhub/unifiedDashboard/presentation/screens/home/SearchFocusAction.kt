/*
 * Passes each Boolean it receives to the view model's setSearchFocused, as a Function1 object.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardHomeViewModel

internal class SearchFocusAction(
    private val viewModel: DashboardHomeViewModel,
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        viewModel.setSearchFocused(value)
    }
}
