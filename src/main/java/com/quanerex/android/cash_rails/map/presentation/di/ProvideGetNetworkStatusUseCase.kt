/*
 * Builds a GetNetworkStatusUseCase from RepositoryProvider's networkStatusRepository, which is
 * read as a property rather than through a function call, together with MapDomainProvider's
 * dispatcher.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.networkstatus.domain.GetNetworkStatusUseCase

internal object ProvideGetNetworkStatusUseCase : () -> GetNetworkStatusUseCase {

    override fun invoke(): GetNetworkStatusUseCase {
        return GetNetworkStatusUseCase(
            networkStatusRepository = RepositoryProvider.networkStatusRepository,
            dispatcher = MapDomainProvider.dispatcher
        )
    }
}
