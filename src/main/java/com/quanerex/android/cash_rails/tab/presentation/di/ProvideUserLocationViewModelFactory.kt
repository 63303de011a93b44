package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.commons.presentation.location.factory.UserLocationViewModelFactory

/**
 * Provider for [UserLocationViewModelFactory].
 *
 * It wires domain location use cases and the user-location mapper from the DI container.
 *
 * @return A fresh [UserLocationViewModelFactory] instance.
 */
internal object ProvideUserLocationViewModelFactory : () -> UserLocationViewModelFactory {
    /**
     * The three location use cases come from DomainDependencies and the mapper from
     * PresentationDependencies. All four are read each time this runs.
     */
    override fun invoke(): UserLocationViewModelFactory =
        UserLocationViewModelFactory(
            getUserLocationUseCase = DomainDependencies.getUserLocationUseCase,
            startLocationUpdatesUseCase = DomainDependencies.startLocationUpdatesUseCase,
            stopLocationUpdatesUseCase = DomainDependencies.stopLocationUpdatesUseCase,
            userLocationMapper = PresentationDependencies.userLocationMapper,
        )
}
