/*
 * Builds the object graph behind the search screen and exposes two results: searchScreen, a
 * view-model factory, and trackingHelper, a session. Configuration flows from one local data
 * source through a single repository into both a provider and a store. The provider is shared by
 * the local search algorithm and the results merger, while the store goes to the search use case.
 * The search use case combines local actions, the remote data source and the UI repositories, and
 * the factory gets it along with the tracker initializer and the warm-up use case. One generated
 * session id ties the tracker and the session together.
 */
package com.quanerex.android.mp_search.search.di

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.mp_search.search.commons.ContextHolder
import com.quanerex.android.mp_search.search.commons.data.SearchDataContract
import com.quanerex.android.mp_search.search.engine.SearchResultsMergerImpl
import com.quanerex.android.mp_search.search.engine.SearchUseCaseImpl
import com.quanerex.android.mp_search.search.engine.configurations.SearchConfigurationsRepositoryImpl
import com.quanerex.android.mp_search.search.engine.configurations.SearchConfigurationsStoreImpl
import com.quanerex.android.mp_search.search.engine.configurations.SearchEngineConfigProviderImpl
import com.quanerex.android.mp_search.search.engine.local.data.actions.ActionsRepositoryImpl
import com.quanerex.android.mp_search.search.engine.local.domain.algorithms.LocalSearchAlgorithm
import com.quanerex.android.mp_search.search.engine.remote.data.RemoteDataImpl
import com.quanerex.android.mp_search.search.engine.remote.data.RemoteSearchDataSource
import com.quanerex.android.mp_search.search.engine.remote.data.SearchApi
import com.quanerex.android.mp_search.search.engine.remote.domain.SearchServiceWarmUpUseCaseImpl
import com.quanerex.android.mp_search.search.screen.SearchViewModelFactory
import com.quanerex.android.mp_search.search.tracking.SearchTracker
import com.quanerex.android.mp_search.search.tracking.data.TrackingRepositoryImpl
import com.quanerex.android.mp_search.search.tracking.domain.InitializeSearchTrackerUseCaseImpl
import com.quanerex.android.mp_search.search.uistorage.UiStorageEntry
import com.quanerex.android.mp_search.search.uistorage.defaultscreen.domain.DefaultScreenRepositoryImpl
import com.quanerex.android.mp_search.search.uistorage.errorscreen.domain.ErrorScreenRepositoryImpl
import com.quanerex.android.mp_search.search.uistorage.loadingscreen.domain.LoadingScreenRepositoryImpl
import com.quanerex.android.mp_search.search.uistorage.noresultsscreen.domain.NoResultsScreenRepositoryImpl
import com.quanerex.android.mp_search.search.uistorage.searchbar.domain.SearchBarRepositoryImpl
import com.quanerex.android.mp_search.search.uistorage.support.domain.SupportRepositoryImpl
import com.quanerex.android.mp_search.search.utils.SearchSession
import java.util.UUID

internal class ScreenModule(
    gson: Gson,
    searchApi: SearchApi,
    actionsLocalDataSource: SearchDataContract,
    searchConfigurationsLocalDataSource: SearchDataContract,
    trackingConfigurationsLocalDataSource: SearchDataContract,
    uiStorageRepository: UiStorageEntry,
    context: Context
) {

    /**
     * Assigned last in init, after every dependency it takes has been built.
     */
    val searchScreen: SearchViewModelFactory
    val trackingHelper: SearchSession

    init {
        
        // One repository instance backs both the provider and the store below, so both read
        // configurations through the same object.
        val searchConfigurationsRepository = SearchConfigurationsRepositoryImpl(
            searchConfigurationsLocalDataSource
        )

        val searchEngineConfigProvider = SearchEngineConfigProviderImpl(
            searchConfigurationsRepository
        )

        val searchConfigurationsStore = SearchConfigurationsStoreImpl(
            searchConfigurationsRepository
        )

        val localSearchAlgorithm = LocalSearchAlgorithm(searchEngineConfigProvider)

        val searchResultsMerger = SearchResultsMergerImpl(searchEngineConfigProvider)

        // A new random id is made for each ScreenModule. The same string goes to SearchTracker and
        // SearchSession, so both are built with one id.
        val trackingSessionId = UUID.randomUUID().toString()

        val searchTracker = SearchTracker(trackingSessionId)

        // trackingHelper wraps the same SearchTracker instance that later reaches the tracker
        // initializer and the factory.
        trackingHelper = SearchSession(searchTracker, trackingSessionId)

        // Uses the SearchApi this module was given; SearchContainer passes its 4-second-timeout
        // client here.
        val remoteData = RemoteDataImpl(searchApi)

        val actionsRepository = ActionsRepositoryImpl(
            actionsLocalDataSource,
            localSearchAlgorithm
        )

        // Shared by the search use case and the warm-up use case, so both go through this one
        // remote data source.
        val remoteSearchDataSource = RemoteSearchDataSource(
            gson,
            remoteData
        )

        val trackingConfigurationsRepository = TrackingRepositoryImpl(
            trackingConfigurationsLocalDataSource
        )

        // Argument order must match SearchUseCaseImpl's constructor. The
        // DefaultScreenRepositoryImpl made inline here is a separate instance from
        // defaultScreenRepository below, though both wrap the same uiStorageRepository.
        val searchUseCase = SearchUseCaseImpl(
            actionsRepository,
            remoteSearchDataSource,
            DefaultScreenRepositoryImpl(uiStorageRepository),
            LoadingScreenRepositoryImpl(uiStorageRepository),
            SupportRepositoryImpl(uiStorageRepository),
            searchConfigurationsStore,
            searchResultsMerger,
            ContextHolder(context)
        )

        // Each UI repository wraps the one uiStorageRepository, so they all read from the storage
        // the container built.
        val noResultsScreenRepository = NoResultsScreenRepositoryImpl(uiStorageRepository)

        val errorScreenRepository = ErrorScreenRepositoryImpl(uiStorageRepository)

        val searchBarRepository = SearchBarRepositoryImpl(uiStorageRepository)

        val defaultScreenRepository = DefaultScreenRepositoryImpl(uiStorageRepository)

        // Receives the same searchTracker that trackingHelper wraps, together with the tracking
        // configurations repository.
        val initializeSearchTrackerUseCase = InitializeSearchTrackerUseCaseImpl(
            searchTracker,
            trackingConfigurationsRepository
        )

        val searchServiceWarmUpUseCase = SearchServiceWarmUpUseCaseImpl(
            remoteSearchDataSource
        )

        // searchTracker is passed here too, so the factory, the initializer and trackingHelper all
        // hold one tracker.
        searchScreen = SearchViewModelFactory(
            searchUseCase,
            noResultsScreenRepository,
            errorScreenRepository,
            searchBarRepository,
            defaultScreenRepository,
            initializeSearchTrackerUseCase,
            searchServiceWarmUpUseCase,
            searchTracker
        )
    }
}
