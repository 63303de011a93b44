/*
 * Creates a GetStoreMapByRulesUseCase wired to RepositoryProvider's map repository plus
 * MapDomainProvider's dispatcher and storeMapAttrsMapper, with all three passed as named arguments
 * on each call.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.GetStoreMapByRulesUseCase

internal object ProvideGetStoreMapByRulesUseCase : () -> GetStoreMapByRulesUseCase {

    override fun invoke(): GetStoreMapByRulesUseCase {
        return GetStoreMapByRulesUseCase(
            mapRepository = RepositoryProvider.mapRepository(),
            dispatcher = MapDomainProvider.dispatcher,
            storeMapAttrsMapper = MapDomainProvider.storeMapAttrsMapper
        )
    }
}
