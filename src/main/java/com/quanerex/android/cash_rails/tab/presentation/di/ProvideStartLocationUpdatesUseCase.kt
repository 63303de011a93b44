/*
 * Builds StartLocationUpdatesUseCase per call around TabDataModule's location repository, the same
 * repository its stop counterpart uses.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.commons.domain.StartLocationUpdatesUseCase

internal object ProvideStartLocationUpdatesUseCase : () -> StartLocationUpdatesUseCase {
    override fun invoke(): StartLocationUpdatesUseCase = StartLocationUpdatesUseCase(
        locationRepository = TabDataModule.locationRepository
    )
}
