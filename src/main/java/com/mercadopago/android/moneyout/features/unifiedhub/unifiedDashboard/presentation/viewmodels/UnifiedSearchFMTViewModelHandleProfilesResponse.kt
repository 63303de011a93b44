/*
 * Collects the repository's profiles flow into a collector bound to this view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

private suspend fun UnifiedSearchFMTViewModel.handleProfilesResponse() {
    dependencies.profilesRepository.profiles().collect(ProfilesResponseCollector(this))
}
