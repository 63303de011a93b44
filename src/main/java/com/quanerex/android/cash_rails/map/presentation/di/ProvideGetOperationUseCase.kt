/*
 * Each invocation constructs a GetOperationUseCase whose only dependency is the map repository
 * returned by RepositoryProvider.mapRepository().
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.GetOperationUseCase

internal object ProvideGetOperationUseCase : () -> GetOperationUseCase {

    override fun invoke(): GetOperationUseCase {
        return GetOperationUseCase(
            mapRepository = RepositoryProvider.mapRepository(),
        )
    }
}
