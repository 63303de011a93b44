/*
 * Returns a new MapContainerRepository wrapping the map repository from RepositoryProvider, which
 * is stored in a local value and then passed by position.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.MapContainerRepository

internal object ProviderSaveFirstExecutionTimerUseCase : () -> MapContainerRepository {

    override fun invoke(): MapContainerRepository {
        val mapRepository = RepositoryProvider.mapRepository()
        return MapContainerRepository(mapRepository)
    }
}
