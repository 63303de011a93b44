/*
 * Copies the profile items and header fields of a DashboardModel into the view model's state in
 * one update.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.DashboardModel

private suspend fun UnifiedDashboardSearchBaseViewModel.updateProfilesHeader(
    filteredResponse: DashboardModel
) {
    // A null header sets title, deeplink, memory and description all to null, while profiles still
    // take the items.
    state.value = state.value.copy(
        profiles = filteredResponse.items,
        title = filteredResponse.header?.header?.title,
        deeplink = filteredResponse.header?.deeplink,
        memory = filteredResponse.header?.accountIcon,
        description = filteredResponse.header?.description
    )
}
