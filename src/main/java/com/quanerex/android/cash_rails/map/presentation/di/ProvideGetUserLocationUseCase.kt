/*
 * Returns a new GetUserLocationUseCase on each call, backed by the locationRepository property of
 * RepositoryProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.domain.GetUserLocationUseCase

internal object ProvideGetUserLocationUseCase : () -> GetUserLocationUseCase {

    override fun invoke() = GetUserLocationUseCase(
        locationRepository = RepositoryProvider.locationRepository
    )
}
