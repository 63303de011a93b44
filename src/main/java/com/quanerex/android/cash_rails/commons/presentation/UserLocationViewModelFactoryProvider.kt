/*
 * Assembles a UserLocationViewModelFactory from the three location use cases and the mapper that
 * LocationPresentationModule holds.
 */
package com.quanerex.android.cash_rails.commons.presentation

import com.quanerex.android.cash_rails.commons.presentation.location.factory.UserLocationViewModelFactory

private object UserLocationViewModelFactoryProvider : () -> UserLocationViewModelFactory {

    /**
     * Each dependency is read through its value when the factory is built, so the factory gets the
     * objects themselves and not their holders.
     */
    override fun invoke() = UserLocationViewModelFactory(
        getUserLocationUseCase = LocationPresentationModule.getUserLocationUseCase.value,
        startLocationUpdatesUseCase = LocationPresentationModule.startLocationUpdatesUseCase.value,
        stopLocationUpdatesUseCase = LocationPresentationModule.stopLocationUpdatesUseCase.value,
        userLocationMapper = LocationPresentationModule.userLocationMapper.value
    )
}
