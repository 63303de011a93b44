/*
 * Builds StopLocationUpdatesUseCase per call over TabDataModule's location repository, matching
 * the provider that starts updates.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.commons.domain.StopLocationUpdatesUseCase

internal object ProvideStopLocationUpdatesUseCase : () -> StopLocationUpdatesUseCase {
    override fun invoke(): StopLocationUpdatesUseCase = StopLocationUpdatesUseCase(
        locationRepository = TabDataModule.locationRepository
    )
}
