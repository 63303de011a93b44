/*
 * Groups the profile-listening use case and the static-data use case into one data-class value.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

data class DashboardFragmentUseCases(
    val listenDashboardProfiles: ListenDashboardProfilesUseCase,
    val listenDashboardStaticData: DashboardStaticDataUseCase,
)
