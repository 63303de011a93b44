/*
 * Returns a new MapSearchRepository, constructed by position around the map repository that is
 * first fetched into a local value from RepositoryProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.MapSearchRepository

internal object ProvideSaveModalShowUseCase : () -> MapSearchRepository {

    override fun invoke(): MapSearchRepository {
        val mapRepository = RepositoryProvider.mapRepository()
        return MapSearchRepository(mapRepository)
    }
}
