/*
 * Creates a StopLocationUpdatesUseCase per invocation, wired to the locationRepository property of
 * RepositoryProvider like its start counterpart.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.domain.StopLocationUpdatesUseCase

internal object ProvideStopLocationUpdatesUseCase : () -> StopLocationUpdatesUseCase {

    override fun invoke() = StopLocationUpdatesUseCase(
        locationRepository = RepositoryProvider.locationRepository
    )
}
