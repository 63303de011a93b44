/*
 * Groups the MP3 profiles listener and the MP3 static data listener into one value passed
 * together.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

data class UnifiedDashboardMP3FragmentUseCases(
    val listenDashboardProfiles: ListenDashboardMP3ProfilesUseCase,
    val listenDashboardStaticData: ListenDashboardMP3StaticDataUseCase
)
