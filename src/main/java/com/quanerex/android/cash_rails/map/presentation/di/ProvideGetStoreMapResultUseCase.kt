/*
 * Builds a GetStoreMapResultUseCase from MapDomainProvider's storeMapAttrsMapper and dispatcher
 * only; unlike GetStoreMapUseCase and GetStoreMapByRulesUseCase, it takes no repository.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.GetStoreMapResultUseCase

internal object ProvideGetStoreMapResultUseCase : () -> GetStoreMapResultUseCase {

    override fun invoke(): GetStoreMapResultUseCase = GetStoreMapResultUseCase(
        storeMapAttrsMapper = MapDomainProvider.storeMapAttrsMapper,
        dispatcher = MapDomainProvider.dispatcher
    )
}
