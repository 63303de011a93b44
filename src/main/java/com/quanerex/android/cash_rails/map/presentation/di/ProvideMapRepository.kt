/*
 * Assembles MapRepository from five RepositoryProvider dependencies: the remote and local in-situ
 * data sources, plus the map, static config and dynamic config mappers.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.data.MapRepository

internal object ProvideMapRepository : () -> MapRepository {
    override fun invoke(): MapRepository {
        val remoteDataSource = RepositoryProvider.inSituRemoteSource.value
        val localDataSource = RepositoryProvider.inSituLocalSource.value
        val mapMapper = RepositoryProvider.mapMapper.value
        val staticConfigMapper = RepositoryProvider.staticConfigMapper.value
        val dynamicConfigMapper = RepositoryProvider.dynamicConfigMapper.value
        // All five dependencies are fetched before this constructor runs, so if any lookup throws,
        // no repository is created.
        return MapRepository(
            remoteDataSource = remoteDataSource,
            localDataSource = localDataSource,
            mapMapper = mapMapper,
            staticConfigMapper = staticConfigMapper,
            dynamicConfigMapper = dynamicConfigMapper
        )
    }
}
