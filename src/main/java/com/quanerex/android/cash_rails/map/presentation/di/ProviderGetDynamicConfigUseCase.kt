/*
 * Creates a GetDynamicConfigUseCase whose single named dependency is the map repository returned
 * by RepositoryProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.GetDynamicConfigUseCase

internal object ProviderGetDynamicConfigUseCase : () -> GetDynamicConfigUseCase {

    override fun invoke(): GetDynamicConfigUseCase = GetDynamicConfigUseCase(
        mapRepository = RepositoryProvider.mapRepository(),
    )
}
