/*
 * Factory function that builds a BrandListDataSource on each call from RepositoryProvider's map
 * repository and the dispatcher exposed by MapDomainProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.BrandListDataSource

internal object ProvideGetBrandListUseCase : () -> BrandListDataSource {
    override fun invoke() = BrandListDataSource(
        repository = RepositoryProvider.mapRepository(),
        dispatcher = MapDomainProvider.dispatcher
    )
}
