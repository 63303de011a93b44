/*
 * Wires the preload path: a remote data source built on the given SearchApi feeds a repository,
 * and that repository is wrapped in the use case exposed as preloadInteractor. The repository also
 * gets a fresh last-preload-time store and the nine local data sources passed in. All objects are
 * built once, eagerly, in the constructor. The local data sources are passed by reference, so the
 * repository works on the caller's own instances.
 */
package com.quanerex.android.mp_search.search.di

import com.google.gson.Gson
import com.quanerex.android.mp_search.search.commons.data.SearchDataContract
import com.quanerex.android.mp_search.search.engine.remote.data.SearchApi
import com.quanerex.android.mp_search.search.preload.data.LastPreLoadTimeStorage
import com.quanerex.android.mp_search.search.preload.data.PreloadRemoteDataSource
import com.quanerex.android.mp_search.search.preload.data.PreloadRepositoryImpl
import com.quanerex.android.mp_search.search.preload.domain.PreLoadUseCaseImpl

internal class PreloadModule(
    gson: Gson,
    searchApi: SearchApi,
    actionsLocalDataSource: SearchDataContract,
    searchConfigurationsLocalDataSource: SearchDataContract,
    searchBarLocalDataSource: SearchDataContract,
    defaultScreenLocalDataSource: SearchDataContract,
    loadingScreenLocalDataSource: SearchDataContract,
    noResultsScreenLocalDataSource: SearchDataContract,
    errorScreenLocalDataSource: SearchDataContract,
    trackingConfigurationsLocalDataSource: SearchDataContract,
    supportSectionLocalDataSource: SearchDataContract,
) {

    /**
     * The only output of this module; it is assigned once in init, so it is set as soon as
     * construction finishes.
     */
    val preloadInteractor: PreLoadUseCaseImpl

    init {

        val preloadRemoteDataSource = PreloadRemoteDataSource(searchApi)
        // Each PreloadModule creates its own LastPreLoadTimeStorage, so two modules would not
        // share one.
        val lastPreLoadTimeStorage = LastPreLoadTimeStorage()

        // The arguments are positional, and the nine local sources all share the
        // SearchDataContract type. Swapping two of them still compiles but hands the repository
        // the wrong source, so this order must match PreloadRepositoryImpl's parameters.
        val preloadRepository = PreloadRepositoryImpl(
            gson,
            preloadRemoteDataSource,
            lastPreLoadTimeStorage,
            actionsLocalDataSource,
            searchConfigurationsLocalDataSource,
            searchBarLocalDataSource,
            defaultScreenLocalDataSource,
            loadingScreenLocalDataSource,
            noResultsScreenLocalDataSource,
            errorScreenLocalDataSource,
            trackingConfigurationsLocalDataSource,
            supportSectionLocalDataSource,
        )

        preloadInteractor = PreLoadUseCaseImpl(preloadRepository)
    }
}
