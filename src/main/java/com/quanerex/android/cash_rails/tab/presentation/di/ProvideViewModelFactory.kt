/*
 * Stateless function object whose invoke builds ContainerViewModelFactory from the container
 * mapper and the initial-config and network-status use cases.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.presentation.container.factory.ContainerViewModelFactory

/**
 * Provider for [ContainerViewModelFactory].
 *
 * It wires:
 * - [PresentationDependencies.containerMapper]
 * - [DomainDependencies.getInitialConfigUseCase]
 * - [DomainDependencies.getNetworkStatusUseCase]
 *
 * @return A fresh [ContainerViewModelFactory] instance.
 */
internal object ProvideViewModelFactory : () -> ContainerViewModelFactory {
    /**
     * Dependencies are looked up at call time from the presentation and domain holders, so those
     * holders must be readable before this runs.
     */
    override fun invoke(): ContainerViewModelFactory =
        ContainerViewModelFactory(
            containerMapper = PresentationDependencies.containerMapper,
            getInitialConfigUseCase = DomainDependencies.getInitialConfigUseCase,
            getNetworkStatusUseCase = DomainDependencies.getNetworkStatusUseCase,
        )
}
