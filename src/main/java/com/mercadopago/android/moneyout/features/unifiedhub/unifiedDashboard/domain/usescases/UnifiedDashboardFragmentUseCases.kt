/*
 * Groups the profiles listener and the static data listener into one value passed together.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

data class UnifiedDashboardFragmentUseCases(
    val listenDashboardProfiles: ListenDashboardProfilesUseCase,
    val listenDashboardStaticData: ListenDashboardStaticData
)
