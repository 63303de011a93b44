/*
 * Assembles a MapContainerViewModelFactory from seven dependencies: four domain objects from
 * MapDomainProvider and three attrs mappers from MapMapperProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.presentation.container.factory.MapContainerViewModelFactory

internal object ProvideMapContainerViewModelFactory : () -> MapContainerViewModelFactory {
    /**
     * The static and dynamic config mappers sit beside their matching use cases;
     * mapContainerRepository is the same provider field that the store map view model factory
     * reads.
     */
    override fun invoke() = MapContainerViewModelFactory(
        getInitialConfigUseCase = MapDomainProvider.getInitialConfigUseCase.value,
        getDynamicConfigUseCase = MapDomainProvider.getDynamicConfigUseCase.value,
        mapContainerAttrsMapper = MapMapperProvider.mapContainerAttrsMapper.value,
        staticConfigAttrsMapper = MapMapperProvider.staticConfigAttrsMapper.value,
        dynamicConfigAttrsMapper = MapMapperProvider.dynamicConfigAttrsMapper.value,
        getViewWhenWithoutLocationOrGpsUseCase = MapDomainProvider.getViewWhenWithoutLocationOrGpsUseCase.value,
        mapContainerRepository = MapDomainProvider.mapContainerRepository.value
    )
}
