/*
 * Builds GetUserLocationUseCase per call around the location repository held by TabDataModule; no
 * dispatcher is passed here.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.commons.domain.GetUserLocationUseCase

internal object ProvideGetUserLocationUseCase : () -> GetUserLocationUseCase {
    override fun invoke(): GetUserLocationUseCase = GetUserLocationUseCase(
        locationRepository = TabDataModule.locationRepository
    )
}
