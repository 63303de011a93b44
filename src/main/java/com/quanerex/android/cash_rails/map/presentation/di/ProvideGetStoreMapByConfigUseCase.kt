/*
 * Builds a GetStoreMapByConfigUseCase by composing storeMapByRulesUseCase and
 * storeMapResultUseCase taken from MapDomainProvider; it receives no repository or dispatcher of
 * its own.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.GetStoreMapByConfigUseCase

internal object ProvideGetStoreMapByConfigUseCase : () -> GetStoreMapByConfigUseCase {

    override fun invoke(): GetStoreMapByConfigUseCase {
        return GetStoreMapByConfigUseCase(
            getStoreMapByRulesUseCase = MapDomainProvider.storeMapByRulesUseCase,
            storeMapResultUseCase = MapDomainProvider.storeMapResultUseCase
        )
    }
}
