/*
 * Collects the profiles repository flow, handing each emission to a ProfilesResponseCollector
 * bound to this view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.viewmodel

private suspend fun UnifiedDashboardSearchBaseViewModel.handleProfilesResponse() {
    dataSources.profilesRepository.profiles()
        .collect(ProfilesResponseCollector(this))
}
