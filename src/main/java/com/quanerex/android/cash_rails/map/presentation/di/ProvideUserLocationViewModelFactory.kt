/*
 * Assembles a UserLocationViewModelFactory from three location use cases in MapDomainProvider and
 * the user location mapper in MapMapperProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.location.factory.UserLocationViewModelFactory

internal object ProvideUserLocationViewModelFactory : () -> UserLocationViewModelFactory {

    /**
     * Each argument is read through .value when invoke runs, and every call creates a new factory.
     */
    override operator fun invoke() = UserLocationViewModelFactory(
        getUserLocationUseCase = MapDomainProvider.getUserLocationUseCase.value,
        startLocationUpdatesUseCase = MapDomainProvider.startLocationUpdatesUseCase.value,
        stopLocationUpdatesUseCase = MapDomainProvider.stopLocationUpdatesUseCase.value,
        userLocationMapper = MapMapperProvider.userLocationMapper.value,
    )
}
