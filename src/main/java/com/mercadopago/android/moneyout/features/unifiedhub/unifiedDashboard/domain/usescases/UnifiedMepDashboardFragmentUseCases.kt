/*
 * Groups the Mep profiles listener and the static data listener into one value passed together.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

data class UnifiedMepDashboardFragmentUseCases(
    val listenDashboardProfiles: ListenMepDashboardProfiles,
    val listenDashboardStaticData: ListenDashboardStaticData
)
