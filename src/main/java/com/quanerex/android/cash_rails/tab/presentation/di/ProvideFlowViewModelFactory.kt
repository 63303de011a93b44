/*
 * Stateless object typed as a no-argument function that assembles the flow view-model factory from
 * two presentation mappers and two domain use cases, passed by named argument.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.presentation.flow.factory.FlowViewModelFactory

/**
 * Provider for [FlowViewModelFactory].
 *
 * Wired with [PresentationDependencies.flowAttrsMapper],
 * [PresentationDependencies.codeStatusAttrsMapper], [DomainDependencies.getFlowDataUseCase],
 * and [DomainDependencies.getCodeStatusLongPollingUseCase].
 */
internal object ProvideFlowViewModelFactory : () -> FlowViewModelFactory {
    /**
     * Dependencies are read at call time, not when the object loads, and each call builds a new
     * factory.
     */
    override fun invoke(): FlowViewModelFactory =
        FlowViewModelFactory(
            flowAttrsMapper = PresentationDependencies.flowAttrsMapper,
            codeStatusAttrsMapper = PresentationDependencies.codeStatusAttrsMapper,
            getFlowDataUseCase = DomainDependencies.getFlowDataUseCase,
            getCodeStatusLongPollingUseCase = DomainDependencies.getCodeStatusLongPollingUseCase,
        )
}
