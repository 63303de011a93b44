/*
 * Assembles a StoreMapViewModelFactory; unlike the list factories, all six of its dependencies
 * come from MapDomainProvider and none from MapMapperProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.presentation.map.model.factory.StoreMapViewModelFactory

internal object ProvideStoreMapViewModelFactory : () -> StoreMapViewModelFactory {

    /**
     * getStoreMapByConfigUseCase and getStoreMapUseCase are separate arguments, so both must be
     * available from MapDomainProvider when invoke runs.
     */
    override operator fun invoke() = StoreMapViewModelFactory(
        getStoreMapByConfigUseCase = MapDomainProvider.getStoreMapByConfigUseCase.value,
        getStoreMapUseCase = MapDomainProvider.getStoreMapUseCase.value,
        getOperationUseCase = MapDomainProvider.getOperationUseCase.value,
        getNetworkStatusUseCase = MapDomainProvider.getNetworkStatusUseCase.value,
        getFirstExecutionTimerUseCase = MapDomainProvider.getFirstExecutionTimerUseCase.value,
        mapContainerRepository = MapDomainProvider.mapContainerRepository.value
    )
}
