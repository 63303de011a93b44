/*
 * Builds GetFlowDataUseCase per call, combining TabDataModule's tab repository, a crowding remote
 * service from CrowdingRemoteModule and a dispatcher from DomainDependencies.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.commons.crowding.remote.di.CrowdingRemoteModule
import com.quanerex.android.cash_rails.tab.domain.GetFlowDataUseCase

internal object ProvideGetFlowDataUseCase : () -> GetFlowDataUseCase {
    override fun invoke(): GetFlowDataUseCase = GetFlowDataUseCase(
        tabRepository = TabDataModule.tabRepository,
        crowdingRemoteService = CrowdingRemoteModule.crowdingRemoteService(),
        dispatcher = DomainDependencies.dispatcher()
    )
}
