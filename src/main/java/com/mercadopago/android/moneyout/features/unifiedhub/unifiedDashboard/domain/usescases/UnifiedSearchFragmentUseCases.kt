/*
 * Groups the search profiles listener and the static data listener into one value passed together.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

data class UnifiedSearchFragmentUseCases(
    val listenSearchProfiles: ListenSearchProfilesUseCases,
    val listenDashboardStaticData: ListenDashboardStaticData
)
