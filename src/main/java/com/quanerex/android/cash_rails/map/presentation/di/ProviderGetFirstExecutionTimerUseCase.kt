/*
 * Zero-argument factory that builds a GetFirstExecutionTimerUseCase on each call from the map
 * repository alone; it is given no dispatcher.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.GetFirstExecutionTimerUseCase

internal object ProviderGetFirstExecutionTimerUseCase : () -> GetFirstExecutionTimerUseCase {

    override fun invoke(): GetFirstExecutionTimerUseCase = GetFirstExecutionTimerUseCase(
        mapRepository = RepositoryProvider.mapRepository(),
    )
}
