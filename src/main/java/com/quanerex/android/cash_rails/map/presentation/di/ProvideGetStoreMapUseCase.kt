/*
 * Assembles a GetStoreMapUseCase from four dependencies: the map repository, plus the
 * storeMapAttrsMapper, the dispatcher and storeMapResultUseCase from MapDomainProvider, combining
 * direct repository access with the result use case.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.GetStoreMapUseCase

internal object ProvideGetStoreMapUseCase : () -> GetStoreMapUseCase {

    override fun invoke(): GetStoreMapUseCase = GetStoreMapUseCase(
        mapRepository = RepositoryProvider.mapRepository(),
        storeMapAttrsMapper = MapDomainProvider.storeMapAttrsMapper,
        dispatcher = MapDomainProvider.dispatcher,
        storeMapResultUseCase = MapDomainProvider.storeMapResultUseCase,
    )
}
