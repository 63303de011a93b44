/*
 * Builds a new GetInSituDataUseCase on each invocation. It wires the use case to the map
 * repository from RepositoryProvider, a remote crowding service, and the dispatcher and
 * consistency validator held by DomainProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import com.quanerex.android.cash_rails.commons.crowding.remote.di.CrowdingRemoteModule
import com.quanerex.android.cash_rails.map.domain.GetInSituDataUseCase

internal object ProvideGetInSituDataUseCase : () -> GetInSituDataUseCase {
    /**
     * The crowding service comes from a CrowdingRemoteModule function call made during every
     * invocation, while the other three arguments are read from provider properties.
     */
    override fun invoke(): GetInSituDataUseCase = GetInSituDataUseCase(
        mapRepository = RepositoryProvider.mapRepository,
        crowdingRemoteService = CrowdingRemoteModule.provideCrowdingRemoteService(),
        defaultDispatcher = DomainProvider.defaultDispatcher,
        consistencyValidatorUseCase = DomainProvider.consistencyValidatorUseCase
    )
}
