/*
 * Assembles a GetStoreListUseCase from three dependencies: the map repository from
 * RepositoryProvider, and the store list mapper and the dispatcher held by MapDomainProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.GetStoreListUseCase

internal object ProvideGetStoreListUseCase : () -> GetStoreListUseCase {

    override fun invoke(): GetStoreListUseCase {
        return GetStoreListUseCase(
            mapRepository = RepositoryProvider.mapRepository(),
            storeListMapper = MapDomainProvider.storeListMapper,
            dispatcher = MapDomainProvider.dispatcher
        )
    }
}
