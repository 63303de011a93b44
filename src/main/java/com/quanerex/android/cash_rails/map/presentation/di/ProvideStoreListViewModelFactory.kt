/*
 * Assembles a StoreListViewModelFactory from the store list and operation use cases, the store
 * list attrs mapper and the map search repository.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.presentation.stores.factory.StoreListViewModelFactory

internal object ProvideStoreListViewModelFactory : () -> StoreListViewModelFactory {

    /**
     * Apart from getStoreListUseCase, these arguments match the brand list factory's, so a change
     * to a shared provider entry affects both factories.
     */
    override operator fun invoke() = StoreListViewModelFactory(
        getStoreListUseCase = MapDomainProvider.getStoreListUseCase.value,
        getOperationUseCase = MapDomainProvider.getOperationUseCase.value,
        storeListAttrsMapper = MapMapperProvider.storeListAttrsMapper.value,
        mapSearchRepository = MapDomainProvider.mapSearchRepository.value,
    )
}
