/*
 * Hands each emission of the profiles flow to a UnifiedDashboardCollector for this view model,
 * suspending while collection runs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

internal suspend fun UnifiedDashboardFMTViewModel.handleProfilesResponse() {
    dependencies.profiles.profilesFlow().collect(
        UnifiedDashboardCollector(this)
    )
}
