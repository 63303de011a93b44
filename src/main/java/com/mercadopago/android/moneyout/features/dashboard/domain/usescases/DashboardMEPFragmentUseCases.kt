/*
 * Same pairing as DashboardFragmentUseCases, but the profiles member is a
 * DashboardProfilesUseCase2.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

data class DashboardMEPFragmentUseCases(
    val listenDashboardProfiles: DashboardProfilesUseCase2,
    val listenDashboardStaticData: DashboardStaticDataUseCase,
)
