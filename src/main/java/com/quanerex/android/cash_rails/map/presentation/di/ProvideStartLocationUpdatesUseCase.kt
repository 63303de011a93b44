/*
 * Builds a StartLocationUpdatesUseCase on each call from RepositoryProvider's locationRepository,
 * the same property that the user location and stop providers read.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.domain.StartLocationUpdatesUseCase

internal object ProvideStartLocationUpdatesUseCase : () -> StartLocationUpdatesUseCase {

    override fun invoke() = StartLocationUpdatesUseCase(
        locationRepository = RepositoryProvider.locationRepository
    )
}
