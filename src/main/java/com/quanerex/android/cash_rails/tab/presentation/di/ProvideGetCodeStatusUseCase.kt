/*
 * Builds GetCodeStatusUseCase per call from TabDataModule's tab repository and a dispatcher
 * requested from DomainDependencies.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.domain.GetCodeStatusUseCase

internal object ProvideGetCodeStatusUseCase : () -> GetCodeStatusUseCase {
    override fun invoke(): GetCodeStatusUseCase = GetCodeStatusUseCase(
        tabRepository = TabDataModule.tabRepository,
        dispatcher = DomainDependencies.dispatcher()
    )
}
