/*
 * Builds GetNetworkStatusUseCase, a type from the common network status package, using
 * TabDataModule's network status repository and a DomainDependencies dispatcher.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.commons.networkstatus.domain.GetNetworkStatusUseCase

internal object ProvideGetNetworkStatusUseCase : () -> GetNetworkStatusUseCase {
    override fun invoke(): GetNetworkStatusUseCase = GetNetworkStatusUseCase(
        networkStatusRepository = TabDataModule.networkStatusRepository,
        dispatcher = DomainDependencies.dispatcher()
    )
}
