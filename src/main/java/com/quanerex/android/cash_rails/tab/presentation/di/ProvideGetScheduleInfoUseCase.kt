/*
 * Builds GetScheduleInfoUseCase per call from TabDataModule's tab repository and a dispatcher
 * requested from DomainDependencies.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.domain.GetScheduleInfoUseCase

internal object ProvideGetScheduleInfoUseCase : () -> GetScheduleInfoUseCase {
    override fun invoke(): GetScheduleInfoUseCase = GetScheduleInfoUseCase(
        tabRepository = TabDataModule.tabRepository,
        dispatcher = DomainDependencies.dispatcher()
    )
}
