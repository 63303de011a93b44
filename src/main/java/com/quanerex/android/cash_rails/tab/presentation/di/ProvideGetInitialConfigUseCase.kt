/*
 * Builds GetInitialConfigUseCase per call from TabDataModule's tab repository and a dispatcher
 * requested from DomainDependencies.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.domain.GetInitialConfigUseCase

internal object ProvideGetInitialConfigUseCase : () -> GetInitialConfigUseCase {
    override fun invoke(): GetInitialConfigUseCase = GetInitialConfigUseCase(
        tabRepository = TabDataModule.tabRepository,
        dispatcher = DomainDependencies.dispatcher()
    )
}
