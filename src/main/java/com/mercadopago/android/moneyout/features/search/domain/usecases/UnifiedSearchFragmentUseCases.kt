/*
 * Groups the profile-search and dashboard static-data use cases into one data class so both can be
 * passed as one value.
 */
package com.mercadopago.android.moneyout.features.search.domain.usecases

import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardStaticDataUseCase

data class UnifiedSearchFragmentUseCases(
    val listenSearchProfiles: ListenSearchProfilesUseCases,
    val listenDashboardStaticData: DashboardStaticDataUseCase
)
