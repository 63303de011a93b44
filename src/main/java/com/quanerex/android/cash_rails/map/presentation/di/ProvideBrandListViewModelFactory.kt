/*
 * Assembles a BrandListViewModelFactory from data source, use case and repository entries in
 * MapDomainProvider plus the store list attrs mapper in MapMapperProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.presentation.brands.factory.BrandListViewModelFactory

internal object ProvideBrandListViewModelFactory : () -> BrandListViewModelFactory {

    /**
     * Each argument is read through .value when invoke runs, and every call builds a new factory.
     */
    override operator fun invoke() = BrandListViewModelFactory(
        brandListDataSource = MapDomainProvider.brandListDataSource.value,
        getOperationUseCase = MapDomainProvider.getOperationUseCase.value,
        storeListAttrsMapper = MapMapperProvider.storeListAttrsMapper.value,
        mapSearchRepository = MapDomainProvider.mapSearchRepository.value,
    )
}
