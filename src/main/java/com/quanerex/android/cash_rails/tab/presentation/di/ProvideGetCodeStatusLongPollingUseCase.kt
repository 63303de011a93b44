/*
 * Builds the long-polling code status use case on each call from the code status use case and a
 * dispatcher freshly requested from DomainDependencies.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.domain.GetCodeStatusLongPollingUseCase

internal object ProvideGetCodeStatusLongPollingUseCase : () -> GetCodeStatusLongPollingUseCase {
    override fun invoke(): GetCodeStatusLongPollingUseCase = GetCodeStatusLongPollingUseCase(
        codeStatusUseCase = DomainDependencies.codeStatusUseCase,
        dispatcher = DomainDependencies.dispatcher())
}
