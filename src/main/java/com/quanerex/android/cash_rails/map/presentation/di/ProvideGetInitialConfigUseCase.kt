/*
 * Creates a GetInitialConfigUseCase per invocation, passing by name the map repository fetched
 * from RepositoryProvider and MapDomainProvider's dispatcher.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.GetInitialConfigUseCase

internal object ProvideGetInitialConfigUseCase : () -> GetInitialConfigUseCase {
    override fun invoke(): GetInitialConfigUseCase = GetInitialConfigUseCase(
        repository = RepositoryProvider.mapRepository(),
        dispatcher = MapDomainProvider.dispatcher
    )
}
